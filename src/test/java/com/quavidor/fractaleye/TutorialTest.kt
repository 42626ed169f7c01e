/*
 * Robolectric tests of the in-app tutorial: opening it from the welcome card or the extras menu,
 * stepping through its highlighted targets, filtering touches, and how finish, exit and skip set
 * the show-tutorial option. Each test calls start() first, which sets act and drains the main
 * looper, and every helper reads act. Helpers find the tutorial layouts by id under the base
 * layout, getting null once they are removed. They send synthetic touches to the base layout at
 * coordinates taken relative to the highlight window. Fractal.default is shared by all tests and
 * reset after each one, while the preferences persist between start() calls within one test.
 */
package com.quavidor.fractaleye

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.quavidor.fractaleye.databinding.TutorialBinding
import com.quavidor.fractaleye.databinding.TutorialWelcomeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    /**
     * Set only by start(), so any helper called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var act: MainActivity

    /** The tutorial loads its own fractal into the shared one: put a plain one back. */
    @After
    fun resetFractal() = Fractal.default.load(Fractal(), act.fsv)

    /**
     * Robolectric's paused main looper holds posted work until this runs, so assertions made after
     * a click see its effects only after idle().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): MainActivity = startApp().get().also {
        act = it
        idle()
    }

    /**
     * Gives null when no tutorial layout is attached, which is how the tests check that it has
     * closed.
     */
    private fun tutorial() = act.b.baseLayout.findViewById<View>(R.id.tutorialLayout)?.let(TutorialBinding::bind)
    private fun welcome() = act.b.baseLayout.findViewById<View>(R.id.tutorialWelcomeLayout)?.let(TutorialWelcomeBinding::bind)
    private fun tab(i: Int): View = act.b.editModeButtons.getTabAt(i)!!.view

    /** [v]'s bounds in the highlight window. */
    private fun rectOf(v: View): Rect {
        val loc = IntArray(2).also { v.getLocationOnScreen(it) }
        val own = IntArray(2).also { act.b.highlightWindow.getLocationOnScreen(it) }
        // Moves the view's screen origin into highlight-window space, e.g. a 100x50 view at (300,
        // 1200) with the window at (0, 100) gives Rect(300, 1100, 400, 1150).
        return Rect(loc[0] - own[0], loc[1] - own[1], loc[0] - own[0] + v.width, loc[1] - own[1] + v.height)
    }

    /** A touch on the screen (the window's root) going down at [x], [y], moving by [dx], then up. */
    private fun touch(x: Float, y: Float, dx: Float = 0f) {
        val t = SystemClock.uptimeMillis()
        // All three events share timestamp t: with x=100 and dx=100 the finger goes down at 100
        // and moves and lifts at 200; the default dx=0 makes a tap.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (action, d) ->
            val e = MotionEvent.obtain(t, t, action, x + d, y, 0)
            // The event goes to the root rather than the target, so any tutorial layer above the
            // target can accept or block it.
            act.b.baseLayout.dispatchTouchEvent(e)
            e.recycle()
        }
        idle()
    }

    private fun tap(v: View) = rectOf(v).let { touch(it.exactCenterX(), it.exactCenterY()) }

    private fun assertHighlighted(v: View) {
        assertTrue(v.isShown)
        assertFalse(act.b.highlightWindow.highlightRect.isEmpty)
        // The highlight must match the target's bounds exactly, not merely overlap them.
        assertEquals(rectOf(v), act.b.highlightWindow.highlightRect)
    }

    @Test
    fun extrasMenuStartsItAndNextWalksEveryStepToFinishHighlightingItsTarget() {
        // The option is saved as false before launch, so no welcome appears and the tutorial must
        // be opened from the extras menu.
        RuntimeEnvironment.getApplication().getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean(SHOW_TUTORIAL_OPTION, false).commit()
        start()
        assertNull(welcome())
        assertFalse(act.b.highlightWindow.isVisible)

        act.extras.tutorialButton.performClick()
        welcome()!!.tutorialStartButton.performClick()
        idle()
        assertNull(welcome())
        val t = tutorial()!!
        val tf = act.textureFragment.b
        val sf = act.shapeFragment.b
        val cf = act.colorFragment.b
        // Each pair holds a step's target and whether that step shows the gesture animation; the
        // list has 13 steps in order.
        val steps = listOf(
            tab(0) to false, tf.textureParamButton1 to true, tf.realTextureParam.root to false,
            tab(1) to false, sf.seedParamButton to false, act.fsv to true, sf.complexShapeParam.root to false,
            sf.maxIterButton to false, sf.maxIterBar to true,
            tab(2) to false, cf.phaseButton to true,
            tab(3) to false, act.fsv to true
        )
        assertEquals(steps.size, t.tutProgress.max)
        val texts = mutableSetOf<String>()
        steps.forEachIndexed { i, (target, drag) ->
            assertEquals(i + 1, t.tutProgress.progress)
            assertHighlighted(target)
            assertEquals(drag, t.gestureAnimation.isVisible)
            texts += "${t.tutText1.text}|${t.tutText2.text}"
            assertEquals(i == steps.lastIndex, t.tutFinishButton.isVisible)
            assertEquals(i != steps.lastIndex, t.tutNextButton.isVisible)
            // Index 5 is the fractal view, right after the seed button step.
            if (i == 5) {
                // the seed, shown by the step before, follows a drag on the fractal through the highlight
                val u = Fractal.default.shape.seed.u
                // The y value lies midway between the tutorial card's bottom and the UI's top,
                // over the highlighted fractal; the drag moves 100 px to the right.
                touch(100f, (rectOf(t.root).bottom + rectOf(act.b.ui).top) / 2f, dx = 100f)
                // A delta of 0.0 means any change at all in u passes.
                assertNotEquals(u, Fractal.default.shape.seed.u, 0.0)
                // Dragging changes the seed but does not advance the step.
                assertEquals(i + 1, t.tutProgress.progress)
            }
            if (i < steps.lastIndex) {
                t.tutNextButton.performClick()
                idle()
            }
        }
        // Each step must show a different pair of texts.
        assertEquals(steps.size, texts.size)
        assertEquals(Texture.stripeAvg, Fractal.default.texture)
        assertEquals(3, act.b.editModeButtons.selectedTabPosition)

        t.tutFinishButton.performClick()
        assertNull(tutorial())
        assertFalse(act.b.highlightWindow.isVisible)
        assertFalse(act.sc.showTutorialOption)
    }

    @Test
    fun touchReachesOnlyTheHighlightedTargetAndItsTapMovesOn() {
        start()
        welcome()!!.tutorialStartButton.performClick()
        idle()
        val t = tutorial()!!
        assertEquals(3, act.b.editModeButtons.selectedTabPosition)

        // Tab 2 is not highlighted, so the tap is blocked: the selection stays 3 and progress
        // stays 1.
        tap(tab(2))
        assertEquals(3, act.b.editModeButtons.selectedTabPosition)
        assertEquals(1, t.tutProgress.progress)

        tap(tab(0))
        assertEquals(0, act.b.editModeButtons.selectedTabPosition)
        assertEquals(2, t.tutProgress.progress)
        assertHighlighted(act.textureFragment.b.textureParamButton1)
        assertEquals("Frequency", act.textureFragment.b.textureParamButton1.text.toString())

        // a step whose check says no stays until tutNextButton
        tap(act.textureFragment.b.textureParamButton1)
        // The tap reached the button and opened its parameter, yet progress stays 2.
        assertTrue(act.textureFragment.b.realTextureParam.root.isShown)
        assertEquals(Reaction.TEXTURE, act.reaction)
        assertEquals(2, t.tutProgress.progress)
    }

    @Test
    fun tappingIterationsHighlightsTheBarItShowsAndExitLeavesThereOfferingItAgain() {
        start()
        welcome()!!.tutorialStartButton.performClick()
        idle()
        val t = tutorial()!!
        // Seven Next clicks go from step 1 to step 8, the iterations button.
        repeat(7) {
            t.tutNextButton.performClick()
            idle()
        }
        assertHighlighted(act.shapeFragment.b.maxIterButton)
        tap(act.shapeFragment.b.maxIterButton)
        assertEquals(9, t.tutProgress.progress)
        assertHighlighted(act.shapeFragment.b.maxIterBar)

        t.tutExitButton.performClick()
        assertNull(tutorial())
        assertFalse(act.b.highlightWindow.isVisible)
        assertTrue(act.b.highlightWindow.highlightRect.isEmpty)
        assertFalse(t.gestureAnimation.isRunning)
        // Exit keeps the option true, unlike finish and skip, so the next start() offers the
        // welcome again.
        assertTrue(act.sc.showTutorialOption)
        // This launches a new activity and reassigns act, while the preferences written above are
        // kept.
        start()
        assertNotNull(welcome())
    }

    @Test
    fun firstStartShowsTheWelcomeAndSkipEndsItForGood() {
        start()
        assertTrue(act.b.highlightWindow.isVisible)
        welcome()!!.tutorialSkipButton.performClick()
        assertNull(welcome())
        assertNull(tutorial())
        assertFalse(act.b.highlightWindow.isVisible)
        assertFalse(act.sc.showTutorialOption)
        start()
        assertNull(welcome())
    }

}
