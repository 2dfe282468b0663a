/*
 * Renders the track log screen from a TrackLogFragmentViewState and keeps an included date
 * selector binding in step. setUiState and invalidateAll set dirty bits and schedule a rebind, and
 * invalidateAll and hasPendingBindings also cover the included binding. executeBindings snapshots
 * and clears the bits, then derives the status line, the no-data visibility, the refresh state,
 * the title and the online indicator from the state. It writes these to the views only when a bit
 * was set, and it always flushes the included binding last.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.presence.PresenceSource;
import tracklog.TrackLogFragmentViewState;
import wa.online.tracker.familog.R;
import wa.online.tracker.familog.data.model.TrackOnlineStatus;
import wa.online.tracker.familog.data.model.TrackPresenceLog;

public class TrackLogsBindingImpl extends TrackLogsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots; the view_date_selector_indicator layout is included in the root at slot
        // 0, and its binding goes into slot 6.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(
                0
                , new String[]{"view_date_selector_indicator"}
                , new int[]{6}
                , new int[]{R.layout.view_date_selector_indicator});
        // Views found by id fill slots 5 and 7 to 14; the other slots come from the layout's own
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNoData, 5);
        sViewsWithIds.put(R.id.buttonBack, 7);
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.layoutSubTitle, 9);
        sViewsWithIds.put(R.id.buttonMenu, 10);
        sViewsWithIds.put(R.id.imageViewLine, 11);
        sViewsWithIds.put(R.id.recyclerViewDate, 12);
        sViewsWithIds.put(R.id.imageViewBottomLine, 13);
        sViewsWithIds.put(R.id.recyclerViewTrackLogs, 14);
    }

    /**
     * Bit 0x1 marks a new uiState and bit 0x2 a full invalidation, which is why executeBindings
     * masks with 0x3.
     */
    public long dirtyFlags = -1;
    public final AbstractBaseBinding dateSelectorIndicator;
    public final AppCompatTextView textViewStatus;

    public TrackLogsBindingImpl(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private TrackLogsBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[10],
                (View) bindings[13],
                (View) bindings[11],
                (View) bindings[5],
                (ConstraintLayout) bindings[0],
                (LinearLayoutCompat) bindings[9],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[14],
                (SwipeRefreshLayout) bindings[4],
                (AppCompatTextView) bindings[1],
                (View) bindings[2]);
        rootLayout.setTag(null);
        dateSelectorIndicator = (AbstractBaseBinding) bindings[6];
        if (dateSelectorIndicator != null) {
            // Registering the included binding routes its rebind requests through this binding.
            setContainedBinding(dateSelectorIndicator);
        }
        textViewStatus = (AppCompatTextView) bindings[3];
        textViewStatus.setTag(null);
        swipeRefresh.setTag(null);
        textViewTitle.setTag(null);
        onlineIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes it.
        dateSelectorIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dateSelectorIndicator.hasPendingBindings()) {
            return true;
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
        final TrackLogFragmentViewState uiState = mUiState;
        final long changedFlags = dirtyFlags & 0x3L;
        String statusText = null;
        int noDataVisibility = View.VISIBLE;
        String trackName;
        boolean loading;
        int onlineIndicatorVisibility;

        if (changedFlags != 0 && uiState != null) {
            // The refresh spinner runs, and the pull gesture is enabled, only while the data
            // source is PresenceSource.Live.
            loading = uiState.dataStatus instanceof PresenceSource.Live;

            final Context context = getRoot().getContext();

            final TrackPresenceLog lastOfflineAt = uiState.lastOfflineAt;
            if (lastOfflineAt != null) {
                final TrackOnlineStatus trackOnlineStatus = lastOfflineAt.getTrackOnlineStatus();

                // ONLINE shows the plain online text and OFFLINE shows the last-seen text with the
                // time. Any other status throws NoWhenBranchMatchedException.
                switch (trackOnlineStatus) {
                    case ONLINE: {
                        statusText = context.getString(R.string.online);
                        break;
                    }
                    case OFFLINE: {
                        final long offlineTimeUTC = uiState.lastOfflineAt.getDateTimeEpoch();
                        final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                        // The epoch is in seconds and is scaled to milliseconds before formatting
                        // in the default time zone. For example, 7200 becomes 7,200,000 ms, which
                        // is 02:00 AM in UTC.
                        final String offlineTime = sdf.format(new Date(offlineTimeUTC * 1000L));
                        final Object[] formatArgs = new Object[1];
                        formatArgs[0] = offlineTime;
                        statusText = context.getString(R.string.last_seen_at, formatArgs);
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                statusText = (statusText != null ? statusText : "");
            } else {
                // When there is no log entry, the status is an empty string rather than null.
                statusText = "";
            }

            final PresenceSource dataStatus = uiState.dataStatus;
            // None and Live hide the no-data layout, while Cached shows it only when
            // trackOnlineData is empty. Any other source throws.
            if (dataStatus instanceof PresenceSource.None || dataStatus instanceof PresenceSource.Live) {
                noDataVisibility = View.GONE;
            }
            else if (dataStatus instanceof PresenceSource.Cached) {
                final boolean trackOnlineDataEmpty = uiState.trackOnlineData.isEmpty();

                if (trackOnlineDataEmpty) {
                    noDataVisibility = View.VISIBLE;
                }
                else if (!trackOnlineDataEmpty) {
                    noDataVisibility = View.GONE;
                }
                else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            else {
                throw new NoWhenBranchMatchedException();
            }

            trackName = uiState.trackName;

            // The online indicator is only shown while the tracked contact is online.
            final TrackPresenceLog uiStateLastOfflineAt = uiState.lastOfflineAt;
            // The indicator is visible for ONLINE and gone for OFFLINE or a missing log; any other
            // status throws.
            if (uiStateLastOfflineAt != null) {
                final TrackOnlineStatus uiStateLastOfflineAtTrackOnlineStatus = uiStateLastOfflineAt.getTrackOnlineStatus();
                switch (uiStateLastOfflineAtTrackOnlineStatus) {
                    case ONLINE:
                        onlineIndicatorVisibility = View.VISIBLE;
                        break;
                    case OFFLINE:
                        onlineIndicatorVisibility = View.GONE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                onlineIndicatorVisibility = View.GONE;
            }
        } else {
            // With no state, the no-data layout and the indicator default to visible, the title
            // and status to null, and refresh to off.
            trackName = null;
            loading = false;
            onlineIndicatorVisibility = View.VISIBLE;
        }
        if (changedFlags != 0) {
            this.layoutNoData.setVisibility(noDataVisibility);
            TextViewBindingAdapter.setText(this.textViewStatus, statusText);
            this.swipeRefresh.setRefreshing(loading);
            // Enabled follows loading, so the user cannot pull to refresh unless the source is
            // Live.
            this.swipeRefresh.setEnabled(loading);
            TextViewBindingAdapter.setText(this.textViewTitle, trackName);
            this.onlineIndicator.setVisibility(onlineIndicatorVisibility);
        }
        // This runs on every pass, so the included binding's own changes are applied even when
        // this binding has none.
        executeBindingsOn(dateSelectorIndicator);
    }

    @Override
    public void setUiState(final TrackLogFragmentViewState uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 3 is announced to observers before the rebind is requested.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
