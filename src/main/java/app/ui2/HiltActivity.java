package app.ui2;

import appcompat.CompatActivity;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.a_2;

public abstract class HiltActivity extends CompatActivity implements ComponentHolder {
  public volatile a_2 componentManager;

  public final Object componentLock = new Object();

  public HiltActivity() {
    super();
    // Registered in the constructor so the listener is in place before any context becomes
    // available.
    LoginActivityInjector pwnLoginActivityAwareInjector = new LoginActivityInjector(this);
    addContextAvailableListener(pwnLoginActivityAwareInjector);
  }

  public boolean injected = false;

  @Override
  public final Object component() {
    // Double-checked creation under componentLock. The volatile field publishes the manager to
    // other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager.f();
  }
}
