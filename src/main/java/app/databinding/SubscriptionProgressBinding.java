/*
 * Binds a TaggedHolder of products to a layout with a progress bar and a products container,
 * showing the bar only while the holder's value is a Resource.Loading. setProducts stores the
 * holder in the base class field, sets bit 0 and requests a rebind, while invalidateAll sets bit
 * 1. executeBindings swaps the flags out under the lock. If either bit was set, it updates the
 * bar's visibility and tints its indeterminate drawable.
 */
package app.databinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.Resource;
import app.local.TaggedHolder;

import wa.online.tracker.familog.R;

public class SubscriptionProgressBinding extends PurchasableProductListBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 marks new products and bit 1 a full invalidation. The initial -1 leaves everything
     * pending.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;

    static {
        // Only the container at slot 2 is found by id; slot 0 is the root RelativeLayout and slot
        // 1 the progress bar.
        sViewsWithIds.put(R.id.subscriptionProductsContainer, 2);
    }

    public SubscriptionProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SubscriptionProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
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
            // Setting 2 overwrites a pending bit 0, yet the next executeBindings still sees a
            // nonzero 0x3 mask and redraws from mProducts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setProducts(TaggedHolder products) {
        this.mProducts = products;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int progressBarColor;
        // Starts at View.VISIBLE, so with null products the bar stays visible.
        int progressBarVisibility = View.VISIBLE;

        final TaggedHolder products = mProducts;

        // Example: after setProducts with a holder whose value is Resource.Loading, the flags are
        // 1, the color is the black resource and the bar stays visible; any other value hides it.
        if ((dirtyFlags & 0x3L) != 0 && products != null) {
            Context context = getRoot().getContext();
            progressBarColor = ContextCompat.getColor(context, R.color.black);
            // The progress bar is visible only while the resource is loading
            if (!(products.value instanceof Resource.Loading)) {
                progressBarVisibility = View.GONE;
            }
        } else {
            // With no products, the color filter is applied with color 0.
            progressBarColor = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            // The filter is set on every change, so the indeterminate drawable is tinted again
            // whenever the products or the invalidation bit change.
            this.progressBar.getIndeterminateDrawable().setColorFilter(progressBarColor, PorterDuff.Mode.MULTIPLY);
        }
    }
}
