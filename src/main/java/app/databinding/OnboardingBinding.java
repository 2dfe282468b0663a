/*
 * Abstract binding for the login and onboarding screen. It keeps the login button, the pager and
 * the root container, and holds the LoginViewState that setState implementations store and render.
 * The static inflate builds the binding from the fragment_login layout through DataBindingUtil,
 * which returns the binding class generated for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.login.LoginViewState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import wa.online.tracker.familog.R;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final MaterialButton loginButton;
    public final ViewPager pager;
    public LoginViewState mState;
    public final ConstraintLayout container;

    public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton loginButton
            , FrameLayout indicator
            , ConstraintLayout container
            , MaterialTextView textViewAppTitle
            , MaterialTextView textViewPolicy
            , ViewPager viewPager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.container = container;
        this.pager = viewPager;
    }
    public abstract void setState(LoginViewState state);

    public LoginViewState getState() {
        return mState;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // No parent is given and attachToParent is false, so the caller must add the returned root
        // view to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, null, false);
    }

    public static final int NONE = 0;
}
