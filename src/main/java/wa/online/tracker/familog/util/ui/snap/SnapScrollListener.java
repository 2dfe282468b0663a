package wa.online.tracker.familog.util.ui.snap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports the adapter position of the snapped item when it changes. */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public enum SnapBehavior { NOTIFY_ON_SCROLL_STATE_IDLE }

    private final SnapHelper snapHelper;
    private final SnapBehavior behavior;
    private final Function1<Integer, Unit> onSnapPositionChange;
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapScrollListener(SnapHelper snapHelper, SnapBehavior behavior, Function1<? super Integer, Unit> onSnapPositionChange) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.onSnapPositionChange = (Function1<Integer, Unit>) onSnapPositionChange;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (behavior == SnapBehavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
            int position = snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
            if (position != RecyclerView.NO_POSITION && position != snapPosition) {
                snapPosition = position;
                onSnapPositionChange.invoke(position);
            }
        }
    }
}
