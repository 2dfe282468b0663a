package tracklog;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.g0_2;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.TrackLogsBinding;

import java.util.ArrayList;
import java.util.List;

import removetrack.RemoveTrackResponse;

import wa.online.tracker.familog.data.model.TrackOnlineData;
import wa.online.tracker.familog.ui.tracklog.LogLoadAction;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;

/**
 * One observer class for three streams, chosen by type: 0 is the page view state, 1 the date
 * strip, any other value the remove-track result. Each branch casts obj, so it must be registered
 * on the matching stream or it throws ClassCastException.
 */
public final class TrackLogObserver implements g0_2 {

    public final TrackLogFragment fragment;

    public final int type;

    public TrackLogObserver(TrackLogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void c(java.lang.Object obj) {
        int type = this.type;
        TrackLogFragment trackLogFragment = this.fragment;
        switch (type) {
            case 0: {
                TrackLogFragmentViewState trackLogFragmentViewState = (TrackLogFragmentViewState) obj;
                int defaultArg = TrackLogFragment.DEFAULT_ARG;
                fb.j_2.e(trackLogFragment, "this$0");
                fb.j_2.d(trackLogFragmentViewState, "it");
                TrackLogsBinding trackLogsBinding = trackLogFragment.binding;
                // When binding is null the branch ends in throw null, a NullPointerException. This
                // observer must only receive values while the view binding exists.
                if (trackLogsBinding != null) {
                    trackLogsBinding.setUiState(trackLogFragmentViewState);
                    ViewDataBinding viewDataBinding = trackLogFragment.binding;
                    if (viewDataBinding != null) {
                        viewDataBinding.e();
                        TrackLogAdapter trackLogAdapter = trackLogFragment.dateAdapter;
                        List<TrackOnlineData> list = trackLogFragmentViewState.trackOnlineData;
                        // The rows are rebuilt from trackOnlineData each time and replace the
                        // adapter content as a whole, so an empty list clears the log.
                        ArrayList arrayList = new ArrayList(va.g_2.I(list, 10));
                        for (TrackOnlineData trackOnlineData : list) {
                            arrayList.add(new TrackLogItemViewState(trackOnlineData));
                        }
                        trackLogAdapter.getClass();
                        trackLogAdapter.itemViewStateList.clear();
                        trackLogAdapter.itemViewStateList.addAll(arrayList);
                        trackLogAdapter.a.b();
                        return;
                    }
                    fb.j_2.l("binding");
                    throw null;
                }
                fb.j_2.l("binding");
                throw null;
            }
            case 1: {
                TrackDateListViewState trackDateListViewState = (TrackDateListViewState) obj;
                int defaultArg = TrackLogFragment.DEFAULT_ARG;
                fb.j_2.e(trackLogFragment, "this$0");
                fb.j_2.d(trackDateListViewState, "it");
                // Only INITIALIZE rebuilds the date items. UPDATE_INDEX leaves the adapter
                // untouched, and only the delayed step below runs.
                if (trackDateListViewState.trackDateUpdateEvent == LogLoadAction.INITIALIZE) {
                    TrackDateListAdapter trackDateListAdapter = trackLogFragment.logAdapter;
                    List<TrackDateItemViewState> dateItems = trackDateListViewState.trackDateItemViewStateList;
                    trackDateListAdapter.getClass();
                    fb.j_2.e(dateItems, "dateItemViewStateList");
                    trackDateListAdapter.dateItems.clear();
                    trackDateListAdapter.dateItems.addAll(dateItems);
                    trackDateListAdapter.a.b();
                }
                TrackLogsBinding trackLogsBinding = trackLogFragment.binding;
                if (trackLogsBinding != null) {
                    // The follow-up with this state runs 100 ms later on recyclerViewDate, for
                    // every update event.
                    trackLogsBinding.recyclerViewDate.postDelayed(new i2.h_2(trackLogFragment, trackDateListViewState), 100L);
                    return;
                } else {
                    fb.j_2.l("binding");
                    throw null;
                }
            }
            default: {
                RemoveTrackViewState removeTrackViewState = (RemoveTrackViewState) obj;
                int defaultArg = TrackLogFragment.DEFAULT_ARG;
                fb.j_2.e(trackLogFragment, "this$0");
                fb.j_2.d(removeTrackViewState, "it");
                RemoveTrackResponse removeTrackResponse = removeTrackViewState.removeTrackResponse;
                // Only Success goes on to the controller. Error, Loading and any other response
                // type return without any effect.
                if ((removeTrackResponse instanceof RemoveTrackResponse.Error) || (removeTrackResponse instanceof RemoveTrackResponse.Loading) || !(removeTrackResponse instanceof RemoveTrackResponse.Success)) {
                    return;
                }
                NavController controller = NavHostFragment.z0(trackLogFragment);
                fb.j_2.b(controller, "NavHostFragment.findNavController(this)");
                controller.f();
                return;
            }
        }
    }
}
