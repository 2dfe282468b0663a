/*
 * Renders one row of the track list from a TrackListItemViewState. It shows the tracked name, the
 * phone number and the name's uppercase initial, the online or offline status text with a matching
 * avatar background, and a last-seen line with a formatted time. setTrack stores the row state and
 * sets bit 0 of mDirtyFlags. executeBindings clears the flags under the lock, derives every value
 * from the state and then writes all seven views at once.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.tracklist.TrackListItemViewState;
import lastseen.LastSeenState;
import lastseen.PresenceStatusKt;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.data.model.TrackPresenceLog;

public class TrackItemBinding extends TrackItemBindingBase {

    public long mDirtyFlags = -1L;
    /**
     * Kept on this class rather than the base, and written only by executeBindings.
     */
    public final AppCompatTextView lastSeenText;

    public TrackItemBinding(DataBindingComponent bindingComponent,
                            View root) {
        // 7 slots with no id table: the root card and six bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private TrackItemBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // Slot 4 is the avatar, 1 the initial, 2 the name, 5 the phone and 3 the status, with the
        // last-seen text at slot 6.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3]);

        this.avatarImage.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.lastSeenText = (AppCompatTextView) bindings[6];
        this.lastSeenText.setTag(null);
        this.initialText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackListItemViewState track = mTrack;
        // Starts at View.VISIBLE, so a rebind with a null track leaves the last-seen line visible
        // with null text.
        int lastSeenVisibility = View.VISIBLE;
        String lastSeenString;
        String onlineStatusString;
        Drawable statusBackground;
        String initialString;
        String trackPhoneNumber;
        String trackTrackName;

        if ((dirtyFlags & 0x3L) != 0 && track != null) {
            // The last seen line is only shown for a known state that is not online
            LastSeenState visibilityState = track.lastSeenState;
            // INVISIBLE rather than GONE, so the hidden line keeps its space in the layout.
            lastSeenVisibility = View.INVISIBLE;
            if (visibilityState != null && !PresenceStatusKt.isOnline(visibilityState)) {
                lastSeenVisibility = View.VISIBLE;
            }

            Context context = getRoot().getContext();
            // Empty rather than null, so a row that is online or has no presence log shows a blank
            // line instead of keeping older text.
            lastSeenString = "";
            LastSeenState lastSeenState = track.lastSeenState;
            if (lastSeenState != null && !PresenceStatusKt.isOnline(lastSeenState)) {
                TrackPresenceLog presenceLog;
                // Only a Tracked state carries a presence log. Both ONLINE and OFFLINE statuses
                // use it, and any other status value throws NoWhenBranchMatchedException.
                if (lastSeenState instanceof LastSeenState.Tracked) {
                    LastSeenState.Tracked tracked = (LastSeenState.Tracked) lastSeenState;
                    switch (tracked.presenceLog.getTrackOnlineStatus()) {
                        case ONLINE:
                            presenceLog = tracked.presenceLog;
                            break;
                        case OFFLINE:
                            presenceLog = tracked.presenceLog;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    presenceLog = null;
                }
                if (presenceLog != null) {
                    long dateTimeEpoch = presenceLog.getDateTimeEpoch();
                    // The epoch is in seconds and Date takes milliseconds, hence the factor of
                    // 1000. In UTC, a dateTimeEpoch of 3600 becomes 3,600,000 ms and formats as
                    // "01:00 AM"; the default locale and time zone apply.
                    String formattedTime = new SimpleDateFormat("hh:mm a").format(new Date(dateTimeEpoch * 1000L));
                    // The formatted time fills the placeholder of the last_seen_at string
                    // resource.
                    String lastSeenAt = context.getString(R.string.last_seen_at, formattedTime);
                    if (lastSeenAt != null) {
                        lastSeenString = lastSeenAt;
                    }
                }
            }

            trackPhoneNumber = track.track.getPhoneNumber();
            // The status text and, below, the avatar background both follow the same isOnline
            // check, so they always agree.
            if (PresenceStatusKt.isOnline(track.lastSeenState)) {
                onlineStatusString = context.getString(R.string.online);
            } else {
                onlineStatusString = context.getString(R.string.offline);
            }
            trackTrackName = track.track.getTrackName();
            int statusBackgroundRes;
            if (PresenceStatusKt.isOnline(track.lastSeenState)) {
                statusBackgroundRes = R.drawable.bg_status_online;
            } else {
                statusBackgroundRes = R.drawable.bg_status_offline;
            }
            statusBackground = ContextCompat.getDrawable(context, statusBackgroundRes);
            // An empty name gives no first character and a null initial. A name starting "delta"
            // gives "D".
            Character firstChar = StringsKt.firstOrNull(track.track.getTrackName());
            initialString = firstChar == null ? null
                    : String.valueOf(Character.toUpperCase(firstChar.charValue()));
        } else {
            initialString = null;
            trackTrackName = null;
            onlineStatusString = null;
            statusBackground = null;
            trackPhoneNumber = null;
            lastSeenString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable, used when there is no track, removes the avatar background.
            this.avatarImage.setBackground(statusBackground);
            TextViewBindingAdapter.setText(this.lastSeenText, lastSeenString);
            this.lastSeenText.setVisibility(lastSeenVisibility);
            TextViewBindingAdapter.setText(this.initialText, initialString);
            TextViewBindingAdapter.setText(this.nameText, trackTrackName);
            TextViewBindingAdapter.setText(this.phoneText, trackPhoneNumber);
            TextViewBindingAdapter.setText(this.statusText, onlineStatusString);
        }
    }

    @Override
    public void setTrack(TrackListItemViewState track) {
        // Stored before the dirty bit is set, so the rebind reads the new row state.
        this.mTrack = track;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
