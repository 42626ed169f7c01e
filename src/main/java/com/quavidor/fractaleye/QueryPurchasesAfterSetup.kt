/*
 * A suspending MainActivity extension that only runs queryPurchases and adds no other steps.
 */
package com.quavidor.fractaleye

internal suspend fun MainActivity.queryPurchasesAfterSetup() {
    queryPurchases()
}
