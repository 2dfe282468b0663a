/*
 * Binds a confirmation dialog layout to a SimpleConfirmDialogViewState. executeBindings resolves
 * the state's string resource ids through the root view's context into the title, description and
 * both button texts. It also applies the primary button's color resource to the confirm button.
 * setConfirmData stores the state, sets bit 0 of mDirtyFlags and requests a rebind, and
 * executeBindings clears the flags under the lock before writing the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.confirm.SimpleConfirmDialogViewState;
import wa.online.tracker.familog.R;

public class ConfirmDialogBinding extends ConfirmDialogBindingBase {

    /**
     * Only the divider line view is looked up by id, at slot 5. Slots 0 to 4 hold the root and the
     * four bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(wa.online.tracker.familog.R.id.imageViewLine, 5);
    }

    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent,
                                View root) {
        // 6 is the slot count, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Slots 3 and 4 are the cancel and confirm buttons, slot 5 the line, slot 2 the
        // description and slot 1 the title. The order must match the base constructor's
        // parameters.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3],
                (MaterialButton) bindings[4], (View) bindings[5], (MaterialTextView) bindings[2],
                (AppCompatTextView) bindings[1]);

        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind, while setConfirmData sets bit 0. executeBindings acts when
            // either bit is set.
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
            // Clearing under the lock keeps a concurrent setConfirmData from losing its dirty bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleConfirmDialogViewState confirmData = mConfirmData;
        String confirmDataSecondaryButtonTextRes = null;
        // The 0 default is never applied, because the color is only set when confirmData is
        // non-null.
        int confirmDataPrimaryButtonTitleColorRes = 0;
        String confirmDataDescriptionRes = null;
        String confirmDataPrimaryButtonTextRes = null;
        String confirmDataTitleRes = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (confirmData != null) {
                // Each id is resolved through Context.getString, so it must name a string resource
                // or the call throws Resources.NotFoundException.
                confirmDataSecondaryButtonTextRes = getRoot().getContext()
                        .getString(confirmData.confirmData.getSecondaryButtonTextRes());
                confirmDataPrimaryButtonTitleColorRes = confirmData.confirmData.getPrimaryButtonTitleColorRes();
                confirmDataDescriptionRes = getRoot().getContext()
                        .getString(confirmData.confirmData.getDescriptionRes());
                confirmDataPrimaryButtonTextRes = getRoot().getContext()
                        .getString(confirmData.confirmData.getPrimaryButtonTextRes());
                confirmDataTitleRes = getRoot().getContext()
                        .getString(confirmData.confirmData.getTitleRes());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state, all four texts are set to null and the dialog's texts are
            // cleared.
            TextViewBindingAdapter.setText(this.cancelButton, confirmDataSecondaryButtonTextRes);
            TextViewBindingAdapter.setText(this.confirmButton, confirmDataPrimaryButtonTextRes);
            // The primary button's title color resource is applied as the confirm button's text
            // color; with no state there is none.
            if (confirmData != null) {
                this.confirmButton.setTextColor(
                        ContextCompat.getColorStateList(this.confirmButton.getContext(), confirmDataPrimaryButtonTitleColorRes));
            }
            TextViewBindingAdapter.setText(this.descriptionText, confirmDataDescriptionRes);
            TextViewBindingAdapter.setText(this.titleText, confirmDataTitleRes);
        }
    }

    @Override
    public void setConfirmData(SimpleConfirmDialogViewState confirmData) {
        // The state is stored before the dirty bit is set, so the rebind reads the new value.
        this.mConfirmData = confirmData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
