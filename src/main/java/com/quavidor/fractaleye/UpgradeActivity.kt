/*
 * Shows the last free resolution and the last of all, and sells the gold upgrade through the Play
 * Billing library. onCreate builds a BillingClient whose purchase listener closes the screen when
 * a purchase succeeds or the item is already owned, and shows a message otherwise; it then starts
 * the client's connection. The confirm button runs launchPurchase in the lifecycle scope, which
 * looks up the gold product and opens the store's purchase flow. onDestroy ends the connection.
 */
package com.quavidor.fractaleye

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.quavidor.fractaleye.databinding.ActivityUpgradeBinding
import kotlinx.coroutines.launch

/** The store's product id of the gold upgrade. */
const val GOLD_PRODUCT_ID = "gold"

/**
 * Tells what gold gives (the resolutions among them) and buys it through the store. A bought gold
 * is taken up by MainActivity's query of the purchases when the user returns there.
 */
class UpgradeActivity : AppCompatActivity() {

    lateinit var b: ActivityUpgradeBinding
    lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityUpgradeBinding.inflate(layoutInflater)
        setContentView(b.root)

        val dims = MainActivity.resolutions(resources)
        // FREE_RESOLUTIONS is a count, so the last free entry is at index FREE_RESOLUTIONS - 1;
        // with 3 free resolutions that is index 2.
        b.freeResolutionDims.text = dims[MainActivity.FREE_RESOLUTIONS - 1].let { "${it.x} × ${it.y}" }
        b.goldResolutionDims.text = dims.last().let { "${it.x} × ${it.y}" }
        b.goldResolutionDims.showGradient = true
        b.goldResolutionLabel.showGradient = true

        billingClient = BillingClient.newBuilder(this).setListener { result, _ ->
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> finish()
                else -> Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show()
            }
        }.enablePendingPurchases().build()
        // The setup callbacks do nothing, so the connection's state is not tracked here.
        // launchPurchase handles a missing product by showing its message.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })

        b.upgradeConfirmButton.setOnClickListener { lifecycleScope.launch { launchPurchase() } }
        b.upgradeNoThanksButton.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }

    /** Looks up the gold product and opens the store's purchase flow for it. */
    private suspend fun launchPurchase() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(GOLD_PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build()
        // Only the first product returned is used; a null or empty list leaves details null.
        val details = billingClient.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build())
            .productDetailsList?.firstOrNull()
        val result = details?.let {
            val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it).build()
            billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
        }
        // A null result, when no product was found, is not OK either, so both that case and a
        // failed launch show the message.
        if (result?.responseCode != BillingClient.BillingResponseCode.OK) Toast.makeText(this, "The store is not available", Toast.LENGTH_SHORT).show()
    }

}
