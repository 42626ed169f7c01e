package com.quavidor.fractaleye

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.quavidor.fractaleye.databinding.TutorialBinding
import com.quavidor.fractaleye.databinding.TutorialWelcomeBinding

/** The category tab at [i]: texture, shape, color, position. */
private fun MainActivity.category(i: Int) = b.editModeButtons.getTabAt(i)!!

/** The step that startShapeParamDetails starts. */
private val shapeParamDetails = TutorialStep({ shapeFragment.b.complexShapeParam.root }, "Param details",
    "Here you can type the seed's value, lock either part of it, or reset it.", ShapeParamGlobalLayoutAction)

/** The tutorial's steps in order, each commented with the start… name its check objects carry. */
private val tutorialSteps = listOf(
    // startTextureCategoryClick
    TutorialStep({ category(0).view }, "Texture", "Tap Texture: the texture decides how each point is shaded.",
        StartTextureCategoryClickAction, done = { category(0).select() }),
    // startTextureParamInteract
    TutorialStep({ textureFragment.b.textureParamButton1 }, "Texture params", "Tap Frequency, then drag on the fractal to change it.",
        StartTextureParamInteractAction, drag = true,
        done = { textureFragment.b.run { if (!realTextureParam.root.isVisible) textureParamButton1.performClick() } }),
    // startTextureParamDetails
    TutorialStep({ textureFragment.b.realTextureParam.root }, "Param details", "Here you can type its value, or nudge it with the arrows.",
        StartTextureParamDetailsAction),
    // startShapeCategoryClick
    TutorialStep({ category(1).view }, "Shape", "Tap Shape: the shape is the formula iterated at each point.",
        StartShapeCategoryClickAction, done = { category(1).select() }),
    // startShapeParamClick
    TutorialStep({ shapeFragment.b.seedParamButton }, "Shape params", "Tap Seed, the point each orbit starts from.",
        { StartShapeParamClickAction1() || StartShapeParamClickAction5() }, done = { shapeFragment.b.seedParamButton.performClick() }),
    // startShapeParamInteract
    TutorialStep({ fsv }, "Shape params", "Drag on the fractal: the seed follows your finger.", StartShapeParamInteractAction, drag = true),
    // startShapeParamDetails
    shapeParamDetails,
    // startIterationClick
    TutorialStep({ shapeFragment.b.maxIterButton }, "Iterations", "Tap Iterations: more of them show finer detail, but take longer.",
        StartIterationClickAction, done = { shapeFragment.b.run { if (!maxIterLayout.isVisible) maxIterButton.performClick() } }),
    // startIterationInteract
    TutorialStep({ shapeFragment.b.maxIterBar }, "Iterations", "Drag the bar to change them.",
        { StartIterationInteractAction1() || StartIterationInteractAction3() }, drag = true),
    // startColorCategoryClick
    TutorialStep({ category(2).view }, "Color", "Tap Color: the palette, and how it lies over the texture.",
        StartColorCategoryClickAction, done = { category(2).select() }),
    // startPhaseInteract
    TutorialStep({ colorFragment.b.phaseButton }, "Phase", "Tap Phase, then drag on the fractal to cycle the colours.",
        StartPhaseInteractAction, drag = true, done = { colorFragment.b.phaseButton.performClick() }),
    // startPositionCategoryClick
    TutorialStep({ category(3).view }, "Position", "Tap Position: where in the fractal you are.",
        StartPositionCategoryClickNestedAction, done = { category(3).select() }),
    // startPositionPanInteract
    TutorialStep({ fsv }, "Position", "Drag to move, pinch to zoom, twist to rotate. Enjoy exploring!",
        StartPositionPanInteractAction, drag = true)
)

/**
 * Shows the tutorial's welcome over the dimmed screen, which offers the tutorial; the extras menu
 * and, while [SettingsConfig.showTutorialOption] is on, the app's start call this. Skipping it, like
 * finishing the tutorial, turns that option off.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun MainActivity.startTutorial() {
    endTutorial()
    val w = TutorialWelcomeBinding.inflate(layoutInflater, b.baseLayout, false)
    b.highlightWindow.visibility = View.VISIBLE
    b.highlightWindow.setOnTouchListener { _, _ -> true }
    b.baseLayout.addView(w.root)
    w.tutorialStartButton.setOnClickListener { startTutorialSteps() }
    w.tutorialSkipButton.setOnClickListener {
        sc.showTutorialOption = false
        endTutorial()
    }
}

/**
 * Starts the steps on a fractal whose texture has a param to show, from the position menu. The
 * highlight window lets a touch through only on the step's target (on any place, for a drag).
 */
