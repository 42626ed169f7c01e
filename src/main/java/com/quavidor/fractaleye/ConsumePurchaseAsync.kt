/*
 * Consumes a purchase by wrapping its purchase token in consume parameters, then suspending on the
 * billing client's consumePurchase call until it completes.
 */
package com.quavidor.fractaleye

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase

internal suspend fun MainActivity.consumePurchaseAsync(purchase: Purchase) {
    val params = ConsumeParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken).build()
    billingClient.consumePurchase(params)
}
