/*
 * Holds the navigation argument for TorviLioDialogFragment, one required launch type. fromBundle
 * reads it back from a Bundle and throws when the key is absent, when the value is null, or when
 * the type is neither Parcelable nor Serializable. Equality and hash go by the launch type alone.
 */
package app.torvilio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import wa.online.tracker.familog.ui.torvilio.model.TorviLioLaunchType;

public final class TorviLioDialogFragmentArgs implements NavArgs {
  public final TorviLioLaunchType launchType;

  public TorviLioDialogFragmentArgs(TorviLioLaunchType launchType) {
    this.launchType = launchType;
  }

  @SuppressWarnings("unchecked")
  public static TorviLioDialogFragmentArgs fromBundle(Bundle bundle) {
    // Setting the class loader first lets the bundle unmarshal the app's own TorviLioLaunchType
    // class.
    bundle.setClassLoader(TorviLioDialogFragmentArgs.class.getClassLoader());
    TorviLioLaunchType launchType;
    if (bundle.containsKey("launchType")) {
      // This test looks at the class, not the stored value, so it has the same outcome on every
      // call.
      if (Parcelable.class.isAssignableFrom(TorviLioLaunchType.class) || Serializable.class.isAssignableFrom(TorviLioLaunchType.class)) {
        launchType = (TorviLioLaunchType) bundle.get("launchType");
      } else {
        throw new UnsupportedOperationException(TorviLioLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null counts as a violation, not as a default.
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"launchType\" is missing and does not have an android:defaultValue");
    }
    return new TorviLioDialogFragmentArgs(launchType);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TorviLioDialogFragmentArgs that = (TorviLioDialogFragmentArgs) object;
    if (launchType != that.launchType) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Relies on a non-null launch type, which fromBundle enforces but the constructor does not
    // check.
    return launchType.hashCode();
  }

  @Override
  public String toString() {
    return "TorviLioDialogFragmentArgs("
        + "launchType=" + launchType
        + ")";
  }
}
