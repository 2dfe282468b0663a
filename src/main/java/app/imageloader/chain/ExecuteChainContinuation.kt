/*
 * Calls the held chain's c with the held request and returns its result.
 */
package app.imageloader.chain

import m2.c_2
import q2.i_2

class ExecuteChainContinuation(
    private val chain: c_2,
    private val request: i_2,
) {
    suspend fun invokeSuspend(): Any? {
        return chain.c(request)
    }
}
