/*
 * Concrete plan-row binding. The constructor maps the root LinearLayout and the radio button, then
 * invalidates so a first pass runs. setItem stores the row state and sets a dirty bit.
 * executeBindings gets the title from the item through the root view's Context, reads the selected
 * flag, and writes both to the radio button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.purchase.PurchasableProductListItemViewState;
import wa.online.tracker.familog.R;

/**
 * Binds one PurchasableProductListItemViewState to a plan row: its title, checked while the plan is
 * selected.
 */
public class ViewPurchasableProductListItemBinding extends PurchasableProductListItemBinding {
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation; -1 leaves a pass pending until the
     * first one.
     */
    public long mDirtyFlags = -1L;

    public ViewPurchasableProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewPurchasableProductListItemBinding(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public void setItem(PurchasableProductListItemViewState item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setItem that lands
            // during the pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final PurchasableProductListItemViewState item = mItem;
        String title = null;
        boolean selected = false;
        // With a null item the title stays null and selected stays false, so the button ends up
        // with no text and unchecked.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            title = item.getTitle(getRoot().getContext());
            selected = item.purchasableProductItem.isSelected;
        }
        // The button is written only when bit 0 or bit 1 is set, which covers both a new item and
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleButton, title);
            this.titleButton.setChecked(selected);
        }
    }
}
