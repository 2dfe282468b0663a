/*
 * Holds the track list screen state for TrackListFragment. The constructor seeds a loading state,
 * then launches a one-off track load and a long-running observation in viewModelScope.
 * mutableState is the only writable handle, and state exposes the same object read-only.
 * getCurrentState gives callers a non-null snapshot or fails.
 */
package wa.online.tracker.familog.ui.tracklist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import lastseen.LastSeenState;

import app.payment.PaymentProvider;

import app.resource.Resource;

import tracklist.LoadTracksAction;
import tracklist.ObserveTracksAction;
import app.tracklist.TrackListFragmentViewState;

import app.tracklogs.TrackLogRepository;
import app.tracks.TrackListRepository;

public final class TrackListFragmentViewModel extends ViewModel {
    public Job loadJob;
    public final TrackLogRepository lastSeenRepository;
    public final MutableLiveData<TrackListFragmentViewState> mutableState;
    public final PaymentProvider paymentProvider;
    public final LiveData<TrackListFragmentViewState> state;
    public final HashMap<String, LastSeenState> tracksByID = new HashMap<>();
    public final TrackListRepository trackSource;
    public Job syncJob;

    public TrackListFragmentViewModel(TrackListRepository trackListRepository, TrackLogRepository lastSeenRepository, PaymentProvider paymentProvider) {
        this.trackSource = trackListRepository;
        this.lastSeenRepository = lastSeenRepository;
        this.paymentProvider = paymentProvider;
        // The Resource.Loading value means observers see a loading state before the first load has
        // produced anything.
        MutableLiveData<TrackListFragmentViewState> initialState = new MutableLiveData<>(new TrackListFragmentViewState(new Resource.Loading(), null, 2));
        this.mutableState = initialState;
        // Both fields point at the same LiveData; writes must go through mutableState, while
        // observers use state.
        this.state = initialState;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadTracksAction(this, null));
        // cancel a running observation before starting a new one
        if (this.syncJob != null) {
            this.syncJob.cancel((CancellationException) null);
        }
        // The handle is kept in syncJob so the observation can be cancelled by a later launch.
        this.syncJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ObserveTracksAction(this, null));
    }

    /**
     * mutableState starts with a non-null value, so this throws an IllegalStateException, with no
     * message, only if null was later stored in it.
     */
    public final TrackListFragmentViewState getCurrentState() {
        TrackListFragmentViewState trackListFragmentViewState = this.mutableState.getValue();
        if (trackListFragmentViewState == null) {
            throw new IllegalStateException();
        }
        return trackListFragmentViewState;
    }

    /**
     * Nothing extra is needed here: coroutines started in viewModelScope, including loadJob and
     * syncJob, are cancelled by the framework when the view model is cleared.
     */
    @Override
    public void onCleared() {}
}
