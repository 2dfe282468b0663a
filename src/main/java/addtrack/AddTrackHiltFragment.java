package addtrack;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

import checks.StateChecks;

import common.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.viewmodel.ViewModelFactories;

import wa.online.tracker.familog.ui.addtrack.AddTrackFragment;

public abstract class AddTrackHiltFragment extends BaseFragment implements ComponentHolder {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Injects this fragment through the generated component, only once.
     */
    public void injectIfNeeded() {
        // Both onAttach overloads call this, so the flag limits injection to one time per
        // instance.
        if (injected) {
            return;
        }

        // The flag is set before injecting, so a re-entrant call during injection returns early.
        injected = true;
        AddTrackFragmentEntryPoint entryPoint = (AddTrackFragmentEntryPoint) generatedComponent();
        entryPoint.injectFragment((AddTrackFragment)this);
    }

    @Override
    public void onAttach(Activity activity) {
        L = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper built for one activity must not be reused with another. Reattaching to a
        // different activity fails this check.
        StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater W(Bundle savedInstanceState) {
        LayoutInflater inflater = super.W(savedInstanceState);
        // Views inflated here get a context that wraps this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field makes the created manager visible to
        // other threads once assigned.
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
    public Context o() {
        // Returns null only when neither the superclass context nor a wrapper exists. Once a
        // wrapper exists, it is returned from then on.
        if (super.o() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in to the factory from ViewModelFactories.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is created once and reused on later attaches.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
        }
    }
}
