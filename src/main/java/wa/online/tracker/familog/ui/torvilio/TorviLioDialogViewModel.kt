/*
 * Holds the purchase dialog's view state in LiveData and fills it in a fixed order inside one
 * coroutine. First the offerings become an unselected product list, then track and purchaser data
 * are loaded, then a default product is selected by launch type and owned track count, and finally
 * a warning is computed for it. Track and purchaser results are cached in two fields that
 * loadPurchaserInfo refreshes only while they are missing or failed. The companion functions take
 * the model explicitly and publish by writing mutableState, so every step after mapOfferings
 * depends on it having set a non-null state.
 */
package wa.online.tracker.familog.ui.torvilio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torvilio.TorviLioDialogViewState
import app.torvilio.SubscriptionFinder
import app.torvilio.PurchasableProductItem
import app.torvilio.PurchasableProductListData
import app.torvilio.PurchaseWarningData
import app.torvilio.AppContextHolder
import billing.hasLifetime
import billing.hasMonthly
import billing.hasYearly
import billing.isSubscribed
import billing.trackCount
import app.payment.PaymentProvider
import app.payment.RestoreResult
import app.tracking.TrackState
import app.tracks.TrackListRepository
import app.tracks.getTrackList
import app.auth.AuthDataSource
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import kotlinx.coroutines.launch
import wa.online.tracker.familog.R
import wa.online.tracker.familog.ui.torvilio.model.TorviLioLaunchType
import app.resource.Resource
import kotlin.math.max

