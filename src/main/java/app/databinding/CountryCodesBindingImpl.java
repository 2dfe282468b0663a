/*
 * Wires the country-code screen layout to its binding without any bound data. The constructor maps
 * the views, stores itself on the root and requests one rebind. executeBindings only clears the
 * dirty state, and the views are reached through the parent's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import wa.online.tracker.familog.R;

public class CountryCodesBindingImpl extends CountryCodesBinding {

    /**
     * Maps layout view ids to slots in the bindings array so that mapBindings can find these views
     * by id. Slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.imageViewLine, 3);
        sViewsWithIds.put(R.id.recyclerViewCountryCodes, 4);
    }

    public long dirtyFlags = -1;

    public CountryCodesBindingImpl(final DataBindingComponent component, final View root) {
        // Five slots: the root plus the four ids listed above.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private CountryCodesBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1],
                (View) bindings[3],
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // Nothing is bound here, so a pass only resets the flag that hasPendingBindings reads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