@SuppressLint("ClickableViewAccessibility")
private fun MainActivity.startTutorialSteps() {
    endTutorial()
    f.load(Fractal("Tutorial", texture = Texture.stripeAvg), fsv)
    shapeFragment.updateShapeButtons()
    // the texture menu shows the new texture's params when its tab is chosen
    category(3).select()
    val t = TutorialBinding.inflate(layoutInflater, b.baseLayout, false)
    t.tutProgress.max = tutorialSteps.size
    t.tutNextButton.setOnClickListener {
        val i = t.tutProgress.progress - 1
        tutorialSteps[i].done(this)
        beginTutorialStep(i + 1)
    }
    t.tutExitButton.setOnClickListener { endTutorial() }
    t.tutFinishButton.setOnClickListener {
        sc.showTutorialOption = false
        endTutorial()
    }
    var passing = false
    b.highlightWindow.visibility = View.VISIBLE
    b.highlightWindow.setOnTouchListener { _, e ->
        val i = t.tutProgress.progress - 1
        val step = tutorialSteps[i]
        if (e.actionMasked == MotionEvent.ACTION_DOWN) passing = step.drag || b.highlightWindow.highlightRect.contains(e.x.toInt(), e.y.toInt())
        if (passing) {
            if (!b.overlay.dispatchTouchEvent(e)) b.fractalLayout.dispatchTouchEvent(e)
            if (step.drag && e.actionMasked == MotionEvent.ACTION_MOVE) CheckThresholdCrossAction()
            // a tap's click runs from the main looper after the touch: the next step starts once it did
            if (e.actionMasked == MotionEvent.ACTION_UP) b.highlightWindow.post { if (i < tutorialSteps.lastIndex && step.check()) beginTutorialStep(i + 1) }
        }
        true
    }
    b.baseLayout.addView(t.root)
    startTutorialStep(0)
}

/**
 * Starts step [i] at the next layout, once the views that the last step showed or moved have
 * their bounds; the shape param's details start through ShapeParamGlobalLayoutDetailsAction.
 */
private fun MainActivity.beginTutorialStep(i: Int) {
    val start: () -> Unit = if (tutorialSteps[i] === shapeParamDetails) ShapeParamGlobalLayoutDetailsAction(this) else { { startTutorialStep(i) } }
    b.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            b.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            start()
        }
    })
    b.root.requestLayout()
}

/** Shows step [i]: its target highlighted, its text, the progress, and the gesture for a drag. */
private fun MainActivity.startTutorialStep(i: Int) {
    val t = TutorialBinding.bind(b.baseLayout.findViewById(R.id.tutorialLayout) ?: return)
    val step = tutorialSteps[i]
    t.tutProgress.progress = i + 1
    t.tutText1.text = step.text1
    t.tutText2.text = step.text2
    t.tutNextButton.isVisible = i < tutorialSteps.lastIndex
    t.tutFinishButton.isVisible = i == tutorialSteps.lastIndex
    if (step.drag) t.gestureAnimation.start() else t.gestureAnimation.stop()
    b.highlightWindow.highlight(step.target(this))
}

/** Starts the shape param's details step; ShapeParamGlobalLayoutDetailsAction calls it once the layout is done. */
internal fun MainActivity.startShapeParamDetails() = startTutorialStep(tutorialSteps.indexOf(shapeParamDetails))

/** Leaves the tutorial, or its welcome, at whatever step. */
private fun MainActivity.endTutorial() {
    b.baseLayout.findViewById<View>(R.id.tutorialLayout)?.let {
        TutorialBinding.bind(it).gestureAnimation.stop()
        b.baseLayout.removeView(it)
    }
    b.baseLayout.findViewById<View>(R.id.tutorialWelcomeLayout)?.let { b.baseLayout.removeView(it) }
    b.highlightWindow.setOnTouchListener(null)
    b.highlightWindow.highlight(null)
    b.highlightWindow.visibility = View.GONE
}
