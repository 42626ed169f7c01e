/*
 * Robolectric tests of the Shape menu: typing custom equations with the key sets and the MathQuill
 * view, saving them to Room through frag.db, choosing, editing and deleting from the shape list,
 * and the param, julia, iteration and gold-lock controls. Shape and Fractal keep global lists and
 * a shared Fractal.default that outlive a test. For that reason resetModel restores them before
 * each test, and it is also called mid-test to stand for a new process before start() runs again.
 * The helpers reach views the way a user would, by clicking through and idling the main looper.
 * Database writes finish off the main thread, so the tests poll with waitFor instead of idling
 * once.
 */
package com.quavidor.fractaleye

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShapeTest {

    /**
     * A getter, so each use reads Fractal.default afresh.
     */
    private val f get() = Fractal.default

    @Before
    fun resetModel() {
        f.shape = Shape.mandelbrot
        f.maxIter = Shape.mandelbrot.maxIter
        // Kali is the only default shape put back into julia mode; every other shape leaves it.
        // Every param and julia param returns to its default.
        Shape.default.forEach { shape -> shape.juliaMode = shape === Shape.kali; (shape.params + shape.julia).forEach { it.reset() } }
        Shape.custom.clear()
        // Rebuilt from the defaults, so custom shapes from an earlier test are gone.
        Shape.all.apply { clear(); addAll(Shape.default) }
        Fractal.bookmarks.clear()
    }

    @After
    fun clearStore() = BillingClient.purchases.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and Room's threads run until [done] holds (10 s at most). */
    /** Starts the app (with gold bought in the store when [gold]) and gives its Shape menu. */
    private fun start(gold: Boolean = false): ShapeFragment {
        // Added before launch so that the purchase query the app makes at start finds it.
        if (gold) BillingClient.purchases.add(Purchase("shape", listOf(GOLD_PRODUCT_ID), Purchase.PurchaseState.PURCHASED))
        val act = startApp().get()
        // Tab 1 of the edit-mode tabs brings up the shape fragment.
        act.b.editModeButtons.getTabAt(1)!!.select()
        // Waiting until goldEnabled equals gold means the checks that follow see the gold state
        // already applied.
        waitFor { act.shapeFragment.isResumed && act.sc.goldEnabled == gold }
        return act.shapeFragment
    }

    private fun EditText.enter(text: String) {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /** The view of the keyboard's key [label] in the set that [setButton] shows. */
    private fun ShapeFragment.key(setButton: View, label: String): View {
        setButton.performClick()
        idle()
        // The key set just shown fills shapeKeyList, so positions are looked up in its adapter.
        // first throws if no key carries the label.
        val adapter = b.shapeKeyList.adapter as eu.davidea.flexibleadapter.FlexibleAdapter<*>
        val position = (0 until adapter.itemCount).first { (adapter.getItem(it) as ShapeKeyListItem).key?.label == label }
        return b.shapeKeyList.row(position)
    }

    /** The shape list's row of [shape], outside the favorites. */
    private fun ShapeFragment.row(shape: Shape): View {
        b.shapeListButton.performClick()
        idle()
        // A shape can also appear under the FAVORITE header, so that copy is skipped and the row
        // under the shape's own header is used.
        val position = shapeListAdapter!!.currentItems.indexOfFirst { it.t === shape && it.header != ListHeader.FAVORITE }
        return b.shapeListLayout.list.row(position)
    }

    /** Taps [option] (editButton, deleteButton) in the options of [shape]'s row. */
    private fun ShapeFragment.option(shape: Shape, option: Int) {
        // A long press opens the row's options popup, and the option view is looked up in that
        // popup's content.
        row(shape).performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(option)!!.performClick()
        idle()
    }

    /** Makes a custom shape with the keys: z^2+ then sin(c), named [name], and saves it. */
    private fun ShapeFragment.createShape(name: String): Shape {
        b.customShapeNewButton.performClick()
        // The new shape starts from z^2+c, and one delete removes the c to leave z^2+.
        b.deleteKey.performClick()
        key(b.keyboardTrigButton, "sin").performClick()
        b.cKey.performClick()
        b.customShapeName.setText(name)
        // Taken while the editor still holds it, before Done closes the editor.
        val shape = customShape.element
        b.customShapeDoneButton.performClick()
        // hasCustomId turns true once the database insert has given the shape an id.
        waitFor { shape.hasCustomId && !b.customShapeLayout.isShown }
        return shape
    }

    @Test
    fun aCustomShapeIsTypedNamedSavedAndComesBackAfterARestart() {
        val frag = start()
        frag.b.customShapeNewButton.performClick()
        assertEquals(View.VISIBLE, frag.b.customShapeLayout.visibility)
        // A new shape starts from the Mandelbrot equation.
        assertEquals("z^2+c", frag.b.shapeMathQuill.latex)
        frag.b.deleteKey.performClick()
        frag.key(frag.b.keyboardTrigButton, "sin").performClick()
        frag.b.cKey.performClick()
        // x² squares what sits before the cursor, so the c inside sin becomes c^2.
        frag.key(frag.b.keyboardBasicButton, "x²").performClick()
        assertEquals("z^2+\\sin\\left(c^2\\right)", frag.b.shapeMathQuill.latex)
        frag.b.customShapeName.setText("Sine of c")
        val shape = frag.customShape.element
        assertEquals("z^2+\\sin\\left(c^2\\right)", shape.latex)
        // The shape being typed is already the chosen one before it is saved.
        assertSame(shape, f.shape)

        frag.b.customShapeDoneButton.performClick()
        waitFor { shape.hasCustomId }
        assertEquals(View.GONE, frag.b.customShapeLayout.visibility)
        assertEquals(listOf(shape), Shape.custom)
        // A saved custom shape goes to the front of Shape.all.
        assertSame(shape, Shape.all[0])
        assertSame(shape, f.shape)
        val row = runBlocking { frag.db.shapeDao().findByName("Sine of c") }!!
        assertEquals("z^2+\\sin\\left(c^2\\right)", row.latex)
        assertEquals(shape.loopSF, row.loopSF)
        assertEquals(shape.loopDF, row.loopDF)
        // the loop code compiled from the typed equation, not the one it was started from
        assertTrue(row.loopSF.isNotEmpty() && row.loopSF != Shape.mandelbrot.loopSF)

        // a new process: the lists hold only the defaults until the start loads the database
        frag.requireActivity().finish()
        // Finishing the activity and resetting the model imitate a new process; only the start's
        // database read can fill Shape.custom again.
        resetModel()
        start()
        waitFor { Shape.custom.isNotEmpty() }
        assertEquals(listOf("Sine of c" to row.loopSF), Shape.custom.map { it.name to it.loopSF })
    }

    @Test
    fun theListChoosesEditsAndDeletesShapes() {
        val frag = start()
        val shape = frag.createShape("Mine")

        // Tapping a row chooses the shape at once, without pressing Done.
        frag.row(Shape.burningship).performClick()
        assertSame(Shape.burningship, f.shape)
        frag.b.shapeListDoneButton.performClick()
        assertEquals(View.GONE, frag.b.shapeListLayout.root.visibility)
        assertEquals(View.VISIBLE, frag.b.shapeNavButtons.visibility)

        // an edit that is cancelled leaves the shape as it was
        frag.option(shape, R.id.editButton)
        assertEquals(View.VISIBLE, frag.b.customShapeLayout.visibility)
        assertEquals(shape.latex, frag.b.shapeMathQuill.latex)
        val latex = shape.latex
        frag.b.zKey.performClick()
        frag.b.customShapeName.setText("Renamed")
        // The name field writes through to the shape while the edit is open.
        assertEquals("Renamed", shape.name)
        frag.b.customShapeCancelButton.performClick()
        // Cancel restores both the name and the equation that were changed live at 257–258.
        assertEquals(listOf("Mine", latex), listOf(shape.name, shape.latex))
        assertSame(Shape.burningship, f.shape)

        // an edit that is saved updates its row and chooses the shape
        frag.option(shape, R.id.editButton)
        // One step back puts the cursor inside the bracket after c, so z turns sin(c) into
        // sin(cz), as checked at 271.
        frag.b.prevKey.performClick()
        frag.b.zKey.performClick()
        frag.b.customShapeName.setText("Renamed")
        frag.b.customShapeDoneButton.performClick()
        waitFor { !frag.b.customShapeLayout.isShown }
        assertEquals("z^2+\\sin\\left(cz\\right)", shape.latex)
        assertSame(shape, f.shape)
        // The rename reaches the database asynchronously, so this polls the stored row.
        waitFor { runBlocking { frag.db.shapeDao().findById(shape.id) }.name == "Renamed" }
        assertEquals(listOf(shape), Shape.custom)

        // deleting it takes its bookmarks with it, and the default shape takes its place
        val bookmark = Fractal("On mine", shape = shape)
        // The bookmark is written straight to the database and the lists, so the delete has a
        // bookmark that uses the shape to remove along with it.
        bookmark.customId = runBlocking { frag.db.fractalDao().insert(bookmark.toEntity()) }.toInt()
        Fractal.bookmarks.add(bookmark)
        Fractal.all.add(0, bookmark)
        frag.option(shape, R.id.deleteButton)
        waitFor { Shape.custom.isEmpty() }
        assertFalse(shape in Shape.all)
        assertFalse(bookmark in Fractal.bookmarks || bookmark in Fractal.all)
        assertTrue(runBlocking { frag.db.shapeDao().getAll() }.isEmpty())
        assertTrue(runBlocking { frag.db.fractalDao().getAll() }.none { it.name == "On mine" })
        assertTrue(frag.shapeListAdapter!!.currentItems.none { it.t === shape })
        // With its shape deleted, the fractal falls back to Mandelbrot.
        assertSame(Shape.mandelbrot, f.shape)
    }

    @Test
    fun juliaModeParamsAndIterationsChangeTheShape() {
        // Set before start so the fragment builds its buttons for Mandelbox.
        f.shape = Shape.mandelbox
        val frag = start()
        val b = frag.b
        // Mandelbox has one param, so only the first button shows; the julia button stays hidden
        // until julia mode is on.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(b.shapeParamButton1, b.shapeParamButton2, b.shapeParamButton3, b.shapeParamButton4).map { it.visibility })
        assertEquals("Scale", b.shapeParamButton1.text.toString())
        assertEquals(View.GONE, b.juliaParamButton.visibility)

        // a real param: typed (kept in its range), adjusted, reset
        val scale = Shape.mandelbox.params[0]
        b.shapeParamButton1.performClick()
        assertEquals(View.VISIBLE, b.realShapeParam.root.visibility)
        assertEquals(View.GONE, b.complexShapeParam.root.visibility)
        assertEquals(Reaction.SHAPE, frag.act.reaction)
        assertSame(scale, frag.act.activeParam)
        b.realShapeParam.uValue2.enter("9")
        // 9 is beyond the param's range, so it is held at 5.
        assertEquals(5.0, scale.u, 0.0)
        b.realShapeParam.realParamSensitivity.sensitivityValue.enter("10")
        b.realShapeParam.paramAdjustLeftButton.performClick()
        // With sensitivity 10, one left tap subtracts 10 × ADJUST_STEP from 5.
        assertEquals(5.0 - 10 * ParamPanel.ADJUST_STEP, scale.u, 1e-12)
        b.realShapeParam.realParamResetButton.performClick()
        assertEquals(-2.66, scale.u, 0.0)
        // Reset gives -2.66, and the field shows it with four decimals.
        assertEquals("-2.6600", b.realShapeParam.uValue2.text.toString())

        // julia mode shows the julia param, a complex one with locks
        b.juliaModeButton.performClick()
        assertTrue(Shape.mandelbox.juliaMode)
        // Julia mode switches the shape to its julia position.
        assertSame(Shape.mandelbox.positions.julia, Shape.mandelbox.position)
        assertEquals(View.VISIBLE, b.juliaParamButton.visibility)
        b.juliaParamButton.performClick()
        assertEquals(View.VISIBLE, b.complexShapeParam.root.visibility)
        assertEquals(View.GONE, b.realShapeParam.root.visibility)
        b.complexShapeParam.vLock.performClick()
        b.complexShapeParam.uValue.enter("0.25")
        b.complexShapeParam.vValue.enter("0.5")
        // The v lock keeps v at 0.0 even though 0.5 was entered.
        assertEquals(listOf(0.25, 0.0), listOf(Shape.mandelbox.julia.u, Shape.mandelbox.julia.v))
        b.juliaModeButton.performClick()
        assertFalse(Shape.mandelbox.juliaMode)
        assertEquals(View.GONE, b.complexShapeParam.root.visibility)

        // iterations: typed, kept within 2^ITER_MIN_POW..2^ITER_MAX_POW, or set by the bar
        b.maxIterButton.performClick()
        assertEquals(View.VISIBLE, b.maxIterLayout.visibility)
        b.maxIterValue.enter("100000")
        // 100000 is above the limit, so it is held at 65536 (2^16) and the bar moves to its end.
        assertEquals(65536, f.maxIter)
        assertEquals(b.maxIterBar.max, b.maxIterBar.progress)
        b.maxIterBar.progress = b.maxIterBar.max / 2
        // Setting progress alone does not call the listener, so it is called by hand with fromUser
        // true, as a drag would report.
        shadowOf(b.maxIterBar).onSeekBarChangeListener.onProgressChanged(b.maxIterBar, b.maxIterBar.progress, true)
        // The bar works in powers of two: at its end it gives 2^16, and at half it gives 256,
        // which is 2^8.
        assertEquals(256, f.maxIter)
        assertEquals("256", b.maxIterValue.text.toString())
    }

    @Test
    fun theEditorSendsEachKeyToThePageAndTakesThePagesLatex() {
        val frag = start()
        val view = frag.b.shapeMathQuill
        frag.b.customShapeNewButton.performClick()
        // Firing the page-loaded callback makes the view load the starting equation into the page.
        shadowOf(view).webViewClient.onPageFinished(view, MathQuillView.PAGE)
        assertEquals("mq.latex('z^2+c')", shadowOf(view).lastEvaluatedJavascript)
        frag.key(frag.b.keyboardBasicButton, "a/b").performClick()
        // Each key sends one MathQuill call and then refocuses. The backslash is doubled again
        // inside the JavaScript string.
        assertEquals("mq.cmd('\\\\frac');mq.focus()", shadowOf(view).lastEvaluatedJavascript)
        frag.b.leftParenKey.performClick()
        assertEquals("mq.typedText('(');mq.focus()", shadowOf(view).lastEvaluatedJavascript)
        frag.key(frag.b.keyboardVariablesButton, "p₂").performClick()
        assertEquals("mq.write('p_2');mq.focus()", shadowOf(view).lastEvaluatedJavascript)
        // The shadow WebView runs no JavaScript, so this LaTeX comes from the view's own
        // Kotlin-side copy of the equation.
        assertEquals("z^2+c\\frac{\\left(p_2\\right)}{ }", view.latex)

        // the page's report of an edit, from its own thread, reaches the shape
        view.setLatex("\\frac{z^3}{c}+z")
        idle()
        assertEquals("\\frac{z^3}{c}+z", frag.customShape.element.latex)
        assertEquals(View.VISIBLE, frag.b.customShapeLayout.visibility)
    }

    @Test
    fun theEquationIsEditedAsMathQuillEditsIt() {
        // each expected LaTeX is what MathQuill 0.10.1 gives for the same keys
        fun typed(start: String, vararg keys: MathQuillEquation.() -> Unit) =
            MathQuillEquation().apply { set(start); keys.forEach { it() } }.latex()
        // Typing the letters and then the bracket is how the sin key is sent.
        val sin: MathQuillEquation.() -> Unit = { type("sin"); command(MathQuillEquation.Kind.BRACKET, "()") }
        // operator names: built in ones as \name, the others as \operatorname{name}
        assertEquals("\\sin\\left(z\\right)\\cdot c", typed("", sin, { type("z") }, { right() }, { symbol("\\cdot ") }, { type("c") }))
        assertEquals("\\operatorname{arsinh}\\left(z\\right)", typed("", { type("arsinh"); command(MathQuillEquation.Kind.BRACKET, "()") }, { type("z") }))
        // a typed "(" takes in the rest of the block until ")" closes it
        assertEquals("z\\left(+c\\right)", typed("z+c", { left() }, { left() }, { open("()") }))
        assertEquals("\\left(z\\right)+c", typed("z+c", { left() }, { left() }, { left() }, { open("()") }, { right() }, { close("()") }))
        // a power of one character has no braces; an empty block is written { }
        assertEquals("z^{23}\\frac{ }{c}", typed("z^2", { left() }, { type("3") }, { right() },
            { command(MathQuillEquation.Kind.FRAC) }, { right() }, { type("c") }))
        // backspace enters a command with contents and unwraps one at its start
        assertEquals("z+c", typed("z^2+c", { left() }, { left() }, { backspace() }, { backspace() }, { backspace() }))
        assertEquals("z^2+\\sin c", typed("z^2+\\sin\\left(c\\right)", { backspace() }, { left() }, { backspace() }))
        // a ")" that deletes back leaves a ghost that takes in what follows
        assertEquals("\\left(z+c\\right)", typed("\\left(z\\right)+c", { left() }, { left() }, { backspace() }))
    }


    @Test
    fun aCustomShapesParamsAreThePnItsEquationNamesKeptByABookmarkAndAfterARestart() {
        val frag = start()
        frag.b.customShapeNewButton.performClick()
        // p_1 and p_2 in the equation become the shape's two params, so two param buttons show at
        // 401.
        frag.b.shapeMathQuill.setLatex("p_2z^2+p_1c")
        idle()
        frag.b.customShapeName.setText("Two params")
        val shape = frag.customShape.element
        frag.b.customShapeDoneButton.performClick()
        waitFor { shape.hasCustomId && !frag.b.customShapeLayout.isShown }
        val b = frag.b
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(b.shapeParamButton1, b.shapeParamButton2, b.shapeParamButton3, b.shapeParamButton4).map { it.visibility })
        b.shapeParamButton2.performClick()
        // The second button is bound to params[1], the one named p_2.
        assertSame(shape.params[1], frag.act.activeParam)
        b.complexShapeParam.uValue.enter("0.5")
        assertEquals(0.5, shape.params[1].u, 0.0)

        frag.act.positionFragment.showBookmarkDialog()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { Fractal.bookmarks.isNotEmpty() }

        frag.requireActivity().finish()
        resetModel()
        start()
        waitFor { Fractal.bookmarks.isNotEmpty() }
        val loaded = Shape.custom.single()
        assertEquals(2, loaded.params.size)
        // Loading the bookmark after the restart finds the reloaded custom shape and restores the
        // p_2 value it kept.
        f.load(Fractal.bookmarks[0], frag.fsv)
        assertSame(loaded, f.shape)
        assertEquals(0.5, loaded.params[1].u, 0.0)
    }

    @Test
    fun aNewShapeSavedWithoutAnEditStoresItsCompiledLoop() {
        val frag = start()
        frag.b.customShapeNewButton.performClick()
        val shape = frag.customShape.element
        frag.b.customShapeDoneButton.performClick()
        waitFor { shape.hasCustomId && !frag.b.customShapeLayout.isShown }
        // Saved without any edit, z^2+c still gets a compiled single-float loop.
        assertEquals("vec2 customshape_loop(vec2 z, vec2 c) { return (csqr(z) + c); }", runBlocking { frag.db.shapeDao().findById(shape.id) }.loopSF)
    }

    @Test
    fun theGoldShapeIsLockedInTheListWithoutGold() {
        val frag = start()
        val sine = frag.row(Shape.sine)
        // Without gold, the gold shape's row shows a gradient over its image.
        assertTrue(sine.findViewById<GradientImageView>(R.id.listItemImage)!!.showGradient)
        sine.performClick()
        // The tap is refused, so the shape stays Mandelbrot.
        assertSame(Shape.mandelbrot, f.shape)
        frag.requireActivity().finish()

        // A second start with the gold purchase in place unlocks the same row.
        val golden = start(gold = true)
        golden.row(Shape.sine).performClick()
        assertSame(Shape.sine, f.shape)
    }
}
