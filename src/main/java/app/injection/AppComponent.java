/*
 * Singleton-scoped component contract. Its supertypes let Hilt's managers create activity-retained
 * and service components from it. injectApplication fills the injected members of FamilogApp.
 */
package app.injection;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import wa.online.tracker.familog.FamilogApp;

/** The application component as Hilt's component managers reach it through FamilogApp. */
public abstract class AppComponent implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    public abstract void injectApplication(FamilogApp app);
}
