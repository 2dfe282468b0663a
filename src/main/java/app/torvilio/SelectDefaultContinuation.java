/*
 * Acts as the coroutine continuation for TorviLioDialogViewModel.selectDefault. It stores two
 * spilled locals, the last result and a resume label between suspensions, and on resume passes
 * itself back to selectDefault so that the method continues where it stopped.
 */
package app.torvilio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel;

@DebugMetadata(c = "wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel", f = "TorviLioDialogViewModel.kt", l = 86, m = "selectDefault")
public final class SelectDefaultContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object result;
    public int label;
    public final TorviLioDialogViewModel model;

    public SelectDefaultContinuation(TorviLioDialogViewModel torviLioDialogViewModel, Continuation<? super SelectDefaultContinuation> continuation) {
        super(continuation);
        this.model = torviLioDialogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that selectDefault treats this call as a
        // resumption of this saved state rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return TorviLioDialogViewModel.selectDefault(this.model, null, this);
    }
}
