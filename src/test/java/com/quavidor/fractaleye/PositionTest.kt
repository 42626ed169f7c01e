/*
 * Exercises the Position tab of the live activity against the default fractal's position. It
 * covers the buttons, hold-to-zoom, typed fields, aspect ratio and resolution, the randomizer, and
 * the bookmark list with its database. setUp gives each test a fresh activity after resetting the
 * shared default position. The database works on other threads, so waitFor runs the main looper in
 * short rounds until the expected state appears or about two seconds pass. Bookmark actions go
 * through row, option and answer, which find a list row, open its long-press popup and fill the
 * naming dialog.
 */
package com.quavidor.fractaleye

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.math.PI

@RunWith(RobolectricTestRunner::class)
class PositionTest {

    /**
     * Each start() replaces act, so the getters below always read the current activity's fragment
     * and bindings.
     */
    private lateinit var act: MainActivity
    private val fragment get() = act.positionFragment
    private val b get() = fragment.b
    /**
     * Every position check goes through the default fractal's shape, which all tests share and
     * setUp resets.
     */
    private val position get() = Fractal.default.shape.position

    /**
     * Starts the app on the Position tab, as a new process would (the model's lists are shared by
     * every run in this JVM), once it has read the database: that rebuilds Fractal.bookmarks.
     */
    private fun start() {
        // The marker is removed only when the list is rebuilt, so waiting for its absence waits
        // for the read.
        val unread = Fractal("unread")
        Fractal.bookmarks.apply { clear(); add(unread) }
        act = startApp().get()
        act.b.editModeButtons.getTabAt(3)!!.select()
        waitFor { unread !in Fractal.bookmarks }
    }

