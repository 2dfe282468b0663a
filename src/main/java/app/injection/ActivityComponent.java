/*
 * Activity-scoped component contract. Through its supertypes it builds fragment components and
 * exposes the login entry points. It also declares member injection for MainActivity and
 * SplashActivity.
 */
package app.injection;

import app.login.LoginComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import wa.online.tracker.familog.ui.main.MainActivity;
import wa.online.tracker.familog.ui.splash.SplashActivity;

public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, LoginComponent {
    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectSplashActivity(SplashActivity activity);
}
