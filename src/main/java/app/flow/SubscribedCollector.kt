package app.flow

import app.flow.internal.SafeCollector
import kotlinx.coroutines.currentCoroutineContext

class SubscribedCollector<T> : FlowCollector<T> {
  suspend fun onSubscription() {
    val safeCollector = SafeCollector<T>(null, currentCoroutineContext())
    // The wrapper is released in finally even though this block always throws.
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
