/*
 * Runs block as a one-shot coroutine body on a ContinuationImpl with an explicit context. The
 * first resume rethrows a failed outcome and passes this continuation to block. The second resume
 * returns the resumed value, and any later resume throws.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 *
 * Same as [SuspendBlockCoroutine], but running with an explicit coroutine context
 *
 */
class ContextSuspendBlockCoroutine(
    private val receiver: Continuation<Any?>,
    private val receiverContext: CoroutineContext,
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Continuation<Any?>) -> Any?,
) : ContinuationImpl(completion, context) {
    /**
     * Counts resumes: 0 before block runs, 1 while waiting for block to resume this continuation,
     * and 2 once finished.
     */
    private var label = 0
    override fun invokeSuspend(outcome: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                outcome.getOrThrow()
                block(this)
            }
            1 -> {
                label = 2
                outcome.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
