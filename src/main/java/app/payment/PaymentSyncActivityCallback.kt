/*
 * Activity lifecycle callback that starts a purchaser-info sync whenever any activity resumes;
 * every other lifecycle event is ignored.
 */
package app.payment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentSyncActivityCallback(
  private val provider: PaymentProvider,
  private val applicationScope: CoroutineScope,
) : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
    // Launched, not awaited, since the callback cannot suspend; the sync outlives the resume call,
    // and rapid resumes can start overlapping syncs.
    applicationScope.launch {
      provider.sync()
    }
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }
}
