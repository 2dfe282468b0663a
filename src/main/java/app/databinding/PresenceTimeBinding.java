/*
 * Binds a TrackLogItemViewState to a row showing when a tracked presence went online, when it went
 * offline and how long it lasted. setSectionData stores the state in the base class field, sets
 * bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears
 * the flags and builds the start, end and duration strings from the online and offline logs. It
 * writes all three text views whenever either bit was set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import tracklog.TrackLogItemViewState;
import utils.DateTimeUtils;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.data.model.TrackPresenceLog;

public class PresenceTimeBinding extends SectionBindingBase {
    /**
     * Only the two layouts are mapped by id, to slots 4 and 5; slots 0 to 3 are the root and the
     * three text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutStartTime, 4);
        sViewsWithIds.put(R.id.layoutEndTime, 5);
    }

    public PresenceTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PresenceTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots: 5 is the end layout, 4 the start layout, and slots 2, 3
        // and 1 are the text views, passed in that order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewDuration.setTag(null);
        this.textViewEndTime.setTag(null);
        this.textViewStartTime.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setSectionData(TrackLogItemViewState sectionData) {
        this.mSectionData = sectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final TrackLogItemViewState sectionData = mSectionData;
        long changed = dirtyFlags & 3L;
        String durationText = null;
        String endTimeText;
        String startTimeText;
        if (changed != 0L && sectionData != null) {
            Context context = getRoot().getContext();
            // With no offline log, the duration text becomes the online string.
            if (sectionData.trackLog.getOfflineLog() == null) {
                durationText = context.getString(R.string.online);
            } else {
                // Time between going online and going offline, split into hours, minutes and seconds
                long duration = sectionData.trackLog.getOfflineLog().getDateTimeEpoch()
                        - sectionData.trackLog.getOnlineLog().getDateTimeEpoch();
                // The epoch difference is treated as seconds. Example: 3725 gives 1 hour, a
                // remainder of 125, 2 minutes and 5 seconds.
                long secondsPerHour = 3600;
                long hours = duration / secondsPerHour;
                long remainder = duration % secondsPerHour;
                long secondsPerMinute = 60;
                long minutes = remainder / secondsPerMinute;
                // Taking the seconds from the full duration gives the same result as taking them
                // from the remainder, since 3600 is a multiple of 60.
                long seconds = duration % secondsPerMinute;
                // A space follows the hours only when minutes follow, and follows the minutes only
                // when seconds follow. Example: 3725 yields the hours text, a space, the minutes
                // text, a space and the seconds text.
                if (hours > 0L) {
                    String format = context.getString(R.string.hours);
                    durationText = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
                    if (minutes > 0L) {
                        durationText = Intrinsics.stringPlus(durationText, " ");
                    }
                } else {
                    // Each part is added only when above zero, so a zero or negative duration
                    // leaves the text empty.
                    durationText = "";
                }
                if (minutes > 0L) {
                    String format = context.getString(R.string.minutes);
                    String minutesText = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
                    durationText = Intrinsics.stringPlus(durationText, minutesText);
                    if (seconds > 0L) {
                        durationText = Intrinsics.stringPlus(durationText, " ");
                    }
                }
                if (seconds > 0L) {
                    String format = context.getString(R.string.seconds);
                    String secondsText = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
                    durationText = Intrinsics.stringPlus(durationText, secondsText);
                }
            }
            TrackPresenceLog offlineLog = sectionData.trackLog.getOfflineLog();
            // A missing offline log shows a dash instead of a formatted end time.
            endTimeText = offlineLog == null ? "-" : DateTimeUtils.formatDateTime(offlineLog.getDateTimeEpoch());
            startTimeText = DateTimeUtils.formatDateTime(sectionData.trackLog.getOnlineLog().getDateTimeEpoch());
        } else {
            // With no state but a pending change, all three views are set to null, since
            // durationText also stays null.
            startTimeText = null;
            endTimeText = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.textViewDuration, durationText);
            TextViewBindingAdapter.setText(this.textViewEndTime, endTimeText);
            TextViewBindingAdapter.setText(this.textViewStartTime, startTimeText);
        }
    }
}
