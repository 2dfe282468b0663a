/*
 * Data binding for the splash fragment's layout. Its only slot is the root LinearLayout and it has
 * no variables. invalidateAll and executeBindings just set and clear the dirty flag that
 * hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wa.online.tracker.familog.R;

/**
 * Binding for fragment_splash with no variables. It only exposes the root view.
 */
public class FragmentSplashBinding extends ViewDataBinding {
    /**
     * A nonzero value means a pass is pending; -1 keeps the first pass pending until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
