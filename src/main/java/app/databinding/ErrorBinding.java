/*
 * Concrete binding for the error card layout. It looks up the Lottie view and the two error texts
 * by id and hands them to AbstractLottieBinding. No variables are bound, so the dirty flag only
 * tracks whether a rebind has been requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import wa.online.tracker.familog.R;

public class ErrorBinding extends AbstractLottieBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root card, so the mapped
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageViewError, 1);
        sViewsWithIds.put(R.id.textViewErrorTitle, 2);
        sViewsWithIds.put(R.id.textViewErrorDescription, 3);
    }

    public ErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the superclass takes the description view before
        // the title view.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
