/*
 * Abstract binding for a warning card with a message text view and an icon view. It holds the
 * message string given to setText, and only the text view is kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class WarningCardBinding extends ViewDataBinding {
    public final MaterialTextView textViewWarning;
    public String text;

    public WarningCardBinding(final Object _bindingComponent, final View _root,
                              final int _localFieldCount, final MaterialTextView textViewWarning,
                              final View viewIconWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewWarning = textViewWarning;
    }

    public abstract void setText(String text);
}
