/*
 * Builds a PaymentSyncWorker from WorkManager's context and parameters plus a payment provider,
 * which it takes from the application component on each create call.
 */
package app.injection;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import wa.online.tracker.familog.worker.payment.PaymentSyncWorker;

/** The assisted factory HiltWorkerFactory builds PaymentSyncWorker with. */
public final class PaymentSyncWorkerFactory implements WorkerAssistedFactory<PaymentSyncWorker> {
    /**
     * The application component the payment provider comes from; it is held for the factory's
     * whole lifetime.
     */
    public final AppComponentImpl appComponent;

    public PaymentSyncWorkerFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public PaymentSyncWorker create(Context appContext, WorkerParameters parameters) {
        return new PaymentSyncWorker(appContext, parameters, appComponent.providePaymentProvider());
    }
}
