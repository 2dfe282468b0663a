package splash;

import androidx.appcompat.app.AppCompatActivity;

import app.injection.ActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import wa.online.tracker.familog.ui.splash.SplashActivity;

/** Hilt base of SplashActivity: holds its activity component and injects it once a context is available. */
public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(context -> ((ActivityComponent) generatedComponent()).injectSplashActivity((SplashActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
