/*
 * Observes three kinds of screen data for the track log fragment, choosing the handler by the type
 * given at construction. Type 0 takes a TrackLogFragmentViewState, binds it to the layout and
 * rebuilds the log adapter's rows. Type 1 takes a TrackDateListViewState, refills the date adapter
 * on INITIALIZE and posts a SelectedDateScroller on the date list. Any other type takes a
 * RemoveTrackViewState and navigates back after a successful removal. Each branch casts obj to its
 * own type, so an observer must be registered only on data of the matching kind.
 */
package tracklog;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.TrackLogsBinding;

import java.util.ArrayList;
import java.util.List;

import app.datasource.removetrack.RemoveTrackResult;

import wa.online.tracker.familog.data.model.TrackOnlineData;
import wa.online.tracker.familog.ui.tracklog.TrackDateUpdateEvent;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;

public final class TrackLogObserver implements Observer {

    public final TrackLogFragment fragment;

    public final int type;

    public TrackLogObserver(TrackLogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        int type = this.type;
        TrackLogFragment trackLogFragment = this.fragment;
        switch (type) {
            case 0: {
                TrackLogFragmentViewState trackLogFragmentViewState = (TrackLogFragmentViewState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackLogFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trackLogFragmentViewState, "it");
                TrackLogsBinding trackLogsBinding = trackLogFragment.binding;
                // The fragment's binding has to exist before any state arrives; if it is null, the
                // observer throws an uninitialized-property exception.
                if (trackLogsBinding != null) {
                    trackLogsBinding.setUiState(trackLogFragmentViewState);
                    ViewDataBinding viewDataBinding = trackLogFragment.binding;
                    if (viewDataBinding != null) {
                        // Pending bindings run before the list refresh so the layout reflects the
                        // new state within this same callback.
                        viewDataBinding.executePendingBindings();
                        TrackLogAdapter trackLogAdapter = trackLogFragment.logAdapter;
                        List<TrackOnlineData> list = trackLogFragmentViewState.trackOnlineData;
                        // collectionSizeOrDefault gives the list's size here, so the new list is
                        // sized to hold one row per entry.
                        ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (TrackOnlineData trackOnlineData : list) {
                            items.add(new TrackLogItemViewState(trackOnlineData));
                        }
                        // Clearing and then adding replaces the adapter's contents, and
                        // notifyDataSetChanged rebinds every visible row. An empty trackOnlineData
                        // leaves the log list empty.
                        trackLogAdapter.itemViewStateList.clear();
                        trackLogAdapter.itemViewStateList.addAll(items);
                        trackLogAdapter.notifyDataSetChanged();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                TrackDateListViewState trackDateListViewState = (TrackDateListViewState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackLogFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trackDateListViewState, "it");
                // Other events, such as the UPDATE_INDEX sent after a date click, keep the
                // adapter's current items and go straight on to the scroll step.
                if (trackDateListViewState.trackDateUpdateEvent == TrackDateUpdateEvent.INITIALIZE) {
                    TrackDateListAdapter trackDateListAdapter = trackLogFragment.dateAdapter;
                    List<TrackDateItemViewState> dateItems = trackDateListViewState.trackDateItemViewStateList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateItems, "dateItemViewStateList");
                    trackDateListAdapter.dateItems.clear();
                    trackDateListAdapter.dateItems.addAll(dateItems);
                    trackDateListAdapter.notifyDataSetChanged();
                }
                TrackLogsBinding trackLogsBinding = trackLogFragment.binding;
                if (trackLogsBinding != null) {
                    // The scroll is posted to the date RecyclerView's message queue to run 100 ms
                    // after this callback, rather than inside it.
                    trackLogsBinding.recyclerViewDate.postDelayed(new SelectedDateScroller(trackLogFragment, trackDateListViewState), 100L);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                RemoveTrackViewState removeTrackViewState = (RemoveTrackViewState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackLogFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeTrackViewState, "it");
                RemoveTrackResult removeTrackResponse = removeTrackViewState.removeTrackResponse;
                // Only a removal goes on to the controller. A failure returns without any effect.
                if (!(removeTrackResponse instanceof RemoveTrackResult.Removed) && !(removeTrackResponse instanceof RemoveTrackResult.Deleted)) {
                    return;
                }
                // Both Removed and Deleted lead back to the previous destination on the navigation
                // stack.
                NavController controller = NavHostFragment.findNavController(trackLogFragment);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                return;
            }
        }
    }
}
