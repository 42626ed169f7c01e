/*
 * Drives the whole main screen under Robolectric. Each test starts the activity through start,
 * then acts on it through tab selections, clicks, typed values or synthetic touch gestures on the
 * fractal view. It checks the model (act.f, act.sc), the render count of act.fsv.r, the shown
 * fields and the Crashlytics custom keys. The gesture helper turns lists of finger positions into
 * a full MotionEvent sequence, so a pan, pinch or twist can be written as its start and end
 * points. Tests that change the fractal or a texture's params load a default Fractal or reset the
 * param at the end, so later tests start from defaults.
 */
package com.quavidor.fractaleye

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlin.math.PI

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Draining the main looper after creation lets queued work, such as layout and the start-up
     * dialog, run before any assertion reads the views.
     */
    private fun start(): MainActivity = startApp().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** Sends a gesture to the fractal's view: each step gives the pointers' (x, y). */
    private fun gesture(view: View, vararg steps: List<Pair<Float, Float>>) {
        // Every event uses this one timestamp as both down time and event time, so the view sees
        // the whole gesture as instantaneous.
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, points: List<Pair<Float, Float>>): MotionEvent {
            // Pointer ids follow the list index, so the first finger is id 0 and the second is id
            // 1 in every event of the gesture.
            val props = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second } }
            // The trailing arguments are meta state, button state, x and y precision of 1, device
            // id, edge flags, source and flags, all other than precision left at zero.
            return MotionEvent.obtain(t, t, action, points.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        // The pointer count of the first step picks the sequence. Only one or two fingers are
        // handled, and every later step is expected to hold the same count.
        val n = steps[0].size
        // The first finger goes down alone, and the second joins with its own event next, as on a
        // real screen.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, steps[0].take(1)))
        // Pointer index 1 is packed into the action's index bits, which marks the second finger as
        // the one going down.
        if (n == 2) view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), steps[0]))
        // Each later step becomes one ACTION_MOVE with all fingers at their new places, so a
        // gesture given only one step has no move at all.
        steps.drop(1).forEach { view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, it)) }
        // The second finger lifts first, at its last position, before the first finger's final
        // ACTION_UP.
        if (n == 2) view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), steps.last()))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, steps.last().take(1)))
    }

    /**
     * Besides the header and tab views being shown, the pager must have the medium layout height,
     * and the progress bar must stay hidden once start-up is idle.
     */
    @Test
    fun startShowsTheMainScreenAndTheWarningUntilTicked() {
        val act = start()
        listOf(act.b.fractalSurfaceView, act.b.editModeButtons, act.b.categoryPager, act.b.menuToggleButton,
            act.b.saveImageButton, act.b.extrasMenuButton).forEach { assertTrue(it.isShown) }
        assertEquals(4, act.b.editModeButtons.tabCount)
        assertEquals(View.GONE, act.b.progressBar.visibility)
        assertEquals(act.resources.getDimension(R.dimen.uiLayoutHeightMedium).toInt(), act.b.categoryPager.height)
        val warning = ShadowDialog.getLatestDialog()
        assertTrue(warning.isShowing)
        // Ticking the checkbox writes straight through to the settings object, with no dialog
        // button press needed.
        warning.findViewById<CheckBox>(R.id.dontShowCheckBox)!!.performClick()
        assertFalse(act.sc.showEpilepsyDialog)
        assertEquals(true, FirebaseCrashlytics.getInstance().customKeys[CRASH_KEY_ACT_MAIN_CREATED])
    }

    @Test
    fun tabsSwitchTheCategoryFragments() {
        val act = start()
        val fragments = listOf(act.textureFragment, act.shapeFragment, act.colorFragment, act.positionFragment)
        // Reaction is cleared first, so only selecting tab 3 can be what sets it to POSITION.
        act.reaction = Reaction.NONE
        for (i in 3 downTo 0) {
            act.b.editModeButtons.getTabAt(i)!!.select()
            assertEquals(i, act.b.categoryPager.currentItem)
            // Only the fragment of the selected page may be resumed; the other three must not be.
            fragments.forEachIndexed { j, fragment -> assertEquals(i == j, fragment.isResumed) }
            if (i == 3) assertEquals(Reaction.POSITION, act.reaction)
        }
    }

    @Test
    fun dragPansPinchZoomsTwistRotatesInPosition() {
        val act = start()
        act.b.editModeButtons.getTabAt(3)!!.select()
        val pos = act.f.shape.position.apply { reset() }
        val (x0, y0, zoom0) = Triple(pos.x, pos.y, pos.zoom)
        val renders = act.fsv.r.renderCount
        val w = act.fsv.width.toFloat()
        // A one-finger drag of a tenth of the view's width to the right moves the centre left by a
        // tenth of the zoom. If zoom0 were 4, x would drop by 0.4, and y stays put because the
        // drag is level.
        gesture(act.fsv, listOf(100f to 100f), listOf(100f + w / 10 to 100f))
        assertEquals(x0 - zoom0 / 10, pos.x, 1e-6)
        assertEquals(y0, pos.y, 1e-6)
        assertTrue(act.fsv.r.renderCount > renders)

        // Two fingers 100 px apart spread to 200 px about the same midpoint (150, 200). The factor
        // of 2 halves the zoom, and the fixed midpoint leaves x where the drag put it.
        gesture(act.fsv, listOf(100f to 200f, 200f to 200f), listOf(50f to 200f, 250f to 200f))
        assertEquals(zoom0 / 2, pos.zoom, 1e-6)
        assertEquals(x0 - zoom0 / 10, pos.x, 1e-6)

        // A level pair turned into a vertical pair with the same length and midpoint is a quarter
        // turn, PI / 2, with no change to zoom.
        gesture(act.fsv, listOf(100f to 200f, 200f to 200f), listOf(150f to 150f, 150f to 250f))
        assertEquals(PI / 2, pos.rotation, 1e-6)

        // At HIGH sensitivity the same doubling pinch must take zoom from zoom0 / 2 to below zoom0
        // / 8, a factor above 4 rather than 2.
        act.sc.zoomSensitivity = Sensitivity.HIGH
        gesture(act.fsv, listOf(100f to 200f, 200f to 200f), listOf(50f to 200f, 250f to 200f))
        assertTrue(pos.zoom < zoom0 / 8)
    }

    @Test
    fun otherReactionsMoveTheParamOrTheColourOrNothing() {
        val act = start()
        val w = act.fsv.width.toFloat()
        // The complex param has sensitivity 2. A drag of a tenth of the width right and down gives
        // u = 0.1 × 2 = 0.2 and v = -0.2, since screen y grows downward.
        val param = RealParam("p", isComplex = true, sensitivity = 2.0)
        act.reaction = Reaction.SHAPE
        act.activeParam = param
        gesture(act.fsv, listOf(100f to 100f), listOf(100f + w / 10 to 100f + w / 10))
        assertEquals(0.2, param.u, 1e-6)
        assertEquals(-0.2, param.v, 1e-6)

        act.reaction = Reaction.COLOR
        // In COLOR mode a level drag of a tenth of the width adds 0.1 to the phase, wrapped into
        // [0, 1) by mod. A pinch that doubles the finger distance doubles the frequency.
        val (phase, frequency) = act.f.phase to act.f.frequency
        gesture(act.fsv, listOf(100f to 100f), listOf(100f + w / 10 to 100f))
        assertEquals((phase + 0.1f).mod(1f), act.f.phase, 1e-5f)
        gesture(act.fsv, listOf(100f to 200f, 200f to 200f), listOf(50f to 200f, 250f to 200f))
        assertEquals(frequency * 2, act.f.frequency, 1e-4f)

        // With NONE the same drag must leave the position untouched and request no render.
        act.reaction = Reaction.NONE
        val renders = act.fsv.r.renderCount
        val x = act.f.shape.position.x
        gesture(act.fsv, listOf(100f to 100f), listOf(200f to 100f))
        assertEquals(renders, act.fsv.r.renderCount)
        assertEquals(x, act.f.shape.position.x, 0.0)
    }

    @Test
    fun headerButtonsToggleTheMenuAndSaveThePicture() {
        val act = start()
        act.b.menuToggleButton.performClick()
        assertEquals(View.GONE, act.b.ui.visibility)
        act.b.menuToggleButton.performClick()
        assertEquals(View.VISIBLE, act.b.ui.visibility)

        val png = ByteArrayOutputStream()
        // Robolectric's resolver has no real storage, so a stream is registered under the images
        // table URI with row id 1, where the save is expected to write.
        shadowOf(act.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), png)
        act.b.saveImageButton.performClick()
        assertEquals("\u0089PNG", String(png.toByteArray().copyOf(4), Charsets.ISO_8859_1))
        // The last insert must target the images table with a png mime type, and a toast confirms
        // the save.
        val insert = shadowOf(act.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachExtrasEntryOpensItsPart() {
        val act = start()
        // open shows the extras menu, clicks one entry, checks that the menu closed itself, and
        // drains the looper so that whatever the entry queued has run before the checks.
        fun open(entry: View) {
            act.b.extrasMenuButton.performClick()
            assertTrue(act.extrasMenu.isShowing)
            entry.performClick()
            assertFalse(act.extrasMenu.isShowing)
            shadowOf(Looper.getMainLooper()).idle()
        }
        open(act.extras.aboutButton)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.aboutLayout))
        assertEquals("about", FirebaseCrashlytics.getInstance().customKeys[CRASH_KEY_LAST_ACTION])

        // Settings appear in their own container, which holds a SettingsFragment.
        open(act.extras.settingsButton)
        assertEquals(View.VISIBLE, act.b.settingsFragmentContainer.visibility)
        assertTrue(act.supportFragmentManager.findFragmentById(R.id.settingsFragmentContainer) is SettingsFragment)

        // Robolectric records the started activity instead of launching it, so the intent's target
        // class can be checked.
        open(act.extras.upgradeButton)
        assertEquals(UpgradeActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        open(act.extras.tutorialButton)
        assertEquals("tutorial", FirebaseCrashlytics.getInstance().customKeys[CRASH_KEY_LAST_ACTION])

        // Starting each time from tab 0, each of these four entries must switch the pager to page
        // 3.
        listOf(act.extras.newBookmarkButton, act.extras.bookmarksButton, act.extras.aspectRatioButton, act.extras.randomizerButton).forEach {
            act.b.editModeButtons.getTabAt(0)!!.select()
            open(it)
            assertEquals(3, act.b.categoryPager.currentItem)
        }

        // the resolution bar of the Position tab: the gold steps stay locked without gold
        act.b.editModeButtons.getTabAt(0)!!.select()
        open(act.extras.resolutionButton)
        assertEquals(3, act.b.categoryPager.currentItem)
        val bar = act.positionFragment.b.resolutionBar
        assertTrue(bar.isShown)
        assertTrue(bar.showGradient)
        // The bar spans every entry of resolutionScales, but pushing it to max snaps it back to
        // FREE_RESOLUTIONS - 1. For example, with 5 scales and 3 free, max is 4 and the bar stops
        // at 2.
        assertEquals(MainActivity.resolutionScales.size - 1, bar.max)
        bar.progress = bar.max
        assertEquals(MainActivity.FREE_RESOLUTIONS - 1, bar.progress)
        bar.progress = 0
        // The stop-tracking callback, called here as a finger lift would call it, is what stores
        // the resolution and its crash key.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals(0, act.sc.resolution)
        assertEquals(0, FirebaseCrashlytics.getInstance().customKeys[CRASH_KEY_RESOLUTION])
    }

    @Test
    fun gesturesShowTheirValuesInTheMenusFields() {
        val act = start()
        val w = act.fsv.width.toFloat()
        // drag moves diagonally, a tenth of the width across and a twentieth down. pinch closes
        // two fingers from 200 px to 100 px apart, zooming out by a factor of 2.
        fun drag() = gesture(act.fsv, listOf(100f to 100f), listOf(100f + w / 10 to 100f + w / 20))
        fun pinch() = gesture(act.fsv, listOf(50f to 200f, 250f to 200f), listOf(100f to 200f, 200f to 200f))

        act.b.editModeButtons.getTabAt(3)!!.select()
        val pos = act.f.shape.position.apply { reset() }
        drag()
        gesture(act.fsv, listOf(100f to 200f, 200f to 200f), listOf(150f to 150f, 150f to 250f))
        pinch()
        // Each field must show the model's value as the fragment formats it: x and y through
        // toString, zoom as the significand and exponent pair from zoomToText, and rotation in
        // degrees with five decimals.
        val pb = act.positionFragment.b
        assertEquals(pos.x.toString(), pb.xValue.text.toString())
        assertEquals(pos.y.toString(), pb.yValue.text.toString())
        assertEquals(zoomToText(pos.zoom), pb.zoomSignificandValue.text.toString() to pb.zoomExponentValue.text.toString())
        assertEquals("90.00000", pb.rotationValue.text.toString())

        act.b.editModeButtons.getTabAt(1)!!.select()
        // The seed button sends drags to the seed instead of the position, and the complex param
        // row then shows the seed's u and v.
        act.shapeFragment.b.seedParamButton.performClick()
        drag()
        val seed = act.f.shape.seed
        assertTrue(seed.u != 0.0)
        assertEquals(seed.u, act.shapeFragment.b.complexShapeParam.uValue.text.toString().toDouble(), 1e-6)
        assertEquals(seed.v, act.shapeFragment.b.complexShapeParam.vValue.text.toString().toDouble(), 1e-6)

        // stripeAvg is made the texture before the tab opens. Its first param button sends the
        // drag into params[0], whose value is shown in uValue2.
        act.f.texture = Texture.stripeAvg
        act.b.editModeButtons.getTabAt(0)!!.select()
        act.textureFragment.b.textureParamButton1.performClick()
        drag()
        val frequency = Texture.stripeAvg.params[0]
        assertTrue(frequency.u != 5.0)
        assertEquals(frequency.u, act.textureFragment.b.realTextureParam.uValue2.text.toString().toDouble(), 1e-4)

        act.b.editModeButtons.getTabAt(2)!!.select()
        act.colorFragment.b.phaseButton.performClick()
        drag()
        pinch()
        assertEquals("%.3f".format(Locale.US, act.f.phase), act.colorFragment.b.phaseValue.text.toString())
        assertEquals("%.3f".format(Locale.US, act.f.frequency), act.colorFragment.b.frequencyValue.text.toString())
        // Loading a default fractal and resetting the param undo this test's changes for other
        // tests in the same JVM.
        act.f.load(Fractal(), act.fsv)
        Texture.stripeAvg.params[0].reset()
    }

    @Test
    fun onTheShapeTabADragChangesTheShownParamElseMovesTheFractalAndChoicesReachTheCrashKeys() {
        val act = start()
        val sf = act.shapeFragment
        val w = act.fsv.width.toFloat()
        /** Drags on the fractal; tells whether the seed (true) or the position (false) moved. */
        fun dragMovesSeed(): Boolean {
            val (seed, x) = act.f.shape.seed.u to act.f.shape.position.x
            gesture(act.fsv, listOf(100f to 100f), listOf(100f + w / 10 to 100f))
            // Exactly one of the seed and the position may move: the outer != holds only when one
            // changed and the other did not.
            assertTrue((act.f.shape.seed.u != seed) != (act.f.shape.position.x != x))
            return act.f.shape.seed.u != seed
        }
        fun <T> tapRow(list: RecyclerView, adapter: ListAdapter<T>, t: T) {
            // Rows are matched by identity under the DEFAULT header, so the same item listed under
            // another header is skipped.
            val position = adapter.currentItems.indexOfFirst { it.t === t && it.header == ListHeader.DEFAULT }
            list.row(position).performClick()
        }
        val keys = FirebaseCrashlytics.getInstance().customKeys

        act.b.editModeButtons.getTabAt(1)!!.select()
        // Choosing the seed, then leaving for tab 3 and coming back, must keep drags on the seed.
        sf.b.seedParamButton.performClick()
        act.b.editModeButtons.getTabAt(3)!!.select()
        act.b.editModeButtons.getTabAt(1)!!.select()
        assertTrue(dragMovesSeed())
        sf.b.maxIterButton.performClick()
        assertFalse(dragMovesSeed())
        sf.b.maxIterValue.setText("300")
        // Done on the max-iteration field commits 300 and records it as a crash key.
        sf.b.maxIterValue.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(300, keys[CRASH_KEY_MAX_ITER])

        // With the seed chosen again, opening the shape list and picking Burning Ship loads that
        // shape and records its name. The next drag then moves the position.
        sf.b.seedParamButton.performClick()
        sf.b.shapeListButton.performClick()
        tapRow(sf.b.shapeListLayout.list, sf.shapeListAdapter!!, Shape.burningship)
        assertSame(Shape.burningship, act.f.shape)
        assertEquals("Burning Ship", keys[CRASH_KEY_SHAPE_NAME])
        assertFalse(dragMovesSeed())

        act.b.editModeButtons.getTabAt(2)!!.select()
        act.colorFragment.b.paletteListButton.performClick()
        tapRow(act.colorFragment.b.paletteListLayout.list, act.colorFragment.paletteListAdapter!!, Palette.fire)
        assertEquals("Fire", keys[CRASH_KEY_PALETTE_NAME])
        // Reloading a default Fractal keeps the chosen shape and palette from reaching later
        // tests.
        act.f.load(Fractal(), act.fsv)
    }

}
