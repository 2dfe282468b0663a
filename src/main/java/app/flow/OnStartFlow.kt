/*
 * Flow that runs a start action on the downstream collector, then collects upstream into that
 * collector only after the action returns normally.
 */
package app.flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class OnStartFlow<T>(
  private val action: suspend FlowCollector<T>.() -> Unit,
  private val upstream: Flow<T>
) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    val safeCollector =
      SafeCollector(collector, currentCoroutineContext())
    try {
      safeCollector.action()
    } finally {
      // Runs whether or not action throws, and before upstream collection begins.
      safeCollector.releaseIntercepted()
    }
    upstream.collect(collector)
  }
}
