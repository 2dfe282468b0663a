package wa.online.tracker.familog.util.ui.snap;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A horizontal list that reports, after each layout and scroll, how near each child is to the
 * centre: 1 at the centre, down to 0 one child width away.
 */
public final class CenterFractionLayoutManager extends LinearLayoutManager {
    private final Function2<View, Float, Unit> onChildCenterFraction;

    public CenterFractionLayoutManager(Context context, Function2<? super View, ? super Float, Unit> onChildCenterFraction) {
        super(context, HORIZONTAL, false);
        this.onChildCenterFraction = (Function2<View, Float, Unit>) onChildCenterFraction;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        updateChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        updateChildren();
        return scrolled;
    }

    private void updateChildren() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float width = Math.max(1, child.getWidth());
            float fraction = 1f - Math.min(1f, Math.abs(center - childCenter) / width);
            onChildCenterFraction.invoke(child, fraction);
        }
    }
}
