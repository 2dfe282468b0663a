/*
 * Data binding for the track list screen. The constructor maps nine slots: the root, the
 * first-track container, the two included layouts (which become child bindings) and five views
 * found by id. setState stores the view state and marks it dirty. executeBindings uses the track
 * list and the purchase info to decide whether the first-track container or the expired bar is
 * shown, then runs the child bindings' own passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.payment.RestoreResult;
import app.resource.Resource;
import app.tracklist.TrackListFragmentViewState;
import billing.BillingKt;
import wa.online.tracker.familog.R;

/**
 * Binds TrackListFragmentViewState to the track list screen: the first-track card for an empty
 * list and the subscription-expired bar for tracks without an active subscription.
 */
public class FragmentTrackListBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the expired-subscription layout, whose binding goes to index
        // 2. Slot 1 includes the first-track layout, whose binding goes to index 3.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_error_subscription_expired"}, new int[]{2},
                new int[]{R.layout.layout_error_subscription_expired});
        sIncludes.setIncludes(1, new String[]{"layout_add_your_first_track"}, new int[]{3},
                new int[]{R.layout.layout_add_your_first_track});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 8. The settings button at 5 belongs to the toolbar row
        // rather than being its own field.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.buttonSettings, 5);
        sViewsWithIds.put(R.id.buttonAdd, 6);
        sViewsWithIds.put(R.id.buttonBack, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    /**
     * Bit 0 marks a new state and bit 1 a full invalidation. The initial -1 keeps every bit
     * pending before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;
    public final LinearLayout layoutFirstTrack;
    public final ErrorBinding bottomBar;
    public final ImageTextBinding firstTrackCard;
    public final Toolbar toolbar;
    public final View buttonAdd;
    public final View buttonBack;
    public final RecyclerView recyclerView;
    /**
     * Null until setState is called; a pass with a null state hides both the first-track container
     * and the expired bar.
     */
    public TrackListFragmentViewState mState;

    /** The toolbar row of the screen. */
    public static final class Toolbar {
        public final View root;
        public final View buttonSettings;

        Toolbar(View root, View buttonSettings) {
            this.root = root;
            this.buttonSettings = buttonSettings;
        }
    }

    public FragmentTrackListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentTrackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutFirstTrack = (LinearLayout) bindings[1];
        this.layoutFirstTrack.setTag(null);
        this.bottomBar = (ErrorBinding) bindings[2];
        // Registering each included binding as contained lets this binding drive its rebinds.
        setContainedBinding(this.bottomBar);
        this.firstTrackCard = (ImageTextBinding) bindings[3];
        setContainedBinding(this.firstTrackCard);
        // The toolbar row is a plain holder, not a binding: its root comes from slot 4 and its
        // settings button from slot 5.
        this.toolbar = new Toolbar((View) bindings[4], (View) bindings[5]);
        this.buttonAdd = (View) bindings[6];
        this.buttonBack = (View) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, which executeBindings treats like a new state. The child bindings
            // are invalidated too, so the next pass refreshes them as well.
            mDirtyFlags = 2L;
        }
        bottomBar.invalidateAll();
        firstTrackCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because this binding's pass runs
        // theirs.
        return bottomBar.hasPendingBindings() || firstTrackCard.hasPendingBindings();
    }

    /**
     * Sets bit 0 and schedules a pass; no view changes until executeBindings runs.
     */
    public void setState(TrackListFragmentViewState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setState that arrives
            // afterwards sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final TrackListFragmentViewState state = mState;
        int firstTrackVisibility = View.GONE;
        int expiredVisibility = View.GONE;
        // Example: a Success holding an empty list shows only the first-track container. A
        // non-empty list with a RestoreResult.Success whose purchaser is not subscribed shows only
        // the expired bar. A non-empty list with any other purchase result, or a resource that is
        // not Success, leaves both GONE.
        if ((dirtyFlags & 0x3L) != 0 && state != null
                && state.trackListResource instanceof Resource.Success) {
            // The Success data must be a List, or this cast throws.
            List<?> tracks = (List<?>) ((Resource.Success<?>) state.trackListResource).data;
            if (tracks.isEmpty()) {
                firstTrackVisibility = View.VISIBLE;
            } else if (state.purchaserInfoResult instanceof RestoreResult.Success
                    && !BillingKt.isSubscribed(((RestoreResult.Success) state.purchaserInfoResult).purchaserInfo)) {
                expiredVisibility = View.VISIBLE;
            }
        }
        // Views are written only when bit 0 or bit 1 is set, so a pass started only by a child
        // layout leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutFirstTrack.setVisibility(firstTrackVisibility);
            this.bottomBar.getRoot().setVisibility(expiredVisibility);
        }
        // The included layouts run their own pending passes after this one.
        executeBindingsOn(bottomBar);
        executeBindingsOn(firstTrackCard);
    }
}
