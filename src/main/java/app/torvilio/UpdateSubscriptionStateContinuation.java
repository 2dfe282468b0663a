/*
 * Serves as the coroutine continuation for the view model's subscription-state update. It keeps
 * two spilled locals and ties each resumption back to the model instance it was created with.
 */
package app.torvilio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel;

/**
 * Carries result and label across suspensions; invokeSuspend re-enters the subscription-state
 * update, TorviLioDialogViewModel.loadPurchaserInfo.
 */
@DebugMetadata(c = "wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel", f = "TorviLioDialogViewModel.kt", l = 134, m = "updateCurrentSubscriptionState")
public final class UpdateSubscriptionStateContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object result;
    public int label;
    public final TorviLioDialogViewModel model;

    public UpdateSubscriptionStateContinuation(TorviLioDialogViewModel torviLioDialogViewModel, Continuation<? super UpdateSubscriptionStateContinuation> continuation) {
        super(continuation);
        this.model = torviLioDialogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as resumed, so loadPurchaserInfo picks up this saved state
        // instead of allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadPurchaserInfo(this);
    }
}
