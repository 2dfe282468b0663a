// Stand-in for androidx.hilt:hilt-work (not served): the factory a HiltWorkerFactory entry hands
// each worker's creation to.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
