/*
 * Listener that injects a Hilt_LoginActivity, at most once, through the LoginComponent its
 * generatedComponent() returns.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import wa.online.tracker.familog.ui.login.LoginActivity;

public class LoginActivityInjector implements OnContextAvailableListener {
  public final Hilt_LoginActivity activity;
  public LoginActivityInjector(Hilt_LoginActivity injectedActivity) {
        activity = injectedActivity;
    }

  @Override
  public void onContextAvailable(Context ctx ) {
        // The flag is set before injecting, so a repeated callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((LoginComponent) activity.generatedComponent()).inject((LoginActivity) activity);
        }
    }
}