    @Before
    fun setUp() {
        // Both the lock and the values are cleared, since an earlier test may leave either one
        // set.
        Fractal.default.shape.position.rotationLocked = false
        Fractal.default.shape.position.reset()
        start()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, giving the database's threads time. */
    private fun waitFor(done: () -> Boolean) {
        // 200 rounds with 10 ms sleeps give about two seconds, plus the looper's own work, before
        // failing.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun type(field: EditText, text: String) {
        // The field acts on Done, so setting text without it changes nothing yet.
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun buttonsMoveThePositionAndRender() {
        // The rotate and zoom buttons switch which sub-layout is shown.
        b.rotateButton.performClick()
        assertEquals(View.VISIBLE, b.rotationLayout.visibility)
        assertEquals(View.GONE, b.zoomLayout.visibility)
        b.zoomButton.performClick()
        assertEquals(View.VISIBLE, b.zoomLayout.visibility)

        val renders = act.fsv.r.renderCount
        val zoom = position.zoom
        b.zoomInButton.performClick()
        // One zoom-in click divides zoom by the current sensitivity's zoomDiscrete, and zoom-out
        // multiplies it back.
        assertEquals(zoom / Sensitivity.MED.zoomDiscrete, position.zoom, 1e-6)
        assertEquals(zoomToText(position.zoom).first, b.zoomSignificandValue.text.toString())
        b.zoomOutButton.performClick()
        assertEquals(zoom, position.zoom, 1e-6)

        // The sensitivity button steps from MED to HIGH and swaps its icon for HIGH's.
        b.zoomSensitivity.sensitivityButton.performClick()
        assertEquals(Sensitivity.HIGH, act.sc.zoomSensitivity)
        assertEquals(Sensitivity.HIGH.iconId, shadowOf(b.zoomSensitivity.sensitivityButton.drawable).createdFromResId)
        b.zoomInButton.performClick()
        assertEquals(zoom / Sensitivity.HIGH.zoomDiscrete, position.zoom, 1e-6)

        // Rotate left adds rotationDiscrete to 0. With the lock on, rotate right leaves the value
        // there. The lock is turned off again afterwards.
        b.rotateLeftButton.performClick()
        assertEquals(Sensitivity.MED.rotationDiscrete.toDouble(), position.rotation, 1e-6)
        b.rotationLock.performClick()
        assertTrue(position.rotationLocked)
        b.rotateRightButton.performClick()
        assertEquals(Sensitivity.MED.rotationDiscrete.toDouble(), position.rotation, 1e-6)
        b.rotationLock.performClick()

        val x = position.x
        val y = position.y
        // Opposite shifts cancel to within 1e-9, and the y field shows the raw double text.
        b.shiftRightButton.performClick()
        assertNotEquals(x, position.x)
        b.shiftLeftButton.performClick()
        assertEquals(x, position.x, 1e-9)
        b.shiftUpButton.performClick()
        assertNotEquals(y, position.y)
        assertEquals(position.y.toString(), b.yValue.text.toString())
        b.shiftDownButton.performClick()
        assertEquals(y, position.y, 1e-9)

        // Reset restores the zoom from before the first click and sets rotation to 0.
        b.resetPositionButton.performClick()
        assertEquals(zoom, position.zoom, 0.0)
        assertEquals(0.0, position.rotation, 0.0)
        // The render count rises by exactly 10 over the clicks of this test.
        assertEquals(renders + 10, act.fsv.r.renderCount)
    }

    @Test
    fun holdingZoomRunsTheContinuousZoomUntilLetGo() {
        val zoom = position.zoom
        val button = b.zoomInButton
        val t = SystemClock.uptimeMillis()
        // A press with no release makes the button zoom repeatedly. After 1000 ms of fake time it
        // must be past two continuous steps, with the renderer on the continuous profile.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(RenderProfile.CONTINUOUS, act.fsv.r.renderProfile)
        assertTrue(position.zoom < zoom / Sensitivity.MED.zoomContinuous / Sensitivity.MED.zoomContinuous)
        // After release, another 500 ms must leave the zoom still and the profile back to
        // DISCRETE.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val held = position.zoom
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(held, position.zoom, 0.0)
        assertEquals(RenderProfile.DISCRETE, act.fsv.r.renderProfile)
    }

    @Test
    fun typedValuesSetThePositionAndMalformedOnesLeaveIt() {
        // The significand is set without Done, and typing the exponent commits both: 2.5 × 10^-3 =
        // 2.5e-3. The significand is then shown again with five decimals.
        b.zoomSignificandValue.setText("2.5")
        type(b.zoomExponentValue, "-3")
        assertEquals(2.5e-3, position.zoom, 1e-15)
        assertEquals("2.50000", b.zoomSignificandValue.text.toString())
        assertEquals("-3", b.zoomExponentValue.text.toString())
        // Rotation is typed in degrees, so 90 becomes PI / 2.
        type(b.rotationValue, "90")
        assertEquals(PI / 2, position.rotation, 1e-12)
        type(b.xValue, "0.25")
        type(b.yValue, "-1e-3")
        assertEquals(0.25, position.x, 0.0)
        assertEquals(-1e-3, position.y, 0.0)

        // Empty, non-numeric, comma-decimal, NaN and Infinity text are each typed into three
        // fields, followed by a zero and a negative significand. None may change the position, and
        // the fields must show the last accepted values again.
        for (bad in listOf("", "abc", "1,5", "NaN", "Infinity")) {
            type(b.xValue, bad)
            type(b.zoomSignificandValue, bad)
            type(b.rotationValue, bad)
        }
        type(b.zoomSignificandValue, "0")
        type(b.zoomSignificandValue, "-2")
        assertEquals(0.25, position.x, 0.0)
        assertEquals(2.5e-3, position.zoom, 1e-15)
        assertEquals(PI / 2, position.rotation, 1e-12)
        assertEquals("0.25", b.xValue.text.toString())
        assertEquals("2.50000", b.zoomSignificandValue.text.toString())

        // Typed rotation obeys the lock just as the buttons do.
        position.rotationLocked = true
        type(b.rotationValue, "10")
        assertEquals(PI / 2, position.rotation, 1e-12)
    }

    @Test
    fun aspectRatioAndResolutionKeepGoldStepsLocked() {
        // showAspectRatio swaps the position buttons for the aspect layout.
        fragment.showAspectRatio()
        assertEquals(View.VISIBLE, b.aspectRatioLayout.visibility)
        assertEquals(View.GONE, b.positionMenuButtons.visibility)
        b.aspect11Button.performClick()
        assertEquals(1, act.sc.aspectRatio)
        // 9:16 shows a gradient, and clicking it must leave aspectRatio at 1.
        assertTrue(b.aspect916Button.showGradient)
        b.aspect916Button.performClick()
        assertEquals(1, act.sc.aspectRatio)
        val fit = act.sc.fitToViewport
        // The fit-to-viewport button flips the setting.
        b.fitToViewportButton.performClick()
        assertEquals(!fit, act.sc.fitToViewport)
        b.positionDoneButton.performClick()
        assertEquals(View.VISIBLE, b.positionMenuButtons.visibility)
        assertEquals(View.GONE, b.aspectRatioLayout.visibility)

        // Here setting progress alone writes act.sc.resolution. Asking for FREE_RESOLUTIONS clamps
        // both the setting and the bar to FREE_RESOLUTIONS - 1.
        b.resolutionBar.progress = MainActivity.FREE_RESOLUTIONS
        assertEquals(MainActivity.FREE_RESOLUTIONS - 1, act.sc.resolution)
        assertEquals(MainActivity.FREE_RESOLUTIONS - 1, b.resolutionBar.progress)
        b.resolutionBar.progress = 0
        assertEquals(0, act.sc.resolution)
    }

    @Test
    fun randomizerChangesOnlyWhatItsSwitchesSayAndNoGoldWithoutGold() {
        fragment.showRandomizer()
        val f = Fractal.default
        val shape = f.shape
        val texture = f.texture
        val palette = f.palette
        // With all three switches off, randomize must keep the shape, texture and palette objects
        // and still move the position, rendering once.
        listOf(b.randomizeShapeSwitch, b.randomizeTextureSwitch, b.randomizeColorSwitch).forEach { it.isChecked = false }
        val x = position.x
        val renders = act.fsv.r.renderCount
        b.randomizeButton.performClick()
        assertTrue(shape === f.shape && texture === f.texture && palette === f.palette)
        assertNotEquals(x, position.x)
        assertEquals(renders + 1, act.fsv.r.renderCount)

        listOf(b.randomizeShapeSwitch, b.randomizeTextureSwitch, b.randomizeColorSwitch).forEach { it.isChecked = true }
        // Thirty runs with every switch on must never pick a gold shape or texture, and the
        // texture mode must always be one the texture lists.
        repeat(30) {
            b.randomizeButton.performClick()
            assertFalse(f.shape.goldFeature || f.texture.goldFeature)
            assertTrue(f.textureMode in f.texture.modes)
        }
        // Reloading mandelbrot undoes the randomizer's changes for later tests.
        f.load(Fractal(shape = Shape.mandelbrot), act.fsv)
    }

    private fun row(bookmark: Fractal): View {
        val list = b.bookmarkListLayout.list
        val adapter = list.adapter as ListAdapter<*>
        // The row is found by identity under the CUSTOM header; a miss gives -1 and fails at the
        // !! below.
        val index = adapter.currentItems.indexOfFirst { it.t === bookmark && it.header == ListHeader.CUSTOM }
        // The list is measured and laid out at 1000 × 2000 px by hand so the RecyclerView creates
        // its view holders; without a layout pass there is no holder to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun option(bookmark: Fractal, id: Int) {
        // A long press opens a popup of row options, and Robolectric's latest popup window holds
        // the button with the given id.
        row(bookmark).performLongClick()
        idle()
        shadowOf(act.application).latestPopupWindow.contentView.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun answer(name: String) {
        // The naming dialog is the latest dialog; its name field is filled and then confirmed with
        // the positive button.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.name)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun bookmarkIsMadePreviewedCancelledRenamedFavoritedAndDeletedAndSurvivesARestart() {
        val dao = act.db.fractalDao()
        // The number is read before saving, because an empty name gives "Bookmark" followed by
        // this number.
        val number = Fractal.nextCustomFractalNum
        // The zoom set here must be copied into the bookmark, and a thumbnail file must be written
        // under filesDir.
        position.zoom = 1e-3
        fragment.showBookmarkDialog()
        answer("")
        waitFor { Fractal.bookmarks.isNotEmpty() }
        val bookmark = Fractal.bookmarks[0]
        assertEquals("Bookmark $number", bookmark.name)
        assertEquals(1e-3, bookmark.position.zoom, 0.0)
        val thumbnail = File(act.filesDir.path + bookmark.thumbnailPath)
        assertTrue(thumbnail.isFile)
        // The dao must hold exactly one row, carrying that name.
        assertEquals(listOf(bookmark.name), runBlocking { dao.getAll() }.map { it.name })

        // previewed, then cancelled: the state from before the list opened comes back
        position.zoom = 2.0
        fragment.showBookmarks()
        assertEquals(View.VISIBLE, b.bookmarkListLayout.root.visibility)
        // Tapping a row loads the bookmark's zoom of 1e-3 at once.
        row(bookmark).performClick()
        assertEquals(1e-3, position.zoom, 0.0)
        b.bookmarkListCancelButton.performClick()
        assertEquals(2.0, position.zoom, 0.0)
        assertEquals(View.VISIBLE, b.positionMenuButtons.visibility)

        // previewed, then kept
        fragment.showBookmarks()
        row(bookmark).performClick()
        b.positionDoneButton.performClick()
        assertEquals(1e-3, position.zoom, 0.0)

        fragment.showBookmarks()
        option(bookmark, R.id.editButton)
        // An empty name on rename keeps the old name.
        answer("")
        idle()
        assertEquals("Bookmark $number", bookmark.name)
        option(bookmark, R.id.editButton)
        answer("Deep")
        // The rename and the favourite are written on the database's threads, so the test polls
        // the dao until they show.
        waitFor { runBlocking { dao.findById(bookmark.customId) }.name == "Deep" }
        assertEquals("Deep", bookmark.name)
        option(bookmark, R.id.favoriteButton)
        waitFor { runBlocking { dao.findById(bookmark.customId) }.isFavorite }

        // a new start on the same database finds the bookmark again
        start()
        // After the restart the list holds only this bookmark, with its name, favourite flag and
        // zoom read back.
        val restored = Fractal.bookmarks.single()
        assertEquals("Deep", restored.name)
        assertTrue(restored.isFavorite)
        assertEquals(1e-3, restored.position.zoom, 0.0)

        fragment.showBookmarks()
        // Deleting must clear the in-memory list, the dao, the thumbnail file, Fractal.all and the
        // adapter's items.
        option(restored, R.id.deleteButton)
        waitFor { Fractal.bookmarks.isEmpty() && runBlocking { dao.getAll() }.isEmpty() }
        assertFalse(thumbnail.exists())
        assertFalse(Fractal.all.contains(restored))
        assertTrue((b.bookmarkListLayout.list.adapter as ListAdapter<*>).currentItems.none { it.t === restored })
    }

}
