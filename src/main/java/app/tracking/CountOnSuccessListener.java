package app.tracking;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the waiting coroutine with the number of documents in a query snapshot.
 */
public final class CountOnSuccessListener<TResult> implements OnSuccessListener<TResult> {
    public final CancellableContinuation<TrackState> continuation;

    public CountOnSuccessListener(CancellableContinuation<? super TrackState> continuation) {
        this.continuation = (CancellableContinuation<TrackState>) continuation;
    }

    @Override
    public void onSuccess(TResult result) {
        // The task result must be a QuerySnapshot. Any other type fails this cast.
        QuerySnapshot snapshot = (QuerySnapshot) result;
        CancellableContinuation<TrackState> continuation = this.continuation;

        // An empty snapshot resumes with Success(0), not Failure.
        int count = snapshot.size();
        // The handler runs only if the coroutine was cancelled before this resume.
        continuation.resume(new TrackState.Success(count), IgnoreErrorAction.INSTANCE);
    }
}
