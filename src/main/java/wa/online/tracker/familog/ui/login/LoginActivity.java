/*
 * Hosts the login screen. onCreate sets a data-bound layout and lets content draw behind the
 * system bars. It picks dark or light status bar icons from the app's dark mode state, and adds a
 * LoginFragment to the container only on a fresh start.
 */
package wa.online.tracker.familog.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ActivityLoginBinding;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

import app.login.Hilt_LoginActivity;
import app.login.LoginFragment;

import app.databinding.ImageBindingAdapter;

import wa.online.tracker.familog.R;

/**
 * <p>It displays the login screen.</p>
 */
public final class LoginActivity extends Hilt_LoginActivity {

    // The binding to the activity layout.
    public ActivityLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Intrinsics.checkNotNullExpressionValue(inflated, "setContentView(this, R.layout.activity_login)");
        binding = (ActivityLoginBinding) inflated;
        // With decor fitting disabled, the layout extends under the status and navigation bars, so
        // the views themselves must handle insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View root = binding.getRoot();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, root);
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // A light status bar appearance means dark icons, chosen when dark mode is off so they
        // stay readable.
        insetsController.setAppearanceLightStatusBars(!ImageBindingAdapter.isDarkMode(application));

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would discard its restored state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.containerLogin, new LoginFragment());
            transaction.commit();
        }
    }
}
