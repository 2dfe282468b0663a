/*
 * Maps the phone dialog's title, divider, description, phone number text and two buttons into
 * typed fields through a table of view ids. The root is slot 0, and invalidateAll,
 * hasPendingBindings and executeBindings only manage the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import wa.online.tracker.familog.R;

/**
 * Binds the phone dialog layout onto the view fields of PhoneDialogBindingBase. It has no bound
 * variables, so a rebind only clears the dirty flag.
 */
public class PhoneDialogBinding extends PhoneDialogBindingBase {

    /**
     * Every non-root view is found by id here, slots 1 to 6, because none of them has a binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.imageViewLine, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 4);
        sViewsWithIds.put(R.id.buttonCancel, 5);
        sViewsWithIds.put(R.id.buttonConfirm, 6);
    }

    public long mDirtyFlags = -1L;

    public PhoneDialogBinding(DataBindingComponent bindingComponent,
                              View root) {
        // 7 is the slot count: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PhoneDialogBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Slots 5 and 6 are the cancel and confirm buttons, slot 2 the line, slot 3 the
        // description, slot 4 the phone number text and slot 1 the title. The order must match the
        // base constructor.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5],
                (MaterialButton) bindings[6], (View) bindings[2], (MaterialTextView) bindings[3],
                (TextView) bindings[4], (AppCompatTextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough, because hasPendingBindings only compares the flags
            // against 0.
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
            // There are no views to write, so clearing the flag is all a rebind needs to do to end
            // the pending state.
            mDirtyFlags = 0L;
        }
    }
}
