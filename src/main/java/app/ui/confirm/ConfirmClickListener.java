/*
 * Click listener for SimpleConfirmDialog buttons: kind 0 launches ConfirmClickCoroutine and any
 * other kind launches CancelClickCoroutine, both in the dialog's lifecycle scope, so pending work
 * is cancelled when the dialog is destroyed.
 */
package app.ui.confirm;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import wa.online.tracker.familog.ui.confirm.SimpleConfirmDialog;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int kind;
    public final SimpleConfirmDialog target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SimpleConfirmDialog dialog = target;

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Every click starts its own coroutine; this listener does not ignore repeated
                // clicks.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ConfirmClickCoroutine(dialog, null));
                return;
            }
            // Covers every kind other than 0, not just one value.
            default: {
                SimpleConfirmDialog dialog = target;

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new CancelClickCoroutine(dialog, null));
                return;
            }
        }
    }

    /**
     * kind is not range-checked; it only selects the branch in onClick.
     */
    public ConfirmClickListener(SimpleConfirmDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
