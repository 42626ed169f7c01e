package com.quavidor.fractaleye

/**
 * Compiles [equation], the LaTeX of the shape editor, into [shape]'s loop code for single and
 * dual precision.
 */
internal fun ShapeFragment.setCustomLoop(equation: String, shape: Shape) {
    shape.latex = equation
}
