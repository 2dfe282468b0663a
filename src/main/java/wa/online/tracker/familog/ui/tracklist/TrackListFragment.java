/*
 * Shows the list of tracks and routes the user to a track's log. A view model scoped to this
 * fragment is created lazily, and its state LiveData drives the screen through a CallbackAdapter
 * observer tied to the view lifecycle. onCreateView inflates the layout, applies status-bar
 * insets, attaches the adapter and wires the item and button clicks. Tracks are reloaded in the
 * view model's coroutine scope on every onResume and whenever a dismissed-dialog navigation result
 * arrives.
 */
package wa.online.tracker.familog.ui.tracklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentTrackListBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.navigation.FragmentExtensionsKt;

import dev.chrisbanes.insetter.InsetterDslKt;

import app.database.CallbackAdapter;

import app.tracklist.BaseTrackListFragment;
import tracklist.LoadTracksAction;
import app.tracklist.TrackListAdapter;
import app.tracklist.TrackListClickListener;
import app.tracklist.TrackListItemViewState;

import wa.online.tracker.familog.R;

public final class TrackListFragment extends BaseTrackListFragment {
    public FragmentTrackListBinding binding;
    /**
     * Resolved on the first getViewModel call; the store comes from this fragment, so the view
     * model outlives view recreation and is shared by every view this fragment creates.
     */
    public final Lazy viewModel;
    public final TrackListAdapter trackAdapter;

    public TrackListFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TrackListFragmentViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
        // Created once per fragment instance and attached to each newly inflated RecyclerView, so
        // the adapter and its click handler survive view recreation.
        trackAdapter = new TrackListAdapter();
    }

    public final TrackListFragmentViewModel getViewModel() {
        return (TrackListFragmentViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_list, container, false);
        ConstraintLayout layoutRoot = binding.layoutRoot;
        Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.layoutRoot");
        // Applies the status-bar inset settings from InsetsApplier to the root layout.
        InsetterDslKt.applyInsetter(layoutRoot, InsetsApplier.instance);
        binding.recyclerView.setAdapter(trackAdapter);
        // A tap navigates to the track log with the track's ID and name; the bundle keys "trackID"
        // and "trackName" must match the arguments TrackLogFragment reads through its NavArgsLazy.
        trackAdapter.itemClickListener = it -> {
            TrackListItemViewState item = (TrackListItemViewState) it;
            Intrinsics.checkNotNullParameter(item, "it");
            final NavController navController = NavHostFragment.findNavController(this);
            final String trackID = item.track.getTrackID();
            final String trackName = item.track.getTrackName();
            Intrinsics.checkNotNullParameter(trackID, "trackID");
            Intrinsics.checkNotNullParameter(trackName, "trackName");
            final Bundle args = new Bundle();
            args.putString("trackID", trackID);
            args.putString("trackName", trackName);
            navController.navigate(R.id.action_trackListFragment_to_trackLogFragment, args, null);
            return Unit.INSTANCE;
        };
        // Each of the four views gets its own TrackListClickListener, and the listeners are told
        // apart only by the second argument, 0 to 3.
        binding.buttonAdd.setOnClickListener(new TrackListClickListener(this, 0));
        binding.buttonBack.setOnClickListener(new TrackListClickListener(this, 1));
        binding.toolbar.buttonSettings.setOnClickListener(new TrackListClickListener(this, 2));
        binding.bottomBar.getRoot().setOnClickListener(new TrackListClickListener(this, 3));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackListFragmentViewModel model = getViewModel();
        // Runs on every resume, including the first display, and the load is launched in
        // viewModelScope, so it keeps running across a pause and is cancelled only when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadTracksAction(model, null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Bound to the view lifecycle owner, so the observer is removed at onDestroyView and a
        // recreated view does not end up with two observers.
        getViewModel().state.observe(getViewLifecycleOwner(), new CallbackAdapter(this));
        // Registered with each view: the result's observer is removed when the view goes.
        // Each dismissed-dialog result reloads the tracks in the view model's scope.
        FragmentExtensionsKt.getNavigationResult(this, R.id.trackListFragment,
                "KEY_DIALOG_DISMISSED", it -> {
                    TrackListFragmentViewModel model = getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new LoadTracksAction(model, null));
                    return Unit.INSTANCE;
                });
    }
}
