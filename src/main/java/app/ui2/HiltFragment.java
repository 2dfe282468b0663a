package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.s0_2;

import common.Requirements;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.viewmodel.ViewModelFactories;

/** Base fragment that injects itself through its component when attached. */
public abstract class HiltFragment extends Fragment implements ComponentHolder {

  public ContextWrapper contextWrapper;

  public volatile f_2 fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Whether this fragment has been injected already
   */
  public boolean injected = false;

  // Injects only once, on the first attach.
  public void inject() {
    // Both O and P call inject(), so this flag keeps the injection to a single run.
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements FragmentInjector and this
      // fragment is a LoginFragment.
      FragmentInjector pwnRegLoginFragmentInjector = ((FragmentInjector) component());
      pwnRegLoginFragmentInjector.inject((LoginFragment) this);
    }
  }

  // Creates the context wrapper on first use.
  public final void ensureContextWrapper() {
    // Built once; later calls keep the first wrapper.
    if (contextWrapper == null) {
      Context contextParent = super.o();
      contextWrapper =
          new ViewComponentManager$FragmentContextWrapper(contextParent, this);
    }
  }

  @Override
  public void O(Activity activity) {

    L = true;

    ContextWrapper currentWrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet. On a later attach, f_2.b of the
    // stored wrapper must be this same activity.
    Requirements.require(
        currentWrapper == null
            || f_2.b(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // The wrapper is made before injection; both steps run only once, so repeated attaches add
    // nothing.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void P(Context context) {
    super.P(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater
      W(Bundle savedInstanceState) {
    LayoutInflater inflater = super.W(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater; it is not stored in contextWrapper.
    return LayoutInflater.from(
        new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object component() {
    // Same double-checked creation as in HiltActivity, guarded by componentLock.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new f_2(this);
        }
      }
    }
    return fragmentComponentManager.f();
  }

  @Override
  public Context o() {
    Context currentContext = super.o();
    boolean isWrapperNull = contextWrapper == null;
    // Null only when there is neither a parent context nor a wrapper. Once a wrapper exists it is
    // returned even if super.o() is null.
    if (currentContext == null && isWrapperNull) {
      return null;
    }
    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  public s0_2.b_2 p() {
      return ViewModelFactories.createFactory(this,super.p());
  }
}
