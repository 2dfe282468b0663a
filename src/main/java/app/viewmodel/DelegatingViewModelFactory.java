/*
 * Chooses between a Hilt-backed factory and a fallback delegate for each requested ViewModel
 * class. Class names in keys go through a saved-state factory that builds a fresh view-model
 * component around the request's SavedStateHandle and takes the instance from that component's
 * provider map, which is keyed by class name; every other class goes to the delegate.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.injection.AppComponentImpl;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    /**
     * A factory multibinding entry point.
     */
    public interface ViewModelMapEntryPoint {
        /**
         * Keyed by fully qualified class name, matching the lookup in create.
         */
        Map<String, Provider<ViewModel>> getViewModelMap();
    }

    /**
     * Names of the classes served by the component map; membership picks the route in create.
     */
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final AbstractSavedStateViewModelFactory factory;

    public DelegatingViewModelFactory(
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            Set<String> keys,
            ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        // AbstractSavedStateViewModelFactory supplies a SavedStateHandle tied to the owner's
        // registry and defaultArgs before it calls the three-argument create.
        this.factory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            public <T extends ViewModel> T create(
                    String key,
                    Class<T> modelClass,
                    SavedStateHandle handle) {
                AppComponentImpl.ViewModelCBuilder builder = (AppComponentImpl.ViewModelCBuilder) viewModelComponentBuilder;
                // These getClass calls throw NullPointerException on a null builder or handle
                // before any state is set.
                builder.getClass();
                handle.getClass();
                // The shared builder is changed on every create, so each new component receives
                // the handle from the current request.
                builder.savedStateHandle = handle;
                Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
                Provider<ViewModel> provider = EntryPoints.get(
                    new AppComponentImpl.ViewModelCImpl(
                    builder.appComponent,
                    builder.activityRetainedCImpl,
                    builder.savedStateHandle,
                    null
                ),
                ViewModelMapEntryPoint.class
                ).getViewModelMap().get(modelClass.getName());
                // A name in keys with no map entry fails here rather than falling back to the
                // delegate.
                if (provider == null) {
                    throw new IllegalStateException(
                            "Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                                    + "' to be available in the multi-binding of @HiltViewModelMap but none was"
                                    + " found.");
                }
                return (T) provider.get();
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return keys.contains(modelClass.getName())
                ? factory.create(modelClass)
                : delegate.create(modelClass);
    }
}
