/*
 * Binds an OnboardingPagerItemData to an item layout with an icon, a title and a subtitle. setItem
 * stores the item, sets bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings later takes and clears the flags under the lock. If either bit was set, it loads
 * the drawable and pushes both strings to the views, and a null item clears the icon and both
 * texts.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.OnboardingPagerItemData;

import wa.online.tracker.familog.R;

public class ItemIconBinding extends AbstractItemBinding {
    /**
     * Bit 0 means the item changed and bit 1 a full invalidation. The initial -1 keeps everything
     * pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView iconView;

    public ItemIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the subtitle parameter and slot 2 to the title parameter, so titleView
        // ends up as bindings[2].
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
            // Assigning instead of OR-ing replaces a pending item bit with bit 1 alone; either bit
            // still passes the 0x3 test in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(OnboardingPagerItemData item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one locked block means a setItem arriving during
            // the view updates sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable itemImage = null;
        String itemDescription;
        String itemTitle;

        final OnboardingPagerItemData item = mItem;

        // Example: after setItem only, dirtyFlags is 1 and 1 & 3 is nonzero, so the title, the
        // description and the drawable for item.imageRes are read.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemTitle = item.title;
            itemDescription = item.description;
            Context context = getRoot().getContext();
            itemImage = ContextCompat.getDrawable(context, item.imageRes);
        } else {
            itemTitle = null;
            itemDescription = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageDrawable(itemImage);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, itemDescription);
        }
    }
}
