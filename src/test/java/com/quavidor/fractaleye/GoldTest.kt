/*
 * Robolectric tests of the gold upgrade, driven through BillingClient.purchases, which each test
 * fills before starting MainActivity. start idles the main looper after setup, so the results of
 * starting up are in place before the assertions. The tests check that with no purchase gold stays
 * off and a failed upgrade keeps UpgradeActivity open until the user declines; that a purchased
 * item is acknowledged and turns gold on; and that a pending purchase leaves gold off and shows
 * only its notice.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoldTest {

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Idling after setup runs the work posted to the main looper during startup, so gold state,
     * preferences and dialogs are settled when the activity is returned.
     */
    private fun start(): MainActivity = startApp().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * purchases is static and shared across tests, so clearing it after each one keeps a purchase
     * from reaching the next test.
     */
    @After
    fun clearStore() = BillingClient.purchases.clear()

    @Test
    fun goldIsOffAndTheUpgradeEndsUnpaid() {
        val act = start()
        assertFalse(act.sc.goldEnabled)
        // The crash key mirrors the gold state, false here.
        assertEquals(false, FirebaseCrashlytics.getInstance().customKeys[CRASH_KEY_GOLD_ENABLED])

        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The free label shows the last free resolution, at index FREE_RESOLUTIONS - 1, and the
        // gold label the last one in the list; with FREE_RESOLUTIONS at 3, for example, the free
        // label reads dims[2].
        val dims = MainActivity.resolutions(upgrade.resources)
        assertEquals("${dims[MainActivity.FREE_RESOLUTIONS - 1].x} × ${dims[MainActivity.FREE_RESOLUTIONS - 1].y}", upgrade.b.freeResolutionDims.text.toString())
        assertEquals("${dims.last().x} × ${dims.last().y}", upgrade.b.goldResolutionDims.text.toString())
        // No purchase is queued, so the flow ends unpaid: a toast appears, no purchase is
        // recorded, and the activity stays open until No thanks is tapped.
        upgrade.b.upgradeConfirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast())
        assertFalse(upgrade.isFinishing)
        assertTrue(BillingClient.purchases.isEmpty())
        upgrade.b.upgradeNoThanksButton.performClick()
        assertTrue(upgrade.isFinishing)

        // A fresh start after the unpaid flow still has gold off.
        assertFalse(start().sc.goldEnabled)
    }

    @Test
    fun aPurchaseGivenToTheStoreIsAcknowledgedAndTurnsGoldOnOnce() {
        val purchase = Purchase("token", listOf(GOLD_PRODUCT_ID), Purchase.PurchaseState.PURCHASED)
        BillingClient.purchases.add(purchase)
        val act = start()
        // Startup acknowledges the purchased item, turns gold on, sets the crash key and records
        // that the gold dialog was shown.
        assertTrue(purchase.isAcknowledged)
        assertTrue(act.sc.goldEnabled)
        assertEquals(true, FirebaseCrashlytics.getInstance().customKeys[CRASH_KEY_GOLD_ENABLED])
        assertTrue(prefs.getBoolean(GOLD_ENABLED_DIALOG_SHOWN, false))
        // Dialogs shown so far; the second start must add exactly one to this count.
        val shown = ShadowDialog.getShownDialogs().size

        assertTrue(start().sc.goldEnabled)
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aPendingPurchaseIsToldOnceAndLeavesGoldOff() {
        // A pending state must not turn gold on; only the pending notice is recorded as shown.
        BillingClient.purchases.add(Purchase("token", listOf(GOLD_PRODUCT_ID), Purchase.PurchaseState.PENDING))
        val act = start()
        assertFalse(act.sc.goldEnabled)
        assertTrue(prefs.getBoolean(GOLD_PENDING_DIALOG_SHOWN, false))
        assertFalse(prefs.getBoolean(GOLD_ENABLED_DIALOG_SHOWN, false))
    }

}
