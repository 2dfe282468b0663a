/*
 * Shows one track's logs together with a horizontal, snapping strip of dates. The track's ID and
 * name arrive as navigation arguments; onCreate stores the ID in the view model, seeds its state
 * and starts loading logs. onCreateView builds the log list and the centred date strip, and
 * onViewCreated wires the delete-confirmation result, the buttons, date taps and three observers
 * on the view model's LiveData. Tapping a date on another day moves the strip's selected index and
 * reloads logs for that date using the stored trackID.
 */
package wa.online.tracker.familog.ui.tracklog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.databinding.TrackLogsBinding;

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.navigation.FragmentExtensionsKt;

import dev.chrisbanes.insetter.InsetterDslKt;

import app.presence.PresenceSource;

import tracklog.ConfirmDeleteAction;
import tracklog.DateItemColorUpdater;
import tracklog.HiltFragment;
import tracklog.LoadTrackLogsAction;
import tracklog.TrackDateItemViewState;
import tracklog.TrackDateListAdapter;
import tracklog.TrackDateListViewState;
import tracklog.TrackDateSelectedHandler;
import tracklog.TrackLogAdapter;
import tracklog.TrackLogClickListener;
import tracklog.TrackLogFragmentArgs;
import tracklog.TrackLogFragmentViewState;
import tracklog.TrackLogObserver;

import wa.online.tracker.familog.R;
import wa.online.tracker.familog.util.ui.snap.CenterFractionLayoutManager;
import wa.online.tracker.familog.util.ui.snap.SnapScrollListener;

public final class TrackLogFragment extends HiltFragment {
    public final TrackLogAdapter logAdapter = new TrackLogAdapter();
    public final TrackDateListAdapter dateAdapter = new TrackDateListAdapter();
    public TrackLogsBinding binding;
    public ContextHolder dateColorContext;
    public final NavArgsLazy navArgs;
    public final Lazy viewModel;

    public TrackLogFragment() {
        BundleArgsProvider argsProvider = new BundleArgsProvider(this);
        HostFragmentProvider hostProvider = new HostFragmentProvider(this);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(hostProvider);
        // The view model lives in this fragment's own store, reached through HostFragmentProvider,
        // and is created on the first getViewModel call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrackLogFragmentViewModel.class), storeProvider, this::getDefaultViewModelCreationExtras, null);
        // The arguments are read only on the first getValue; if the fragment has no arguments,
        // BundleArgsProvider throws at that point.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TrackLogFragmentArgs.class), argsProvider);
    }

