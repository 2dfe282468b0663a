package billing

import app.entitlement.hasWeekly1Track
import app.entitlement.hasWeekly2Track
import app.entitlement.hasWeekly3Track
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.PurchaserInfo

fun PurchaserInfo.hasLifetime(): Boolean = hasWeekly3Track()

fun PurchaserInfo.hasYearly(): Boolean = hasWeekly2Track()

fun PurchaserInfo.hasMonthly(): Boolean = hasWeekly1Track()

fun PurchaserInfo.isSubscribed(): Boolean = hasLifetime() || hasYearly() || hasMonthly()

/** weekly_N_track covers N tracks. */
fun SkuDetails.trackCount(): Int = sku.removePrefix("weekly_").substringBefore('_').toIntOrNull() ?: 0
