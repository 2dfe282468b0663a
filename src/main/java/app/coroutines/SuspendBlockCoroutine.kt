/*
 * Runs block as a one-shot coroutine body on RestrictedContinuationImpl, which takes no context.
 * The first resume rethrows a failed outcome and hands this continuation to block, the second
 * returns the resumed value, and any later resume throws.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs [block] once as the coroutine body, then passes the resumed result through.
 */
class SuspendBlockCoroutine(
    private val receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    private val block: (Continuation<Any?>) -> Any?,
) : RestrictedContinuationImpl(completion) {
    private var label = 0
    override fun invokeSuspend(outcome: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                outcome.getOrThrow()
                // Block's return value, which may be the suspension marker, becomes this step's
                // result; a later resume is handled by label 1.
                block(this)
            }
            1 -> {
                label = 2
                outcome.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
