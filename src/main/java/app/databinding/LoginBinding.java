/*
 * Binds a LoginViewState to the login screen, driving the login button and a progress bar from the
 * state's login response. setState stores the state, sets bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock. When the
 * response equals LoginResult.Loading it shows the bar; otherwise it hides the bar and puts the
 * login text on an enabled button.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import wa.online.tracker.familog.data.login.LoginResult;
import app.login.LoginViewState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import wa.online.tracker.familog.R;

public class LoginBinding extends OnboardingBinding {
    /**
     * Maps view ids to slots 3 to 6. Slots 0 to 2 hold the root, the login button and the progress
     * bar, which the private constructor also reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.textViewAppTitle, 3);
        sViewsWithIds.put(R.id.viewPagerOnBoarding, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.textViewPolicy, 6);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator slot is cast to FrameLayout and passed on, but OnboardingBinding keeps
        // only the button, the container and the pager.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (FrameLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[6]
                , (ViewPager) bindings[4]
                );
        this.loginButton.setTag(null);
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setState(LoginViewState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final LoginViewState state = mState;
        String loginButtonText = null;
        // Both the state bit and the invalidation bit lead to a view update. Example: right after
        // invalidateAll, the flags are 2 and changed is 2.
        long changed = dirtyFlags & 3L;
        boolean loginButtonEnabled = false;
        int progressBarVisibility;
        if (changed != 0L && state != null) {
            // While the login request is loading, the progress bar shows and the button is blank and disabled
            LoginResult loginResponse = state.loginResponse;
            LoginResult.Loading loading = LoginResult.Loading.INSTANCE;
            // The bar shows unless the response differs from Loading.
            progressBarVisibility = View.VISIBLE;
            if (!Intrinsics.areEqual(loginResponse, loading)) {
                progressBarVisibility = View.GONE;
            }
            Context context = getRoot().getContext();
            // Any response other than Loading, null included, gets the login string from
            // resources.
            if (Intrinsics.areEqual(state.loginResponse, loading)) {
                loginButtonText = "";
            } else {
                loginButtonText = context.getString(R.string.login);
            }
            loginButtonEnabled = !Intrinsics.areEqual(state.loginResponse, loading);
        } else {
            // With no state but a pending change, the bar is shown, the button is disabled and its
            // text is set to null.
            progressBarVisibility = View.VISIBLE;
        }
        if (changed != 0L) {
            this.loginButton.setEnabled(loginButtonEnabled);
            TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
