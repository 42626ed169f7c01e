/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing + billing-ktx), which no
 * registry here serves. Only the members this app calls; it answers unpaid: no purchase exists
 * unless a test's own call adds one to BillingClient.purchases.
 */
package com.android.billingclient.api

class BillingResult(val responseCode: Int = BillingClient.BillingResponseCode.OK, val debugMessage: String = "")

class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class Purchase(
    val purchaseToken: String,
    val products: List<String>,
    val purchaseState: Int,
    var isAcknowledged: Boolean = false
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }
    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }
    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingClient {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    fun acknowledge(params: AcknowledgePurchaseParams): BillingResult {
        val purchase = purchases.find { it.purchaseToken == params.purchaseToken }
            ?: return BillingResult(BillingResponseCode.ITEM_NOT_OWNED)
        purchase.isAcknowledged = true
        return BillingResult()
    }

    fun consume(params: ConsumeParams): ConsumeResult {
        val removed = purchases.removeAll { it.purchaseToken == params.purchaseToken }
        return ConsumeResult(BillingResult(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    companion object {
        /** The purchases the store holds for this user: none, unless a test adds one. */
        val purchases = mutableListOf<Purchase>()
    }
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = acknowledge(params)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult = consume(params)
