package wa.online.tracker.familog.worker.payment

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.payment.PaymentProvider

/** Runs the subscription sync that a PAYMENT_SYNC push asks for. */
class PaymentSyncWorker(
    context: Context,
    parameters: WorkerParameters,
    private val paymentProvider: PaymentProvider,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        paymentProvider.sync()
        return Result.success()
    }
}
