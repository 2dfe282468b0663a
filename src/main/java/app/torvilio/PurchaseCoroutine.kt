package app.torvilio

import android.app.Activity
import app.payment.PurchaseResult
import com.revenuecat.purchases.Package
import kotlinx.coroutines.CoroutineScope
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel

/** Buys the chosen package; the dialog sees Empty while it runs, then the result. */
class PurchaseCoroutine(
    private val viewModel: TorviLioDialogViewModel,
    private val activity: Activity,
    private val productPackage: Package,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val provider = viewModel.repository
        provider.state.emit(PurchaseResult.Empty.Instance)
        provider.state.emit(provider.purchaseOrUpgrade(activity, productPackage))
    }
}
