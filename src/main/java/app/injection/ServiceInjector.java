/*
 * Service-scoped component contract that declares member injection for FamilogMessagingService.
 */
package app.injection;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import wa.online.tracker.familog.push.FamilogMessagingService;

public abstract class ServiceInjector implements ServiceComponent, GeneratedComponent {
    public abstract void injectService(FamilogMessagingService instance);
}
