/*
 * Builds the acknowledge parameters from the caller's builder and suspends on the billing client's
 * acknowledgePurchase call until it completes.
 */
package com.quavidor.fractaleye

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase

internal suspend fun MainActivity.acknowledgePurchaseAsync(acknowledgePurchaseParams: AcknowledgePurchaseParams.Builder) {
    val params = acknowledgePurchaseParams.build()
    billingClient.acknowledgePurchase(params)
}
