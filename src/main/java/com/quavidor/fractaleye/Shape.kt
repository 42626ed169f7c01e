/*
 * Models one fractal shape: its formula, the single and dual precision loop code, the conditional
 * that ends the loop, its params, a main and a julia position, and iteration and bailout defaults.
 * The companion holds the built-in shapes and the shared default, custom and all lists. Setting
 * juliaMode switches positions.active between the two positions, and position reads it back.
 * toDatabaseEntity and fromDatabaseEntity convert a shape to and from its Room row. Params are not
 * stored; they are rebuilt from the latex by customParams. clone makes the custom copy that the
 * editor starts from.
 */
package com.quavidor.fractaleye

import android.content.res.Resources
import android.graphics.Bitmap

/**
 * A fractal's iteration: its formula ([latex]), the loop code made from it for single and dual
 * precision ([loopSF], [loopDF]), the [conditional] that ends the loop, its [params], its
 * positions in main and julia mode, and its iteration and bailout defaults.
 */
class Shape(
    var name: String = "",
    var id: Int = -1,
    var hasCustomId: Boolean = false,
    var latex: String = "",
    var loopSF: String = "",
    var loopDF: String = "",
    var conditional: String = CONDITIONAL_ESCAPE,
    val positions: PositionList = PositionList(),
    juliaMode: Boolean = false,
    val juliaSeed: Boolean = false,
    val seed: RealParam = RealParam("Seed", isComplex = true),
    var params: List<RealParam> = listOf(),
    var maxIter: Int = 512,
    var bailoutRadius: Float = 1e5f,
    val isConvergent: Boolean = false,
    val hasDualFloat: Boolean = true,
    var isFavorite: Boolean = false,
    override val goldFeature: Boolean = false,
    val customLoop: Boolean = false
) : Goldable {

    /**
     * A separate complex param for each shape. toDatabaseEntity does not store it, so a loaded
     * shape starts with a new one.
     */
    val julia = RealParam("Julia", isComplex = true)

    /**
     * The property initializer writes the backing field directly and skips the setter below, so
     * positions.active is not chosen here.
     */
    var juliaMode = juliaMode
        set(value) {
            field = value
            // This makes position follow the mode. For example, setting true points position at
            // positions.julia.
            positions.active = if (value) positions.julia else positions.main
        }

    val position: Position get() = positions.active

    var thumbnail: Bitmap? = null

    /**
     * Reassigning the property runs the setter once at construction. Kali, which starts with
     * juliaMode = true, therefore begins on its julia position.
     */
    init {
        this.juliaMode = juliaMode
    }

    /** Sizes the thumbnail for this device; called once a shape is made or loaded. */
    fun initialize(res: Resources) {
        // The size is in pixels, truncated by toInt. At density 1.5 it is 64 × 1.5 = 96 px.
        val size = (THUMB_SIZE_DP * res.displayMetrics.density).toInt()
        // The bitmap is made only when none exists, so later calls keep the existing thumbnail and
        // its pixels even if the density differs.
        if (thumbnail == null) thumbnail = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    }

    /**
     * Passing 0 lets Room's autoGenerate key assign a new id on insert. The julia param and params
     * are not written, so their values are not kept across a load.
     */
    fun toDatabaseEntity() = ShapeEntity(
        if (hasCustomId) id else 0, name, latex, loopSF, loopDF, conditional,
        positions.main.x, positions.main.y, positions.main.zoom, positions.main.rotation,
        positions.julia.x, positions.julia.y, positions.julia.zoom, positions.julia.rotation,
        juliaMode, juliaSeed, seed.u, seed.v, maxIter, bailoutRadius, isConvergent, hasDualFloat, isFavorite
    )

    /** A new custom shape that starts from this one's formula and settings. */
    fun clone(newName: String = name) = Shape(
        newName, latex = latex, loopSF = loopSF, loopDF = loopDF, conditional = conditional,
        positions = positions.clone(), juliaMode = juliaMode, juliaSeed = juliaSeed,
        seed = seed.clone(), params = params.map { it.clone() }, maxIter = maxIter, bailoutRadius = bailoutRadius,
        isConvergent = isConvergent, hasDualFloat = hasDualFloat, customLoop = true
    )

    override fun toString(): String = name

    companion object {

        /**
         * A size in dp, scaled by the display density in initialize.
         */
        const val THUMB_SIZE_DP = 64
        /**
         * The default conditional, and the one setCustomLoop gives every compiled custom shape.
         */
        const val CONDITIONAL_ESCAPE = "escape"

        /**
         * A custom shape's params for its equation [latex]: p1 up to the highest p_n it names (at
         * most MAX_SHAPE_PARAMS), complex as the compiled p_n are; those it had ([kept]) stay.
         */
        fun customParams(latex: String, kept: List<RealParam> = listOf()): List<RealParam> {
            // Only the first digit after "p_" or "p_{" counts. "z p_1 + p_{3}" gives n = 3, and
            // "p_{12}" counts as 1. No match gives 0.
            val n = Regex("p_\\{?([1-9])").findAll(latex).maxOfOrNull { it.groupValues[1].toInt() } ?: 0
            // Params are kept by position, not by name. With n = 3 and one kept param, the result
            // is [kept[0], new p2, new p3]. n = 0 gives an empty list.
            return (1..n.coerceAtMost(MAX_SHAPE_PARAMS)).map { kept.getOrNull(it - 1) ?: RealParam("p$it", isComplex = true) }
        }

        /**
         * Rows only come from saved shapes, so hasCustomId is true. Params come only from the
         * equation, with new values.
         */
        fun fromDatabaseEntity(e: ShapeEntity) = Shape(
            e.name, e.id, true, e.latex, e.loopSF, e.loopDF, e.conditional,
            PositionList(
                Position(e.xPosDefault, e.yPosDefault, e.zoomDefault, e.rotationDefault),
                Position(e.xPosJulia, e.yPosJulia, e.zoomJulia, e.rotationJulia)
            ),
            e.juliaMode, e.juliaSeed, RealParam("Seed", e.xSeed, e.ySeed, isComplex = true), customParams(e.latex),
            maxIter = e.maxIter, bailoutRadius = e.bailoutRadius, isConvergent = e.isConvergent,
            hasDualFloat = e.hasDualFloat, isFavorite = e.isFavorite, customLoop = true
        )

        /**
         * The built-in ids 0 to 7 are fixed. ShapeFragment stores favorites of default shapes by
         * this id.
         */
        val mandelbrot = Shape("Mandelbrot", 0, latex = "z^2+c",
            loopSF = "z = csqr(z) + c;", loopDF = "z = cadd(csqr(z), c);",
            positions = PositionList(Position(-0.75, 0.0, 3.5)))
        val mandelbrotCubic = Shape("Mandelbrot Cubic", 1, latex = "z^3+c",
            loopSF = "z = ccube(z) + c;", loopDF = "z = cadd(ccube(z), c);")
        val mandelbrotQuartic = Shape("Mandelbrot Quartic", 2, latex = "z^4+c",
            loopSF = "z = cquad(z) + c;", loopDF = "z = cadd(cquad(z), c);")
        val mandelbrotQuintic = Shape("Mandelbrot Quintic", 3, latex = "z^5+c",
            loopSF = "z = cquint(z) + c;", loopDF = "z = cadd(cquint(z), c);")
        val burningship = Shape("Burning Ship", 4, latex = "(|x|+i|y|)^2+c",
            loopSF = "z = csqr(abs(z)) + c;", loopDF = "z = cadd(csqr(abs(z)), c);",
            positions = PositionList(Position(-0.45, -0.5, 3.5)))
        val kali = Shape("Kali", 5, latex = "\\left|\\frac{1}{z}\\right|+c",
            loopSF = "z = abs(cinv(z)) + c;", loopDF = "z = cadd(abs(cinv(z)), c);",
            juliaMode = true, juliaSeed = true)
        /**
         * Single precision scales by p1.x, the real part only, while dual precision multiplies by
         * the complex p1.
         */
        val mandelbox = Shape("Mandelbox", 6, latex = "\\text{boxfold}(z)\\cdot p_1+c",
            loopSF = "z = boxfold(z)*p1.x + c;", loopDF = "z = cadd(cmult(boxfold(z), p1), c);",
            params = listOf(RealParam("Scale", -2.66, min = -5.0, max = 5.0)),
            positions = PositionList(Position(zoom = 6.0)), hasDualFloat = false)
        val sine = Shape("Sine", 7, latex = "\\sin\\left(z\\right)\\cdot c",
            loopSF = "z = cmult(csin(z), c);", loopDF = "z = cmult(csin(z), c);",
            positions = PositionList(Position(zoom = 8.0)), goldFeature = true)

        /**
         * The default, custom and all lists are mutable and shared across the app.
         */
        val default = mutableListOf(mandelbrot, mandelbrotCubic, mandelbrotQuartic, mandelbrotQuintic,
            burningship, kali, mandelbox, sine)
        val custom = mutableListOf<Shape>()
        /**
         * This is a copy of default taken at start, so later changes to default do not reach all.
         */
        val all = ArrayList<Shape>(default)
        /**
         * Supplies the number in the name "Custom Shape N" that ShapeFragment gives a new shape.
         */
        var nextCustomShapeNum = 1

    }

}
