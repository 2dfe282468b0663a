/*
 * Data binding for the main activity's layout. mapBindings walks the view tree once: it puts the
 * root LinearLayout at slot 0 and the bottom navigation, found by its id, at slot 1. There are no
 * variables, so the dirty flag only marks a pending pass and executeBindings just resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import wa.online.tracker.familog.R;

/**
 * Binding for activity_main with no variables: the navigation host and the bottom navigation.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Tells mapBindings to store the view with this id at slot 1 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a pass counts as pending until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final BottomNavigationView bottomNavigationView;

    static {
        sViewsWithIds.put(R.id.bottomNavigationView, 1);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the bottom navigation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // The cast needs the view with the bottomNavigationView id to be a BottomNavigationView.
        this.bottomNavigationView = (BottomNavigationView) bindings[1];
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
