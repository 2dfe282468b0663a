/*
 * Turns a NotificationItem into the three texts of a presence row. setPresence and invalidateAll
 * set dirty bits and schedule a rebind. executeBindings takes and clears the bits under the lock.
 * If any bit was set, it builds an online or offline time line and an uppercase initial from the
 * item's notification, then writes them together with the user name. A null item writes null to
 * all three views.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notification.NotificationItem;
import kotlin.text.StringsKt;
import wa.online.tracker.familog.R;

public class PresenceItemBindingImpl extends PresenceItemBinding {

    /**
     * Bit 0x1 records a new item and bit 0x2 a full invalidation; executeBindings acts on either
     * one.
     */
    public long dirtyFlags = -1;

    public PresenceItemBindingImpl(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private PresenceItemBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textViewInitial.setTag(null);
        textViewName.setTag(null);
        textViewTime.setTag(null);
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
        final NotificationItem presence = mPresence;
        final long changedFlags = dirtyFlags & 0x3L;
        String initialText = null;
        Object initialChar = null;
        String timeText;
        String userName;

        if (changedFlags != 0 && presence != null) {
            final Context context = getRoot().getContext();
            final String onlineOfflineAtTime = presence.notification.online
                    ? context.getString(R.string.online) : context.getString(R.string.offline);
            final Object[] formatArgs = new Object[2];
            formatArgs[0] = onlineOfflineAtTime;
            final long onlineOfflineTimeUTC = presence.notification.timeEpoch;
            // The pattern hh:mm a gives a 12-hour clock with an AM/PM marker, in the device's
            // default locale and time zone.
            final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            // timeEpoch is in seconds, so it is scaled to milliseconds. For example, 3600 becomes
            // 3,600,000 ms, which formats as 01:00 AM in a UTC zone.
            final String onlineOfflineTime = sdf.format(new Date(onlineOfflineTimeUTC * 1000L));
            formatArgs[1] = onlineOfflineTime;
            // The string resource takes the online or offline word as its first argument and the
            // formatted time as its second.
            timeText = context.getString(R.string.online_offline_at_time, formatArgs);

            userName = presence.notification.userName;
            // For the user name "echo" the initial is "E". An empty name has no first character,
            // so the initial text stays null.
            final Character firstChar = StringsKt.firstOrNull(userName);
            if (firstChar != null) {
                initialChar = Character.toUpperCase(firstChar.charValue());
            }
            initialText = initialChar == null ? null : String.valueOf(initialChar);
        } else {
            userName = null;
            timeText = null;
        }
        // Views are written only when a dirty bit was taken, so a pass with no change leaves them
        // as they are.
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.textViewInitial, initialText);
            TextViewBindingAdapter.setText(this.textViewName, userName);
            TextViewBindingAdapter.setText(this.textViewTime, timeText);
        }
    }

    @Override
    public void setPresence(final NotificationItem presence) {
        this.mPresence = presence;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
