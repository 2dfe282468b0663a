/*
 * Navigation arguments for the confirm dialog with one required, non-null confirmData entry.
 * fromBundle checks in order that the key exists, that SimpleConfirmData is Parcelable or
 * Serializable, and that the stored value is not null, throwing at the first failed check.
 */
package app.ui.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import wa.online.tracker.familog.ui.confirm.model.SimpleConfirmData;

public final class SimpleConfirmDialogArgs implements NavArgs {

    public final SimpleConfirmData confirmData;

    public SimpleConfirmDialogArgs(SimpleConfirmData confirmData) {
        this.confirmData = confirmData;
    }

    public static final SimpleConfirmDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the bundle unmarshal app classes such as
        // SimpleConfirmData.
        bundle.setClassLoader(SimpleConfirmDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("confirmData")) {
            throw new IllegalArgumentException("Required argument \"confirmData\" is missing and does not have an android:defaultValue");
        }
        // A check on the type, not the value, so it fails the same way for every bundle if
        // SimpleConfirmData implements neither interface.
        if (!Parcelable.class.isAssignableFrom(SimpleConfirmData.class)
                && !Serializable.class.isAssignableFrom(SimpleConfirmData.class)) {
            throw new UnsupportedOperationException(SimpleConfirmData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type under the key fails this cast with ClassCastException.
        SimpleConfirmData data = (SimpleConfirmData) bundle.get("confirmData");

        if (data != null) {
            return new SimpleConfirmDialogArgs(data);
        }

        throw new IllegalArgumentException("Argument \"confirmData\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleConfirmDialogArgs)) return false;
        SimpleConfirmDialogArgs that = (SimpleConfirmDialogArgs) o;
        if (!Intrinsics.areEqual(confirmData, that.confirmData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires non-null confirmData, which fromBundle ensures.
        return confirmData.hashCode();
    }

    @Override
    public String toString() {
        return "SimpleConfirmDialogArgs(confirmData=" + confirmData + ')';
    }
}