    public final TrackLogFragmentViewModel getViewModel() {
        return (TrackLogFragmentViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TrackLogFragmentViewModel model = getViewModel();
        String trackID = ((TrackLogFragmentArgs) this.navArgs.getValue()).trackID;
        String trackName = ((TrackLogFragmentArgs) this.navArgs.getValue()).trackName;
        Intrinsics.checkNotNullParameter(trackID, "trackID");
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        // Must be set here because the date-tap handler later reloads logs with model.trackID
        // instead of reading the arguments again.
        model.trackID = trackID;
        // This runs on every fragment creation, including after a configuration change in which
        // the view model survives, so each time the state restarts with an empty log list, the
        // current date and the Live presence source.
        model.mutableState.setValue(new TrackLogFragmentViewState(trackName, CollectionsKt.emptyList(), null, new Date(), PresenceSource.Live.INSTANCE));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadTrackLogsAction(trackID, model, null));
        // Runs after the state has been seeded above, so the selected date it reads comes from
        // that fresh state.
        model.loadLogs(trackID, model.getSelectedDate());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_log, container, false);
        ConstraintLayout layoutRoot = this.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.layoutRoot");
        InsetterDslKt.applyInsetter(layoutRoot, InsetsApplier.instance);
        this.binding.recyclerViewTrackLogs.setAdapter(this.logAdapter);
        // getDimension returns the item width already converted to pixels, as a float.
        final float itemWidth = getResources().getDimension(R.dimen.logs_date_list_item_width);
        // side padding that lets the first and last date item reach the screen centre
        final int sidePadding = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2.0f - itemWidth / 2.0f);
        ViewGroup dateList = this.binding.recyclerViewDate;
        // Worked example: a 1080 px wide display with a 120 px item gives 540 − 60 = 480 px on
        // each side, so the first and last items can reach the centre; the int cast drops any
        // fraction. The width comes from the system display metrics, not from this view.
        dateList.setPadding(sidePadding, dateList.getPaddingTop(), sidePadding, dateList.getPaddingBottom());
        // LinearSnapHelper settles the strip so that the item nearest the centre is moved to the
        // centre.
        SnapHelper snapHelper = new LinearSnapHelper();
        RecyclerView recyclerViewDate = this.binding.recyclerViewDate;
        Intrinsics.checkNotNullExpressionValue(recyclerViewDate, "binding.recyclerViewDate");
        SnapScrollListener.SnapBehavior behavior = SnapScrollListener.SnapBehavior.NOTIFY_ON_SCROLL_STATE_IDLE;
        final TrackDateSelectedHandler snapHandler = new TrackDateSelectedHandler(this);
        Intrinsics.checkNotNullParameter(recyclerViewDate, "<this>");
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        // A new binding, and so a new RecyclerView, exists on each onCreateView, which is why a
        // fresh helper is attached each time; attaching a second helper to the same RecyclerView
        // would throw IllegalStateException because it already has an OnFlingListener.
        snapHelper.attachToRecyclerView(recyclerViewDate);
        // TrackDateSelectedHandler receives snap events from this listener in the mode chosen by
        // behavior.
        recyclerViewDate.addOnScrollListener(new SnapScrollListener(snapHelper, behavior, snapHandler));
        // The layout manager is given a DateItemColorUpdater built with this fragment; the padding
        // set above applies to whichever layout manager is installed.
        this.binding.recyclerViewDate.setLayoutManager(new CenterFractionLayoutManager(requireContext(),
                new DateItemColorUpdater(this)));
        this.binding.recyclerViewDate.setAdapter(this.dateAdapter);
        final View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only a true result launches ConfirmDeleteAction in the view model's scope; false does
        // nothing.
        FragmentExtensionsKt.getNavigationResult(this, R.id.trackLogFragment, "KEY_CONFIRM", new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean confirmed) {
                if (confirmed) {
                    TrackLogFragmentViewModel model = TrackLogFragment.this.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ConfirmDeleteAction(model, null));
                }
                return Unit.INSTANCE;
            }
        });
        // Both buttons share the TrackLogClickListener class, and the second argument, 0 or 1,
        // tells them apart.
        this.binding.buttonBack.setOnClickListener(new TrackLogClickListener(this, 0));
        this.binding.buttonMenu.setOnClickListener(new TrackLogClickListener(this, 1));
        // The handler is set on the fragment-level adapter, so each new view replaces it with one
        // bound to the current fragment.
        this.dateAdapter.onItemClick = it -> {
            TrackDateItemViewState item = (TrackDateItemViewState) it;
            Intrinsics.checkNotNullParameter(item, "it");
            TrackLogFragmentViewModel model = getViewModel();
            Intrinsics.checkNotNullParameter(item, "dateItemViewState");
            Date selectedDate = model.getSelectedDate();
            Date itemDate = item.trackDate.getValue();
            Intrinsics.checkNotNullParameter(selectedDate, "dateOne");
            Intrinsics.checkNotNullParameter(itemDate, "dateTwo");
            // Both calendars use the default time zone. For example, 10 March at 09:00 and 10
            // March at 21:00 in the same year have equal DAY_OF_YEAR and YEAR, so the tap is
            // ignored; the same date a year apart differs in YEAR and changes the selection.
            Calendar first = Calendar.getInstance();
            Calendar second = Calendar.getInstance();
            first.setTime(selectedDate);
            second.setTime(itemDate);
            // only a date on another day than the selected one changes the selection
            if (!(first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
                    && first.get(Calendar.YEAR) == second.get(Calendar.YEAR))) {
                TrackDateListViewState dates = model.requireDaysState();
                // indexOf matches with equals, and it returns −1 if no entry equals the tapped
                // item; that −1 is then passed on as the index.
                int index = dates.trackDateItemViewStateList.indexOf(item);
                // copy that keeps the item list (mask 1) and moves to the tapped index
                model.mutableDaysState.setValue(TrackDateListViewState.copy(dates, null, index, TrackDateUpdateEvent.UPDATE_INDEX, 1));
                // The logs are loaded for the tapped item's date, not for the date that was
                // previously selected.
                model.loadLogs(model.trackID, item.trackDate.getValue());
            }
            return Unit.INSTANCE;
        };
        // The three observers, bound to the view lifecycle, feed state, daysState and removeState
        // into TrackLogObserver instances told apart by the indexes 0, 1 and 2.
        getViewModel().state.observe(getViewLifecycleOwner(), new TrackLogObserver(this, 0));
        getViewModel().daysState.observe(getViewLifecycleOwner(), new TrackLogObserver(this, 1));
        getViewModel().removeState.observe(getViewLifecycleOwner(), new TrackLogObserver(this, 2));
    }
}
