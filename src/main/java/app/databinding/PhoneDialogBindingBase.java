/*
 * Base binding for the phone dialog. A subclass maps the layout's views and passes them all to the
 * constructor. This class keeps the two buttons and the number text as public final fields, which
 * the dialog code uses to attach handlers and show the number.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes the phone dialog's two buttons and the phone number text. It has no view-state variable,
 * so no bind pass writes to these views.
 */
public abstract class PhoneDialogBindingBase extends ViewDataBinding {
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonConfirm;
    public final TextView textViewPhoneNumber;

    public PhoneDialogBindingBase(final Object _bindingComponent, final View _root,
                                  final int _localFieldCount, final MaterialButton buttonCancel,
                                  final MaterialButton buttonConfirm, final View imageViewLine,
                                  final MaterialTextView textViewDescription,
                                  final TextView textViewPhoneNumber, final AppCompatTextView textViewTitle) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.textViewPhoneNumber = textViewPhoneNumber;
    }
}
