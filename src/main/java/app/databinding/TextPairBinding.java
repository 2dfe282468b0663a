/*
 * Binds a TrackDateItemViewState to a two-text row, writing its day of month and its day name.
 * setItem stores the item and sets bit 0 of mDirtyFlags, and executeBindings copies both strings
 * into the views when bit 0 or bit 1 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tracklog.TrackDateItemViewState;
import wa.online.tracker.familog.R;

public class TextPairBinding extends TextPairBindingBase {

    public long mDirtyFlags = -1L;

    public TextPairBinding(DataBindingComponent bindingComponent,
                           View root) {
        // The id table is null because slots 0 to 2 are the root and the two bound texts, which
        // mapBindings finds without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextPairBinding(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Slot 2 is textViewDay and slot 1 is textViewDayName; this order must match the layout
        // tags.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        this.textViewDay.setTag(null);
        this.textViewDayName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 forces a full rebind, while setItem sets bit 0 instead; executeBindings checks
            // both bits.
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step makes a setItem that arrives
            // mid-rebind trigger another pass.
            mDirtyFlags = 0;
        }
        TrackDateItemViewState item = mItem;
        String itemDayOfMonth = null;
        String itemDayName = null;

        // Both strings stay null when the item is null, so the next block clears the two texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDayOfMonth = item.dayOfMonth;
                itemDayName = item.dayName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDay, itemDayOfMonth);
            TextViewBindingAdapter.setText(this.textViewDayName, itemDayName);
        }
    }

    @Override
    public void setItem(TrackDateItemViewState item) {
        // Stored before the dirty bit is set, so the rebind sees this item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
