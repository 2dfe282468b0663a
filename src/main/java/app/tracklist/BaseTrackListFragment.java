/*
 * Base class that wires Hilt into the track list fragment. It lazily builds a
 * FragmentComponentManager and wraps the host context so getContext and inflated views see the
 * component. It injects the concrete TrackListFragment's members when first attached. Both
 * onAttach overloads run ensureContextWrapper before injectOnce. View model creation is routed
 * through ViewModelFactories.
 */
package app.tracklist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.ViewModelFactories;

import wa.online.tracker.familog.ui.tracklist.TrackListFragment;

public abstract class BaseTrackListFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built on first need from the host context and then kept, so later attaches reuse the same
     * wrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set on first injection and never reset, so a reattached fragment is not injected again.
     */
    public boolean injected = false;

    // Members are injected only on the first attach.
    public void injectOnce() {
        if (!injected) {
            injected = true;
            // This cast throws ClassCastException if any subclass other than TrackListFragment
            // extends this base.
            TrackListFragment fragment = (TrackListFragment)this;
            TrackListFragmentInjector injector = (TrackListFragmentInjector)generatedComponent();
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The first attach passes because contextWrapper is still null. A later attach to a different
        // activity fails this check, since the kept wrapper would point at the old one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
    public Context getContext() {
        // Before attach both are null, so null is returned instead of wrapping a null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate views with the fragment's component-aware context.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    // The component manager is created lazily, once.
    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from both creating it.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through ViewModelFactories with
        // this fragment as owner.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
