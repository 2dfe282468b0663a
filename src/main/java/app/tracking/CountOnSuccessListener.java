/*
 * Resumes the waiting coroutine with TrackState.Success holding the number of documents the query
 * returned.
 */
package app.tracking;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import kotlinx.coroutines.CancellableContinuation;

public final class CountOnSuccessListener implements OnSuccessListener<QuerySnapshot> {
    public final CancellableContinuation<TrackState> continuation;

    public CountOnSuccessListener(CancellableContinuation<TrackState> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        // size() counts the documents in this snapshot, so an empty result gives Success(0).
        int count = snapshot.size();
        continuation.resume(new TrackState.Success(count), IgnoreErrorAction.INSTANCE);
    }
}
