/*
 * Concrete binding for a card holding an image and a text view, both found by id and passed to
 * AbstractTextBinding, which keeps only the text. With no bound variables, the dirty flag only
 * says whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import wa.online.tracker.familog.R;

public class ImageTextBinding extends AbstractTextBinding {
    /**
     * Id-to-slot map for mapBindings. Slot 0 is the root MaterialCardView, so the image takes slot
     * 1 and the text slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageViewAddFamilyMember, 1);
        sViewsWithIds.put(R.id.textViewButtonAddYourTrack, 2);
    }

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root plus the two mapped views, so every index read in the
        // private constructor exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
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
