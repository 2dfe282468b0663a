package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes the two billing buttons and the note text. It has no view-state variable, so no bind
 * pass writes to these views.
 */
public abstract class BillingButtonsBinding extends ViewDataBinding {
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;
    public final TextView textViewNote;

    public BillingButtonsBinding(final Object _bindingComponent, final View _root,
                                 final int _localFieldCount, final MaterialButton buttonPrimary,
                                 final MaterialButton buttonSecondary, final View group,
                                 final MaterialTextView textViewContinueWith,
                                 final TextView textViewNote, final AppCompatTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.textViewNote = textViewNote;
    }
}
