/*
 * Builds the ViewModel factory for a fragment: it gets the application, the Hilt class-name keys
 * and the component builder through an entry point, then wraps them in a
 * DelegatingViewModelFactory whose fallback is the given delegate or, when that is null, a
 * SavedStateViewModelFactory.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class ViewModelFactories {
    public static ViewModelProvider.Factory createFactory(
            Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        FactoryArgs args = EntryPoints.get(fragment, EntryPoint.class).getArgs();

        // The fragment's arguments become the default saved-state args for both factories and may
        // be null.
        Bundle bundle = fragment.getArguments();
        return new DelegatingViewModelFactory(
            fragment, // fragment is a SavedStateRegistryOwner
            bundle,
            args.keys,
            delegateFactory == null
                ? new SavedStateViewModelFactory(args.application, fragment, bundle)
                : delegateFactory,
            args.viewModelComponentBuilder);
    }

    public interface EntryPoint {
        FactoryArgs getArgs();
    }

    /**
     * Holder for the three values the entry point provides, read on each createFactory call.
     */
    public static final class FactoryArgs {
        public final Application application;
        public final Set<String> keys;
        public final ViewModelComponentBuilder viewModelComponentBuilder;

        public FactoryArgs(
                Application application, Set<String> keys, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.application = application;
            this.keys = keys;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }
}