class TorviLioDialogViewModel(
    val repository: PaymentProvider,
    val remoteSource: TrackListRepository,
    val purchaseWarningHelper: AppContextHolder,
    val packageIdSelector: SubscriptionFinder,
    val userIdProvider: AuthDataSource
) : ViewModel() {

    /**
     * Null until mapOfferings runs; internal so the fragment can merge billing events into it.
     */
    internal val mutableState = MutableLiveData<TorviLioDialogViewState?>()

    /**
     * Cached track list result; null or Failure makes loadPurchaserInfo fetch again, while a
     * Success is kept for the model's lifetime.
     */
    var subscriptionStatus: TrackState? = null

    var purchaserInfoState: RestoreResult? = null

    val state: LiveData<TorviLioDialogViewState?> = mutableState

    /**
     * Set by start; onProductSelected reads it, so it must not run before start.
     */
    lateinit var launchType: TorviLioLaunchType

    fun start(launchType: TorviLioLaunchType) {
        this.launchType = launchType
        // The steps run sequentially, and the order matters: selectProduct and
        // checkPurchaseWarning call getCurrentState, which needs the state mapOfferings sets, and
        // selectProduct reads the cache that loadPurchaserInfo fills.
        viewModelScope.launch {
            mapOfferings(this@TorviLioDialogViewModel, repository.getOfferings())
            loadPurchaserInfo()
            selectProduct(this@TorviLioDialogViewModel, launchType)
            checkPurchaseWarning(this@TorviLioDialogViewModel, launchType)
        }
    }

    /**
     * Selection is by sku match, so every item with the chosen sku is marked and all others are
     * cleared.
     */
    fun onProductSelected(purchasableProductItem: PurchasableProductItem) {
        val currentState = getCurrentState()
        val productListResource = currentState.productListDataResource
        if (productListResource is Resource.Success) {
            productListResource.data.subscriptionProducts.forEach { packageItem ->
                packageItem.isSelected = packageItem.productPackage.product.sku == purchasableProductItem.productPackage.product.sku
            }
        }
        // The same state object is published again; LiveData notifies observers on every setValue,
        // so the changed flags reach the views.
        mutableState.value = currentState
        viewModelScope.launch {
            checkPurchaseWarning(this@TorviLioDialogViewModel, launchType)
        }
    }

    fun getCurrentState(): TorviLioDialogViewState {
        // Throws a NullPointerException when no state is published yet, that is, before
        // mapOfferings.
        return mutableState.value!!
    }

    /**
     * Returns the first item marked selected, or null when the list is not loaded or nothing is
     * selected.
     */
    fun getSelectedPackage(): Package? {
        val productListState = mutableState.value?.productListDataResource
        return if (productListState is Resource.Success) {
            val productItems = productListState.data.subscriptionProducts
            productItems.firstOrNull { it.isSelected }?.productPackage
        } else null
    }

    companion object {

        /**
         * Each branch replaces the whole state and sets the other two state fields to null. On
         * Success every package of the current offering becomes an unselected item; with no
         * current offering the list is empty but still a Success.
         */
        fun mapOfferings(model: TorviLioDialogViewModel, data: Resource<Offerings>) {
            when (data) {
                is Resource.Loading -> { model.mutableState.value = TorviLioDialogViewState(Resource.Loading(), null, null) }
                is Resource.Success -> {
                    val items: MutableList<PurchasableProductItem> = mutableListOf()

                    data.data.current?.availablePackages?.forEach { info ->
                        items.add(PurchasableProductItem(info, false)
                        )
                    }

                    model.mutableState.value = TorviLioDialogViewState(Resource.Success(PurchasableProductListData(items)), null, null)
                }
                is Resource.Failure -> {
                    model.mutableState.value = TorviLioDialogViewState(Resource.Failure(data.error), null, null)
                }
            }
        }

        /**
         * Picks the default product. The owned count is the larger of the track count and the
         * purchaser's tier value (lifetime 3, yearly 2, monthly 1, otherwise -1). Example: a count
         * of 1 with a yearly purchase gives 2, so ADD_NEW_TRACK takes the first package whose
         * trackCount() exceeds 2, and SUBSCRIBE or RESUBSCRIBE the first with at least 2, in
         * offering order. Missing data or a count of 0 or less leaves the choice to
         * packageIdSelector.
         */
        suspend fun selectProduct(model: TorviLioDialogViewModel, launchType: TorviLioLaunchType) {
            val currentState = model.getCurrentState()

            val productListResource = currentState.productListDataResource

            // Without a loaded list nothing can be selected, but the unchanged state is still
            // published.
            if (productListResource !is Resource.Success) {
                model.mutableState.value = currentState
                return
            }

            val productList = productListResource.data.subscriptionProducts

            val targetProduct: SkuDetails

            val subscribeStatus = model.subscriptionStatus
            val purchaserInfoData = model.purchaserInfoState

            if (subscribeStatus is TrackState.Success && purchaserInfoData is RestoreResult.Success) {

                val trackCount = subscribeStatus.count

                val purchaserInfo = purchaserInfoData.purchaserInfo

                val purchaserTrackCount = when {
                    purchaserInfo.hasLifetime() -> 3
                    purchaserInfo.hasYearly() -> 2
                    purchaserInfo.hasMonthly() -> 1
                    else -> -1
                }

                val purchaseTrackCount = max(trackCount, purchaserTrackCount)

                if (purchaseTrackCount > 0) {
                    val availablePackage = when (launchType) {
                        TorviLioLaunchType.ADD_NEW_TRACK -> {
                            productList.firstOrNull { it.productPackage.product.trackCount() > purchaseTrackCount }
                        }
                        TorviLioLaunchType.SUBSCRIBE, TorviLioLaunchType.RESUBSCRIBE -> {
                            productList.firstOrNull { it.productPackage.product.trackCount() >= purchaseTrackCount }
                        }
                    }
                    // Falls back to the weekly package when no package covers the track count
                    targetProduct = availablePackage?.productPackage?.product
                        ?: productList.firstOrNull { it.productPackage.product.sku == "weekly_3_track" }?.productPackage?.product
                                ?: throw IllegalStateException("Subscription can not found")
                } else {
                    targetProduct = model.packageIdSelector.findWeeklySubscription(productList)
                }
            } else {
                targetProduct = model.packageIdSelector.findWeeklySubscription(productList)
            }

            // Clears every other item, so only the items sharing the target sku stay selected.
            productList.forEach { packageItem ->
                packageItem.isSelected = packageItem.productPackage.product.sku == targetProduct.sku
            }

            model.mutableState.value = currentState
        }

        suspend fun checkPurchaseWarning(model: TorviLioDialogViewModel, launchType: TorviLioLaunchType) {

            // Reuses cached successes, so after start this usually fetches nothing.
            model.loadPurchaserInfo()

            val selectedPackage = model.getSelectedPackage()

            // With no selected package the state is left unchanged.
            selectedPackage?.let { productPackage ->
                val purchaserInfoData = model.purchaserInfoState!!
                val subscribeStatus = model.subscriptionStatus!!

                var purchaseWarningData: PurchaseWarningData? = null

                if (subscribeStatus is TrackState.Success && purchaserInfoData is RestoreResult.Success) {

                    val purchaserInfo = purchaserInfoData.purchaserInfo

                    val newTrackCount = productPackage.product.trackCount()
                    val currentCount = subscribeStatus.count

                    val hasSubscription = purchaserInfo.isSubscribed()
                    val outdated = currentCount >= newTrackCount

                    // A current subscription warns whenever the package covers no more tracks than
                    // the current count; otherwise ADD_NEW_TRACK warns when the count is equal or
                    // higher, and the subscribe types only when it is strictly higher. Example:
                    // count 2, package 2, no subscription: ADD_NEW_TRACK warns, SUBSCRIBE does
                    // not.
                    val showWarning = if (hasSubscription && outdated) {
                        true
                    } else when (launchType) {
                        TorviLioLaunchType.ADD_NEW_TRACK -> {
                            currentCount >= newTrackCount
                        }
                        TorviLioLaunchType.SUBSCRIBE, TorviLioLaunchType.RESUBSCRIBE -> {
                            currentCount > newTrackCount
                        }
                    }

                    if (showWarning) {
                        purchaseWarningData = PurchaseWarningData(
                            model.purchaseWarningHelper.context.getString(
                                R.string.purchase_package_item_warning,
                                productPackage.product.trackCount().toString(),
                                currentCount.toString()
                            )
                        )
                    }
                }

                // Writes either the warning or null, so a selection that passes clears an earlier
                // warning.
                model.mutableState.value = TorviLioDialogViewState.copy(model.getCurrentState(), null, null, purchaseWarningData, 3)
            }
        }

    }


    /**
     * Fetches each value only while it is missing or failed, so the calls from start and
     * checkPurchaseWarning reuse successes; the user id is requested on every call.
     */
    suspend fun loadPurchaserInfo() {

        val userId = userIdProvider.userId()

        if (subscriptionStatus == null || subscriptionStatus is TrackState.Failure) {
            subscriptionStatus = remoteSource.getTrackList(userId)
        }

        if (purchaserInfoState == null || purchaserInfoState is RestoreResult.Failure) {
            purchaserInfoState = repository.fetchPurchaserInfo()
        }
    }
}
