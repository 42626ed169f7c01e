package com.quavidor.fractaleye

import android.view.View

/**
 * Compiles [equation], the LaTeX of the shape editor, into [shape]'s loop code for single and
 * dual precision: the loop function of SHAPE_FUN_SINGLE and SHAPE_FUN_DUAL returning what the
 * *Function objects give for the equation. A real result is made complex, as
 * the new z is, and the shape gets a param for each p_n it names. An equation that does not parse
 * leaves the shape as it was and shows the error indicator; one that does hides it.
 */
internal fun ShapeFragment.setCustomLoop(equation: String, shape: Shape) {
    val single = ExprParser(equation, Precision.SINGLE).parse()
    val dual = ExprParser(equation, Precision.DUAL).parse()
    val valid = single != null && dual != null
    if (single != null && dual != null) {
        shape.latex = equation
        shape.loopSF = SHAPE_FUN_SINGLE.format(if (single.isReal) "complex($single)" else single)
        shape.loopDF = SHAPE_FUN_DUAL.format(if (dual.isReal) "complex($dual)" else dual)
        shape.conditional = Shape.CONDITIONAL_ESCAPE
        shape.params = Shape.customParams(equation, shape.params)
    }
    // the binding is made with the view, so a fragment without one has no indicator to set
    if (view != null) b.eqnErrorIndicator.visibility = if (valid) View.INVISIBLE else View.VISIBLE
}
