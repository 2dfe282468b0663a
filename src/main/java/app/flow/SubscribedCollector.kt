/*
 * FlowCollector whose onSubscription creates a SafeCollector with no downstream collector over the
 * current coroutine context, releasing its intercepted continuation in a finally block.
 */
package app.flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class SubscribedCollector<T> : FlowCollector<T> {
  suspend fun onSubscription() {
    val safeCollector = SafeCollector<T>(null, currentCoroutineContext())
    try {
      throw NullPointerException()
    } finally {
      safeCollector.releaseIntercepted()
    }
  }

  override suspend fun emit(value: T) {
    throw NullPointerException()
  }
}
