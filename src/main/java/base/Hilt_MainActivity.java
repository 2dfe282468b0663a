package base;

import androidx.appcompat.app.AppCompatActivity;

import app.injection.ActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import wa.online.tracker.familog.ui.main.MainActivity;

/** Hilt base of MainActivity: holds its activity component and injects it once a context is available. */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    public Hilt_MainActivity() {
        addOnContextAvailableListener(context -> ((ActivityComponent) generatedComponent()).injectMainActivity((MainActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
