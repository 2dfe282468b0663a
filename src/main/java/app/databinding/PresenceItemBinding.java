/*
 * Abstract binding for one presence row that shows an initial, a user name and a time. It holds
 * the NotificationItem last passed to setPresence, and the subclass derives all three texts from
 * that item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.notification.NotificationItem;

public abstract class PresenceItemBinding extends ViewDataBinding {
    public final AppCompatTextView textViewInitial;
    public final AppCompatTextView textViewName;
    public final AppCompatTextView textViewTime;
    public NotificationItem mPresence;

    public PresenceItemBinding(final Object _bindingComponent, final View _root,
                               final int _localFieldCount, final AppCompatTextView textViewInitial,
                               final AppCompatTextView textViewName, final AppCompatTextView textViewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewInitial = textViewInitial;
        this.textViewName = textViewName;
        this.textViewTime = textViewTime;
    }

    /**
     * Implementations only record the item and schedule a rebind; the text is computed later in
     * executeBindings.
     */
    public abstract void setPresence(NotificationItem presence);
}
