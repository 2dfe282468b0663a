package app.tracking;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.model.Document;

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

        // Converts every document of the snapshot, then resumes with their count.
        ArrayList arrayList = new ArrayList(snapshot.j.b.size());
        Iterator it = snapshot.j.b.iterator();
        while (it.hasNext()) {
            arrayList.add(snapshot.c((Document) it.next()));
        };

        // An empty snapshot resumes with Success(0), not Failure.
        int count = arrayList.size();
        // The handler runs only if the coroutine was cancelled before this resume.
        continuation.resume(new TrackState.Success(count), IgnoreErrorAction.INSTANCE);
    }
}
