package wa.online.tracker.familog.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ActivityLoginBinding;

import fb.j_2;

import k0.d0_2;
import k0.g0_2;

import app.ui2.HiltActivity;
import app.ui2.LoginFragment;

import app.random.ImageBindingAdapter;

import wa.online.tracker.familog.R;

/**
 * <p>It displays the login screen.</p>
 */
public final class LoginActivity extends HiltActivity {

    // The binding to the activity layout.
    public ActivityLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding b = DataBindingUtil.setContentView(this, R.layout.activity_login);
        j_2.d(b, "setContentView(this, R.layout.activity_login)");
        binding = (ActivityLoginBinding) b;
        // Window setup runs after setContentView so that binding's root view exists for the insets
        // controller below.
        d0_2.a(getWindow(), false);
        Window window = getWindow();
        View root = binding.c;
        g0_2 insetsController = new g0_2(window, root);
        Application application = getApplication();
        j_2.d(application, "application");
        // The flag passed here is true only when the application is not in dark mode.
        insetsController.a.a(!ImageBindingAdapter.isDarkMode(application));

        // A restored activity already holds its login fragment in containerLogin. The transaction
        // therefore runs only on first creation, when savedInstanceState is null.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = v();
            FragmentTransaction transaction = new BackStackRecord(fragmentManager);
            transaction.b(R.id.containerLogin, new LoginFragment());
            transaction.f();
        }
    }
}
