/*
 * ViewModel-scoped component contract whose supertype exposes DelegatingViewModelFactory's
 * view-model map entry point.
 */
package app.injection;

import app.viewmodel.DelegatingViewModelFactory;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        GeneratedComponent, DelegatingViewModelFactory.ViewModelMapEntryPoint {
}
