/*
 * Applies transform to one value, then emits the result to the given collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class MapLatestSuspendLambda<T, R>(
  private val transform: suspend (T) -> R) {
  suspend fun invokeSuspend(collector: FlowCollector<R>, value: T) {
    collector.emit(transform(value))
  }
}
