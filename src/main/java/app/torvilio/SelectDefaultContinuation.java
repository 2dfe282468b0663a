package app.torvilio;

import continuations.Resumable;
import coroutines.CoroutineDebugInfo;
import coroutines.SuspendContinuation;
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel;

@CoroutineDebugInfo(c = "wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel", f = "TorviLioDialogViewModel.kt", l = 86, m = "selectDefault")
public final class SelectDefaultContinuation extends SuspendContinuation {
    public Object firstLocal;
    public Object secondLocal;
    public Object result;
    public int label;
    public final TorviLioDialogViewModel model;

    public SelectDefaultContinuation(TorviLioDialogViewModel torviLioDialogViewModel, Resumable<? super SelectDefaultContinuation> continuation) {
        super(continuation);
        this.model = torviLioDialogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, e.g. 1 becomes 0x80000001, then
        // re-enters selectDefault with this object.
        this.label |= Integer.MIN_VALUE;
        return TorviLioDialogViewModel.selectDefault(this.model, null, this);
    }
}
