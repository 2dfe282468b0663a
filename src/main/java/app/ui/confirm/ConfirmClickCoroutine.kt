package app.ui.confirm

import app.navigation.FragmentExtensionsKt
import kotlinx.coroutines.CoroutineScope
import wa.online.tracker.familog.ui.confirm.SimpleConfirmDialog
import kotlin.coroutines.Continuation

/** Confirm button: sends KEY_CONFIRM = true to the screen below, then closes the dialog. */
class ConfirmClickCoroutine(
    private val dialog: SimpleConfirmDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FragmentExtensionsKt.setNavigationResult(dialog, "KEY_CONFIRM", true)
        dialog.dismiss()
    }
}
