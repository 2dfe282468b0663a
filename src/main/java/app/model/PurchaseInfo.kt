/*
 * Immutable purchase record whose generated equals and hashCode compare all three strings.
 */
package app.model

data class PurchaseInfo(
    val packageName: String,
    val productId: String,
    val purchaseToken: String,
)
