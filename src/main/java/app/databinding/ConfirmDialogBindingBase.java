/*
 * Declares the confirmation dialog's title, description and two button fields together with the
 * bound SimpleConfirmDialogViewState. The dialog's values are written into these fields by a
 * subclass through setConfirmData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.confirm.SimpleConfirmDialogViewState;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    /**
     * Last value passed to setConfirmData. It is null until the first call, and in that case
     * executeBindings clears the texts.
     */
    public SimpleConfirmDialogViewState mConfirmData;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final MaterialTextView descriptionText;
    public final AppCompatTextView titleText;

    /**
     * The argument order must match the casts in ConfirmDialogBinding's constructor.
     */
    public ConfirmDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton cancelButton, MaterialButton confirmButton,
                                    View line, MaterialTextView descriptionText,
                                    AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setConfirmData(SimpleConfirmDialogViewState confirmData);
}
