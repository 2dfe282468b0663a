package app.torvilio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel.ViewModelFactories;

import wa.online.tracker.familog.ui.torvilio.TorviLioDialogFragment;

/**
 * Base of TorviLioDialogFragment: creates the Hilt component lazily, injects once on attach, and
 * hands out a context that wraps this fragment.
 */
public abstract class TorviLioBaseBottomSheet extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
  // Holds the manager that generates the component.
  public volatile FragmentComponentManager componentManager;
  // Guards lazy access to and creation of component
  public final Object componentLock = new Object();

  /**
   * Set before injecting, so repeated onAttach calls never inject twice, and an injection that
   * throws is not retried.
   */
  public boolean injected = false;

  // Wraps the base context so that inflated views can reach the fragment's component
  public ContextWrapper contextWrapper;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      // Holds only for TorviLioDialogFragment; any other subclass fails here with
      // ClassCastException.
      ((FragmentInjector) generatedComponent()).injectTorviLioDialogFragment((TorviLioDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the activity the wrapper was built on, because the wrapper
    // is never rebuilt.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context that wraps this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the volatile field plus the lock ensure only one manager is ever
    // created and readers see it fully built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // No context while the fragment has neither a host context nor a wrapper
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(
                    this,
                    super.getDefaultViewModelProviderFactory());
  }
}
