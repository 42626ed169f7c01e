package com.quavidor.fractaleye

import kotlin.math.pow

/**
 * These markers are GLSL comment text, so any left in shader source stay inert.
 */
const val GENERAL_INIT = "// generalInit"
const val SHAPE_INIT = "// shapeInit"
const val TEXTURE_INIT = "// textureInit"
const val TEXTURE_LOOP = "// textureLoop"
const val TEXTURE_FINAL = "// textureFinal"
const val SPLIT_HANDLE = "// splitHandle"

const val SEED_INIT = "// seedInit"
const val SHAPE_LOOP = "// shapeLoop"

const val CUSTOM_SHAPE_HANDLE_SINGLE = "// customShapeHandleSingle"
const val CUSTOM_SHAPE_HANDLE_DUAL = "// customShapeHandleDual"

/**
 * Block-comment form, unlike the line markers, so it can sit mid-expression.
 */
const val CONDITIONAL = "/* conditional */"

const val IMAGE_UNIFORM = "// imageUniform"

const val CPU_CHUNKS = 5
const val CPU_BG_CHUNKS = 20
const val CPU_FG_CHUNKS = 50

const val TEX_SPAN_HIST_CONTINUOUS = 100
const val TEX_SPAN_HIST_DISCRETE = 4

/**
 * 2^16 = 65536.
 */
val MAX_REF_ITER : Int = 2.0.pow(16).toInt()
const val MAX_REFERENCES : Int = 35

const val DOUBLE_TAP_TIMEOUT : Long = 300

/**
 * %s takes a GLSL expression; the dual variant uses vec4 instead of vec2.
 */
const val SHAPE_FUN_SINGLE = "vec2 customshape_loop(vec2 z, vec2 c) { return %s; }"
const val SHAPE_FUN_DUAL = "vec4 customshape_loop(vec4 z, vec4 c) { return %s; }"

const val BG1_INDEX = 0
const val BG2_INDEX = 1
const val FG1_INDEX = 2
const val FG2_INDEX = 3
const val THUMB_INDEX = 4
const val IMAGE_INDEX = 5
const val CONT1_INDEX = 6

const val TEX_FORMAT = 33334

const val MINMAX_XSAMPLES = 4


/**
 * <p>Efficient 2D array implementation. This is an array of length rows*width*depth.<br>
 * In order to access element (i, j) at position k, write <code>vec[j*width*depth + i*depth + k]</code></p>
 */
fun FloatArray.set(i: Int, j: Int, k: Int, width: Int, depth: Int, value: Float) {
    // With width 4 and depth 2, element (1, 2, 1) lands at 2*8 + 1*2 + 1 = 19.
    this[j*width*depth + i*depth + k] = value
}

/**
 * <p>Efficient 2D array implementation. This is an array of length rows*width*depth.<br>
 * In order to access element (i, j) at position k, write <code>vec[j*width*depth + i*depth + k]</code>.</p>
 */
operator fun FloatArray.get(i: Int, j: Int, k: Int, width: Int, depth: Int) : Float {
    return this[j*width*depth + i*depth + k]
}
