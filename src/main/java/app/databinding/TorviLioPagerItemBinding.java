/*
 * Pager item binding in which setData stores the page data in the base class field, sets bit 0 of
 * the dirty flags and requests a rebind. Construction and invalidateAll set bit 1 instead.
 * executeBindings copies and clears the flags under the lock. When either bit was set, it writes
 * the data's strings to the views, or null to both when no data is held.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.torvilio.TorviLioPagerItemData;

import wa.online.tracker.familog.R;

/**
 * Binds the title and description of a TorviLioPagerItemData to two text views.
 */
public class TorviLioPagerItemBinding extends TitleSubtitleBindingBase {
    /**
     * Bit 0 marks new data and bit 1 a full invalidation. The initial -1 leaves every bit set, so
     * hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public TorviLioPagerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TorviLioPagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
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
    public void setData(TorviLioPagerItemData pageData) {
        this.mData = pageData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) reports the change to any property-change callbacks registered
        // on this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String dataTitle = null;
        String dataDescription = null;

        final TorviLioPagerItemData pageData = mData;

        // Example: after invalidateAll alone, the flags are 2 and 2 & 3 is nonzero, so both texts
        // are rewritten from whatever mData holds.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pageData != null) {
                    dataTitle = pageData.title;
                    dataDescription = pageData.description;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dataDescription);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }
}
