/*
 * Abstract binding for the track log screen. It holds the header buttons and title, the no-data
 * layout, the date and log lists, the swipe-to-refresh layout, an online indicator, and the
 * TrackLogFragmentViewState given to setUiState. The constructor receives thirteen views but keeps
 * only nine of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tracklog.TrackLogFragmentViewState;

public abstract class TrackLogsBinding extends ViewDataBinding {
    public final AppCompatImageView buttonBack;
    public final AppCompatImageView buttonMenu;
    public final View layoutNoData;
    /**
     * rootLayout is the root view of the layout and fills slot 0 in the subclass.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerViewDate;
    public final RecyclerView recyclerViewTrackLogs;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView textViewTitle;
    public final View onlineIndicator;
    /**
     * The subclass's executeBindings reads this field; a null value resets the bound views to
     * defaults.
     */
    public TrackLogFragmentViewState mUiState;

    public TrackLogsBinding(final Object _bindingComponent, final View _root,
                            final int _localFieldCount, final AppCompatImageView buttonBack,
                            final AppCompatImageView buttonMenu, final View imageViewBottomLine,
                            final View imageViewLine, final View layoutNoData,
                            final ConstraintLayout rootLayout,
                            final LinearLayoutCompat layoutSubTitle, final LinearLayout layoutTitle,
                            final RecyclerView recyclerViewDate, final RecyclerView recyclerViewTrackLogs,
                            final SwipeRefreshLayout swipeRefresh, final AppCompatTextView textViewTitle,
                            final View onlineIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonMenu = buttonMenu;
        this.layoutNoData = layoutNoData;
        this.rootLayout = rootLayout;
        this.recyclerViewDate = recyclerViewDate;
        this.recyclerViewTrackLogs = recyclerViewTrackLogs;
        this.swipeRefresh = swipeRefresh;
        this.textViewTitle = textViewTitle;
        this.onlineIndicator = onlineIndicator;
    }

    /**
     * Implementations store the state, set a dirty bit, announce the change and request a rebind.
     */
    public abstract void setUiState(TrackLogFragmentViewState uiState);
}
