/*
 * Base class that connects the settings fragment to a Hilt fragment component. On attach it builds
 * a context wrapper bound to this fragment, then gets the component from a lazily created manager
 * and casts it to SettingsFragmentInjector to inject the concrete SettingsFragment. getContext and
 * the layout inflater both hand out the wrapped context, and the default ViewModel factory is
 * routed through ViewModelFactories. Injection runs at most once per instance.
 */
package app.settings.ui;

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

import wa.online.tracker.familog.ui.settings.SettingsFragment;

public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext and stays null until a host context first exists.
     */
    public ContextWrapper componentContext;
    /**
     * Created lazily in generatedComponent under componentLock; volatile so other threads see the
     * finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SettingsFragment() {
    }

    public Hilt_SettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting so any later attach, such as through the other onAttach
            // overload, skips injection.
            this.injected = true;
            ((SettingsFragmentInjector) this.generatedComponent()).inject((SettingsFragment) this);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Rejects a reattach to a different activity, because the stored wrapper was built for the
        // first context and would keep serving it.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, matching what getContext
        // returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    // Returns null while the fragment has no context yet.
    @Override
    public Context getContext() {
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            // Once a host context exists the wrapper is built on demand, so callers get the
            // wrapper rather than the raw host context.
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this fragment go through
        // ViewModelFactories.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only on the first call; later calls keep that wrapper even if the host changes,
        // which is why onAttach(Activity) checks the activity first.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }
}
