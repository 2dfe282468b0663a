/*
 * Base activity that injects itself once its context is available: the constructor registers a
 * LoginActivityInjector, which asks generatedComponent() for the component and injects this
 * activity. The component manager is created lazily under componentLock.
 */
package app.login;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_LoginActivity() {
    super();
    LoginActivityInjector injector = new LoginActivityInjector(this);
    addOnContextAvailableListener(injector);
  }

  /**
   * Read and set by LoginActivityInjector, so the component injects this activity at most once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once a manager exists, and the second check under the lock
    // keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
