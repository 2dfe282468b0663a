package app.ui.confirm

import kotlinx.coroutines.CoroutineScope
import wa.online.tracker.familog.ui.confirm.SimpleConfirmDialog
import kotlin.coroutines.Continuation

/** Cancel button: closes the dialog without a result. */
class CancelClickCoroutine(
    private val dialog: SimpleConfirmDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.dismiss()
    }
}
