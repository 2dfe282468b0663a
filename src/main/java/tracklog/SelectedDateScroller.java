package tracklog;

import androidx.recyclerview.widget.LinearLayoutManager;

import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;

/**
 * Scrolls the date strip so the selected day sits at the padded start, which is the centre.
 */
public final class SelectedDateScroller implements Runnable {
    public final TrackLogFragment fragment;
    public final TrackDateListViewState state;

    public SelectedDateScroller(TrackLogFragment fragment, TrackDateListViewState state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void run() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.binding.recyclerViewDate.getLayoutManager();
        if (layoutManager != null && state.selectedIndex >= 0) {
            layoutManager.scrollToPositionWithOffset(state.selectedIndex, 0);
        }
    }
}
