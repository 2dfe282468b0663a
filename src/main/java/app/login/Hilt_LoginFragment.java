package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel.ViewModelFactories;

/** Base fragment that injects itself through its component when attached. */
public abstract class Hilt_LoginFragment extends Fragment implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Whether this fragment has been injected already
   */
  public boolean injected = false;

  // Injects only once, on the first attach.
  public void inject() {
    // Both onAttach overloads call inject(), so this flag keeps the injection to a single run.
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements LoginFragmentInjector and this
      // fragment is a LoginFragment.
      LoginFragmentInjector injector = ((LoginFragmentInjector) generatedComponent());
      injector.inject((LoginFragment) this);
    }
  }

  // Creates the context wrapper on first use.
  public final void ensureContextWrapper() {
    // Built once; later calls keep the first wrapper.
    if (contextWrapper == null) {
      Context contextParent = super.getContext();
      contextWrapper =
          FragmentComponentManager.createContextWrapper(contextParent, this);
    }
  }

  @Override
  public void onAttach(Activity activity) {

    super.onAttach(activity);

    ContextWrapper currentWrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet. On a later attach, findActivity of the
    // stored wrapper must be this same activity.
    Preconditions.checkState(
        currentWrapper == null
            || FragmentComponentManager.findActivity(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // The wrapper is made before injection; both steps run only once, so repeated attaches add
    // nothing.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater
      onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater; it is not stored in contextWrapper.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Same double-checked creation as in Hilt_LoginActivity, guarded by componentLock.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    Context currentContext = super.getContext();
    boolean isWrapperNull = contextWrapper == null;
    // Null only when there is neither a parent context nor a wrapper. Once a wrapper exists it is
    // returned even if super.getContext() is null.
    if (currentContext == null && isWrapperNull) {
      return null;
    }
    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.createFactory(this,super.getDefaultViewModelProviderFactory());
  }
}
