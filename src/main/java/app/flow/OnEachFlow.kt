/*
 * Flow that runs a side action on each upstream value before passing that value downstream
 * unchanged.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow<T>(
  private val upstream: Flow<T>,
  private val action: suspend (T) -> Unit
) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(OnEachCollector(collector, action))
  }

  private class OnEachCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend (T) -> Unit
  ) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
      // If action throws, the value is never emitted and upstream collection stops.
      action(value)
      collector.emit(value)
    }
  }
}
