/*
 * Contract LoginActivityInjector casts the activity's component to, to fill a LoginActivity.
 */
package app.login;

import wa.online.tracker.familog.ui.login.LoginActivity;

/** Injects LoginActivity */
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
