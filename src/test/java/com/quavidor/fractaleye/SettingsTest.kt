/*
 * Robolectric tests that work the settings panel through its switches, framerate field and Done
 * button. Each change is checked in three places: the saved value in the app's shared preferences,
 * the live state on MainActivity's sc and fsv renderer, and what a second app start reads back.
 * open() starts the app and adds a new SettingsFragment to its container, then idles the main
 * looper so sf.b is bound before a test touches it. Texture.stripeAvg's first param is global
 * state, so the first test returns it to its default at the end.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Reads the same preferences file the app writes, so every assertion sees each committed value
     * directly.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /** Starts the app and opens the settings in their container, as the extras menu does. */
    private fun open(): Pair<MainActivity, SettingsFragment> {
        val act = startApp().get()
        val sf = SettingsFragment()
        // The container is made visible by hand; doneClosesTheSettings relies on Done setting it
        // back to GONE.
        act.b.settingsFragmentContainer.visibility = View.VISIBLE
        act.supportFragmentManager.beginTransaction().add(R.id.settingsFragmentContainer, sf).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return act to sf
    }

    /**
     * Infix and binds tighter than !=, so this is (mask and navigationBars) != 0, which is true
     * when the window asks for the bar to be shown.
     */
    private fun navBarShown(act: MainActivity) =
        act.window.insetsController!!.requestedVisibleTypes and WindowInsets.Type.navigationBars() != 0

    @Test
    fun eachSettingIsSavedTakesEffectAndSurvivesARestart() {
        val (act, sf) = open()
        val param = Texture.stripeAvg.params[0]
        assertFalse(navBarShown(act))
        // Starts restricted, so this test can show that the unrestricted switch lifts the clamp at
        // 56 and that a restart clears the flag at 68.
        assertTrue(param.restricted)

        // One click flips each switch from its default; the list at 50 shows the results in the
        // same order.
        listOf(sf.b.renderBackgroundSwitch, sf.b.continuousRenderSwitch, sf.b.hideNavBarSwtich, sf.b.splitTypeSwitch,
            sf.b.allowSlowRendersSwitch, sf.b.unrestrictedParamsSwitch).forEach { it.performClick() }
        // Only the Done action commits the field; setText alone saves nothing.
        sf.b.targetFramerateValue.setText("30")
        sf.b.targetFramerateValue.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // The unrestricted switch turned on stores RESTRICT_PARAMS as false, and hiding the nav
        // bar turned off stores HIDE_NAV_BAR as false, which shows the bar at 55.
        assertEquals(listOf(false, true, false, true, true, false, 30), listOf(RENDER_BACKGROUND, CONTINUOUS_RENDER, HIDE_NAV_BAR,
            USE_ALTERNATE_SPLIT, ALLOW_SLOW_DUALFLOAT, RESTRICT_PARAMS, TARGET_FRAMERATE).map { prefs.all[it] })
        assertEquals(listOf(false, true, true), listOf(act.sc.renderBackground, act.sc.useAlternateSplit, act.sc.allowSlowDualfloat))
        assertEquals(RenderProfile.CONTINUOUS, act.fsv.r.renderProfile)
        assertEquals(30, act.fsv.r.targetFramerate)
        assertTrue(navBarShown(act))
        // The param is unrestricted, so 1000 is kept even outside its range.
        param.u = 1000.0
        assertEquals(1000.0, param.u, 0.0)

        // a new start reads them back: the switches show them and they are in effect again
        param.restricted = true
        val (act2, sf2) = open()
        // The unrestricted switch shows as checked because RESTRICT_PARAMS was saved as false.
        assertEquals(listOf(false, true, false, true, true, true), listOf(sf2.b.renderBackgroundSwitch, sf2.b.continuousRenderSwitch,
            sf2.b.hideNavBarSwtich, sf2.b.splitTypeSwitch, sf2.b.allowSlowRendersSwitch, sf2.b.unrestrictedParamsSwitch).map { it.isChecked })
        assertEquals("30", sf2.b.targetFramerateValue.text.toString())
        assertEquals(RenderProfile.CONTINUOUS, act2.fsv.r.renderProfile)
        assertEquals(30, act2.fsv.r.targetFramerate)
        assertTrue(navBarShown(act2))
        assertFalse(param.restricted)

        // and back: restricted params are held to their range, on-request rendering, the bar hidden
        listOf(sf2.b.continuousRenderSwitch, sf2.b.hideNavBarSwtich, sf2.b.unrestrictedParamsSwitch).forEach { it.performClick() }
        param.u = 1000.0
        // Restricted again, so the same 1000 is clamped to param.max.
        assertEquals(param.max, param.u, 0.0)
        assertEquals(RenderProfile.DISCRETE, act2.fsv.r.renderProfile)
        assertFalse(navBarShown(act2))
        param.reset()
    }

    @Test
    fun framerateOutsideTheLimitsOrNotANumberIsNotSaved() {
        val (act, sf) = open()
        val field = sf.b.targetFramerateValue
        // Four rejected inputs: below MIN_FRAMERATE, above MAX_FRAMERATE, not a number, and empty.
        // After each one, nothing is stored and the field shows sc.targetFramerate again.
        for (text in listOf((MIN_FRAMERATE - 1).toString(), (MAX_FRAMERATE + 1).toString(), "fast", "")) {
            field.setText(text)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertFalse(prefs.contains(TARGET_FRAMERATE))
            assertEquals(act.sc.targetFramerate.toString(), field.text.toString())
        }
        // MAX_FRAMERATE itself is accepted, so the upper limit is inclusive.
        field.setText(MAX_FRAMERATE.toString())
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The default of 0 would show up as a mismatch if the key were absent.
        assertEquals(MAX_FRAMERATE, prefs.getInt(TARGET_FRAMERATE, 0))
    }

    @Test
    fun doneClosesTheSettings() {
        val (act, sf) = open()
        sf.b.settingsDoneButton.performClick()
        // Lets any transaction that Done queued run before the container and fragment are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, act.b.settingsFragmentContainer.visibility)
        assertNull(act.supportFragmentManager.findFragmentById(R.id.settingsFragmentContainer))
    }

}
