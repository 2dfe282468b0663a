/*
 * Each extension reports whether the purchaser's active subscriptions contain the named weekly
 * product id, by exact string match.
 */
package app.entitlement

import com.revenuecat.purchases.PurchaserInfo

fun PurchaserInfo.hasWeekly1Track(): Boolean = activeSubscriptions.contains("weekly_1_track")

fun PurchaserInfo.hasWeekly2Track(): Boolean = activeSubscriptions.contains("weekly_2_track")

fun PurchaserInfo.hasWeekly3Track(): Boolean = activeSubscriptions.contains("weekly_3_track")
