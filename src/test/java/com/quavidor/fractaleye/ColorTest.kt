/*
 * Robolectric tests that drive the Color menu of a real MainActivity. They cover making, editing,
 * dragging and saving custom palettes; choosing, favoriting, editing and deleting in the palette
 * list; the frequency, phase and density controls; and the accent colour dialogs. Each test calls
 * start, which builds the activity, opens the Color tab and waits until the fragment is resumed
 * and the saved palettes are loaded. The helpers then act through clicks, text committed with Done
 * and synthetic touches, idling the main looper between steps. Database work is awaited by polling
 * with waitFor. Fractal.default and the Palette lists are static, so reset restores them around
 * every test.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ColorTest {

    private lateinit var act: MainActivity
    /**
     * A getter, so every use reads Fractal.default as it is at that moment.
     */
    private val f get() = Fractal.default
    /**
     * Goes through act, so after start() runs again it follows the new activity's fragment.
     */
    private val b get() = act.colorFragment.b
    private val picker get() = b.customPaletteColorPicker
    private val dragAdapter get() = b.customColorsDragList.adapter as ColorPaletteDragAdapter
    private val dao get() = act.db.colorPaletteDao()

    /**
     * Advances the paused main looper by ms (50 by default), running the tasks that fall due in
     * that time.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the main looper and Room's threads run until [done] holds (10 s at most). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // After 10 s, check throws IllegalStateException("timed out"), so a wait that never
            // ends fails the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            // The real sleep gives Room's background threads time to run, which idling the looper
            // alone does not.
            Thread.sleep(10)
        }
    }

    /** Starts the app, lets it read the saved palettes (which drops [stale]) and opens the Color tab. */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).also {
        // Added before setup, so its absence afterwards shows that the saved palettes have been
        // loaded over Palette.custom.
        val stale = Palette("stale").also { p -> Palette.custom.add(p) }
        it.setup()
        act = it.get()
        act.b.editModeButtons.getTabAt(2)!!.select()
        waitFor { act.colorFragment.isResumed && stale !in Palette.custom && act.loading!!.isCompleted }
    }

    private fun EditText.type(text: String) {
        // setText alone commits nothing; the Done action runs the field's editor listener as the
        // keyboard's key would.
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        // Down time 0 and no meta state. The event is sent through dispatchTouchEvent so that the
        // view's own touch handling sees it.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
    }

    private fun colorRow(i: Int) = b.customColorsDragList.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView

    /** Drags the colour at [from] to [to] by a long press and a move, as a finger does. */
    private fun drag(from: Int, to: Int) {
        val list = b.customColorsDragList
        val (start, end) = colorRow(from) to colorRow(to)
        val y = start.top + start.height / 2f
        touch(list, MotionEvent.ACTION_DOWN, start.left + start.width / 2f, y)
        // Holding the press for 1 s outlasts the long-press timeout, which starts the drag.
        idle(1000)
        // The end lies 5 px past the target row's centre in the drag's direction, so the move
        // crosses that centre. From a centre at 100 to one at 400, endX is 405.
        val endX = end.left + end.width / 2 + if (to > from) 5 else -5
        for (x in IntProgression.fromClosedRange(start.left + start.width / 2, endX, if (to > from) 5 else -5)) {
            touch(list, MotionEvent.ACTION_MOVE, x.toFloat(), y)
            idle()
        }
        touch(list, MotionEvent.ACTION_UP, endX.toFloat(), y)
        // The long idle lets the drop and its animations finish.
        idle(2000)
    }

    private fun paletteRow(palette: Palette): View {
        val list = b.paletteListLayout.list
        // Skips the copy under the favorites header. The row is scrolled to first, since
        // RecyclerView has holders only for rows that are laid out.
        val position = act.colorFragment.paletteListAdapter!!.currentItems.indexOfFirst { it.t === palette && it.header != ListHeader.FAVORITE }
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.gradientColors() = (background as GradientDrawable).colors!!.toList()

    /** The model's lists and the fractal outlive a test: each starts from, and leaves, the defaults. */
    @Before
    @After
    fun reset() {
        f.palette = Palette.eye
        f.frequency = 1f
        f.phase = 0f
        f.density = 0f
        f.solidFillColor = Color.BLACK
        f.accent2 = Color.WHITE
        Fractal.bookmarks.clear()
        Palette.custom.clear()
        Palette.all.apply { clear(); addAll(Palette.default) }
        Palette.nextCustomPaletteNum = 1
    }

    @Test
    fun customPaletteIsMadeEditedRenamedAndSavedAcrossRestart() {
        val first = start()
        // Starting from fire lets the test check that a new palette copies the current one from
        // its second colour on.
        f.palette = Palette.fire
        b.customPaletteNewButton.performClick()
        idle()
        val p = f.palette
        assertEquals(View.VISIBLE, b.customPaletteLayout.visibility)
        assertEquals(View.GONE, b.colorNavBar.visibility)
        assertEquals("Custom 1", b.customPaletteName.text.toString())
        assertEquals(Palette.fire.colors.drop(1), p.colors.drop(1))
        assertEquals(p.colors, dragAdapter.itemList.map { it.second })

        // add and remove stay within the palette's limits, the added colour selected
        repeat(12) { b.customColorAddButton.performClick() }
        // Twelve adds overshoot, so the count stops at MAX_CUSTOM_COLORS with the last added
        // colour selected.
        assertEquals(Palette.MAX_CUSTOM_COLORS, p.colors.size)
        assertEquals(Palette.MAX_CUSTOM_COLORS - 1, dragAdapter.selectedItemIndex)
        repeat(12) { b.customColorRemoveButton.performClick() }
        // Twelve removes likewise stop at MIN_CUSTOM_COLORS.
        assertEquals(Palette.MIN_CUSTOM_COLORS, p.colors.size)
        repeat(3) { b.customColorAddButton.performClick() }
        idle()
        assertEquals(5, dragAdapter.itemCount)

        // a tap selects a colour; typing H, S, V sets it, a value out of range or no number is left
        colorRow(1).performClick()
        assertEquals(1, picker.satValueSelector.activeColorIndex)
        b.customColorHueEdit.type("120")
        b.customColorSaturationEdit.type("50")
        b.customColorValueEdit.type("80")
        b.customColorValueEdit.type("101")
        b.customColorSaturationEdit.type("x")
        // The stored colour is H 120, S 0.5, V 0.8, because the later entries 101 and x were
        // refused.
        val typed = Color.HSVToColor(floatArrayOf(120f, 0.5f, 0.8f))
        assertEquals(typed, p.colors[1])
        assertEquals(typed, dragAdapter.itemList[1].second)
        assertEquals(p.colors, b.customPaletteGradient.gradientColors())

        // picking: the square's top right corner is full saturation and value, the hue bar the hue
        val square = picker.satValueSelector
        // x = width, y = 0 is the square's top right corner. With hue 120 that is pure green, and
        // the fields follow it.
        touch(square, MotionEvent.ACTION_DOWN, square.width.toFloat(), 0f)
        assertEquals(Color.GREEN, p.colors[1])
        assertEquals(listOf("120", "100", "100"), listOf(b.customColorHueEdit, b.customColorSaturationEdit, b.customColorValueEdit).map { it.text.toString() })
        // Hue 240 at full saturation and value is pure blue.
        picker.hueSelector.progress = 240
        assertEquals(Color.BLUE, p.colors[1])
        assertEquals(p.flatPalette[Palette.FLAT_SIZE], Color.BLUE)

        // randomize changes every colour
        val before = p.colors.toList()
        b.customPaletteRandomizeButton.performClick()
        // Each old colour is paired with the new one at its index; a single equal pair fails the
        // test.
        assertTrue(before.zip(p.colors).all { (a, c) -> a != c })
        assertEquals(p.colors, dragAdapter.itemList.map { it.second })

        b.customPaletteName.type("Mine")
        assertEquals("Mine", p.name)
        // The name is set without Done, so the Done button must take the typed name itself.
        b.customPaletteName.setText("Mine 2")
        b.customPaletteDoneButton.performClick()
        // The save runs off the main thread; a custom id and the next number 2 mark it finished.
        waitFor { p.hasCustomId && Palette.nextCustomPaletteNum == 2 }
        assertEquals(View.GONE, b.customPaletteLayout.visibility)
        assertSame(p, f.palette)
        assertEquals(listOf(p), Palette.custom)
        assertEquals(p.colors, b.paletteGradient.gradientColors())
        val saved = p.colors.toList()

        // a new start reads the palette back from the database, and the fractal's last state with it
        first.pause().stop().destroy()
        waitFor { act.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).getBoolean(PREV_FRACTAL_CREATED, false) }
        start()
        assertEquals(listOf("Mine 2"), Palette.custom.map { it.name })
        assertEquals(saved, Palette.custom[0].colors)
        // The fractal's palette comes back asynchronously, so the test waits for it rather than
        // asserting it at once.
        waitFor { f.palette === Palette.custom[0] }
    }

    @Test
    fun dragMovesAColourAndTheSelectionStaysOnIt() {
        start()
        b.customPaletteNewButton.performClick()
        idle()
        val p = f.palette
        // One remove leaves the five colours a to e that are destructured below.
        b.customColorRemoveButton.performClick()
        idle()

        // forward past the selection: E, selected at the drop place, moves back one
        colorRow(4).performClick()
        val (a, b0, c, d, e) = p.colors.toList()
        // Moving b from 1 to 4 shifts c, d and e back one place, so e, selected at 4, ends at 3.
        drag(1, 4)
        assertEquals(listOf(a, c, d, e, b0), p.colors)
        assertEquals(3, dragAdapter.selectedItemIndex)
        b.customColorValueEdit.type("0")
        // V 0 turns the selected colour black, showing that the selection moved with e.
        assertEquals(listOf(a, c, d, Color.BLACK, b0), p.colors)

        // backward past the selection: it moves on one; the dragged colour itself keeps it
        colorRow(1).performClick()
        // With [a, c, d, black, b] and c selected at 1, moving b to 0 pushes c to 2.
        drag(4, 0)
        assertEquals(2, dragAdapter.selectedItemIndex)
        // Moving the selected c itself from 2 to 4 carries the selection along, leaving b, a, d
        // and black in front.
        drag(2, 4)
        assertEquals(4, dragAdapter.selectedItemIndex)
        assertEquals(listOf(b0, a, d, Color.BLACK), p.colors.take(4))
        assertEquals(p.colors, dragAdapter.itemList.map { it.second })
    }

    @Test
    fun paletteListChoosesEditsFavoritesAndDeletes() {
        start()
        b.customPaletteNewButton.performClick()
        b.customPaletteDoneButton.performClick()
        val p = f.palette
        waitFor { p.hasCustomId }
        val bookmark = Fractal("uses it", palette = p).also { Fractal.bookmarks.add(it) }
        // The linear rows are the ones that carry the favorite, edit and delete buttons looked up
        // below.
        act.sc.colorListViewType = ItemList.LINEAR

        // choose a default palette
        b.paletteListButton.performClick()
        idle()
        assertEquals(View.VISIBLE, b.paletteListLayout.root.visibility)
        assertEquals(View.GONE, b.colorSubMenuButtons.visibility)
        paletteRow(Palette.night).performClick()
        assertSame(Palette.night, f.palette)
        b.paletteListDoneButton.performClick()
        assertEquals(View.GONE, b.paletteListLayout.root.visibility)
        assertEquals(Palette.night.colors, b.paletteGradient.gradientColors())

        // favorite the custom one
        b.paletteListButton.performClick()
        idle()
        paletteRow(p).findViewById<View>(R.id.favoriteButton)!!.performClick()
        // The favorite reaches the database off the main thread, so the dao is polled.
        waitFor { runBlocking { dao.findById(p.id).isFavorite } }

        // edit it: cancel drops the edit, done saves it
        val colors = p.colors.toList()
        paletteRow(p).findViewById<View>(R.id.editButton)!!.performClick()
        assertEquals(View.VISIBLE, b.customPaletteLayout.visibility)
        assertSame(p, f.palette)
        b.customPaletteRandomizeButton.performClick()
        b.customPaletteName.setText("Changed")
        // Cancel restores the colours and the name, and the palette chosen before editing, night.
        b.customPaletteCancelButton.performClick()
        assertEquals(colors, p.colors)
        assertEquals("Custom 1", p.name)
        assertSame(Palette.night, f.palette)
        b.paletteListButton.performClick()
        idle()
        paletteRow(p).findViewById<View>(R.id.editButton)!!.performClick()
        b.customColorRemoveButton.performClick()
        b.customPaletteName.setText("Edited")
        b.customPaletteDoneButton.performClick()
        waitFor { runBlocking { dao.findById(p.id).name == "Edited" } }
        // size is the stored colour count, which is one less after the remove.
        assertEquals(colors.size - 1, runBlocking { dao.findById(p.id).size })
        assertSame(p, f.palette)

        // delete it: the fractal and bookmarks using it fall back to eye
        b.paletteListButton.performClick()
        idle()
        paletteRow(p).findViewById<View>(R.id.deleteButton)!!.performClick()
        waitFor { runBlocking { dao.getAll().isEmpty() } }
        assertEquals(listOf<Palette>(), Palette.custom)
        assertSame(Palette.eye, f.palette)
        assertSame(Palette.eye, bookmark.palette)
        assertTrue(act.colorFragment.paletteListAdapter!!.currentItems.none { it.t === p })
    }

    @Test
    fun frequencyPhaseDensityAndAutofitControls() {
        start()
        val layouts = listOf(b.frequencyLayout, b.phaseLayout, b.densityLayout)
        b.phaseButton.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), layouts.map { it.visibility })
        assertEquals(Reaction.COLOR, act.reaction)
        b.phaseValue.type("0.25")
        assertEquals(0.25f, f.phase)
        // A phase of 0.25 sets the bar to 250, so the bar counts thousandths of the phase.
        assertEquals(250, b.phaseSeekBar.progress)
        b.phaseValue.type("1.5")
        // 1.5 is out of range and x is not a number. Both leave the phase at 0.25 and rewrite the
        // field as 0.250.
        b.phaseValue.type("x")
        assertEquals(0.25f, f.phase)
        assertEquals("0.250", b.phaseValue.text.toString())

        b.frequencyButton.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), layouts.map { it.visibility })
        // One DPAD_RIGHT step raises the frequency from 1 to 1.5.
        b.frequencySeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(1.5f, f.frequency, 1e-4f)
        assertEquals("1.500", b.frequencyValue.text.toString())

        b.densityButton.performClick()
        // Unlike the phase panel, the density panel sets no reaction.
        assertEquals(Reaction.NONE, act.reaction)
        b.densityValue.type("2")
        assertEquals(2f, f.density)

        b.colorAutofitButton.performClick()
        assertTrue(act.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).getBoolean(AUTOFIT_COLOR_RANGE, false))
    }

    @Test
    fun accentColorDialogsStoreTheColours() {
        start()
        // Opens the dialog from button, types H, S and V, and presses the dialog button given by
        // which.
        fun pick(button: View, h: String, s: String, v: String, which: Int) {
            button.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            listOf(R.id.customColorHueEdit to h, R.id.customColorSaturationEdit to s, R.id.customColorValueEdit to v)
                .forEach { (id, text) -> dialog.findViewById<EditText>(id)!!.setText(text) }
            dialog.getButton(which).performClick()
            idle()
        }
        val prefs = act.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
        pick(b.accentColor1Button, "240", "100", "100", DialogInterface.BUTTON_POSITIVE)
        assertEquals(Color.BLUE, f.solidFillColor)
        // Each accent colour is kept in the preferences as well as on the fractal.
        assertEquals(Color.BLUE, prefs.getInt(ACCENT_COLOR1, 0))
        pick(b.accentColor2Button, "0", "100", "100", DialogInterface.BUTTON_POSITIVE)
        assertEquals(Color.RED, f.accent2)
        assertEquals(Color.RED, prefs.getInt(ACCENT_COLOR2, 0))
        // cancel, or a value out of range, keeps the colour
        pick(b.accentColor2Button, "120", "100", "100", DialogInterface.BUTTON_NEGATIVE)
        pick(b.accentColor2Button, "120", "200", "100", DialogInterface.BUTTON_POSITIVE)
        assertEquals(Color.RED, f.accent2)
        assertEquals(Color.RED, prefs.getInt(ACCENT_COLOR2, 0))
    }

}
