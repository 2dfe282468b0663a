/*
 * Shows a warning message in the card's text view. setText stores the string and invalidateAll
 * marks everything dirty, and each then schedules a rebind. executeBindings snapshots and clears
 * the bits under the lock, and it writes the stored text when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import wa.online.tracker.familog.R;

public class WarningCardBindingImpl extends WarningCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is mapped by id, to slot 2; the root layout and the text view fill slots 0
        // and 1.
        sViewsWithIds.put(R.id.viewIconWarning, 2);
    }

    /**
     * Bit 0x1 marks new text and bit 0x2 a full invalidation.
     */
    public long dirtyFlags = -1;

    public WarningCardBindingImpl(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private WarningCardBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0, (MaterialTextView) bindings[1],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textViewWarning.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String text = this.text;

        // The text may be null, and it is passed to TextViewBindingAdapter.setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewWarning, text);
        }
    }

    @Override
    public void setText(final String text) {
        // When this card is included in the purchase dialog, that binding calls this method during
        // its own pass and then flushes the card.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 4 is announced to observers before the rebind is requested.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
