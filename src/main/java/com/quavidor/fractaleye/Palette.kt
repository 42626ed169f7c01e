/*
 * Holds a named list of colours and expands it into flatPalette, a cyclic gradient table. The
 * constructor builds that table once, and it is not refreshed on its own, so code that edits
 * colors must call updateFlatPalette again. toDatabaseEntity and fromDatabaseEntity map the
 * palette to and from a ColorPaletteEntity with twelve colour slots. The companion holds four
 * built-in palettes and the lists default, custom and all.
 */
package com.quavidor.fractaleye

import android.graphics.Bitmap
import android.graphics.Color

/**
 * A colour palette: the [colors] it is made of, and the [flatPalette] that the renderer reads,
 * interpolated from them by [updateFlatPalette].
 */
class Palette(
    var name: String = "",
    var id: Int = -1,
    var hasCustomId: Boolean = false,
    colors: List<Int> = listOf(),
    var isFavorite: Boolean = false
) {

    val colors: MutableList<Int> = ArrayList(colors)
    var flatPalette = IntArray(0)
    var thumbnail: Bitmap? = null

    init {
        updateFlatPalette()
    }

    /** Rebuilds [flatPalette]: [FLAT_SIZE] colours per step from each colour to the next, cyclic. */
    fun updateFlatPalette() {
        // With no colours, n is 0 and the table is empty, so the lambda never runs and the modulo
        // by zero is never reached.
        val n = colors.size
        flatPalette = IntArray(n * FLAT_SIZE) { i ->
            val a = colors[i / FLAT_SIZE]
            // The modulo wraps the last colour back to the first, e.g. with 4 colours the block
            // starting at i = 96 blends colours[3] into colours[0].
            val b = colors[(i / FLAT_SIZE + 1) % n]
            // For example, i = 40 gives a = colors[1], b = colors[2] and t = 8/32 = 0.25.
            val t = (i % FLAT_SIZE).toFloat() / FLAT_SIZE
            Color.rgb(
                mix(Color.red(a), Color.red(b), t),
                mix(Color.green(a), Color.green(b), t),
                mix(Color.blue(a), Color.blue(b), t)
            )
        }
    }

    private fun mix(a: Int, b: Int, t: Float) = (a + (b - a) * t).toInt()

    fun toDatabaseEntity(): ColorPaletteEntity {
        // Unused slots are filled with 0, and colours past the twelfth are dropped.
        val c = IntArray(MAX_CUSTOM_COLORS) { i -> colors.getOrElse(i) { 0 } }
        return ColorPaletteEntity(
            if (hasCustomId) id else 0, name, colors.size,
            c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11],
            isFavorite
        )
    }

    /**
     * The copy gets id -1, no custom id and no favourite flag, and it has no thumbnail.
     */
    fun clone(newName: String = name) = Palette(newName, colors = colors)

    override fun toString(): String = name

    companion object {

        const val FLAT_SIZE = 32
        const val MIN_CUSTOM_COLORS = 2
        const val MAX_CUSTOM_COLORS = 12

        /**
         * The entity's size keeps only its first size slots, so the zero padding is not read back.
         */
        fun fromDatabaseEntity(e: ColorPaletteEntity) = Palette(
            name = e.name,
            id = e.id,
            hasCustomId = true,
            colors = listOf(e.c1, e.c2, e.c3, e.c4, e.c5, e.c6, e.c7, e.c8, e.c9, e.c10, e.c11, e.c12).take(e.size),
            isFavorite = e.isFavorite
        )

        val eye = Palette("Eye", 0, colors = listOf(
            Color.rgb(0, 0, 0), Color.rgb(20, 60, 140), Color.rgb(120, 200, 255),
            Color.rgb(255, 255, 255), Color.rgb(255, 170, 40), Color.rgb(120, 20, 10)
        ))
        val night = Palette("Night", 1, colors = listOf(
            Color.rgb(5, 5, 20), Color.rgb(60, 20, 110), Color.rgb(200, 80, 200), Color.rgb(250, 230, 160)
        ))
        val forest = Palette("Forest", 2, colors = listOf(
            Color.rgb(10, 30, 10), Color.rgb(40, 120, 40), Color.rgb(200, 220, 120), Color.rgb(90, 60, 20)
        ))
        val fire = Palette("Fire", 3, colors = listOf(
            Color.rgb(0, 0, 0), Color.rgb(160, 0, 0), Color.rgb(255, 140, 0), Color.rgb(255, 255, 180)
        ))

        val default = mutableListOf(eye, night, forest, fire)
        val custom = mutableListOf<Palette>()
        /**
         * This is a copy of default when the companion is created, so later changes to default or
         * custom do not reach it.
         */
        val all = ArrayList<Palette>(default)
        var nextCustomPaletteNum = 1

    }

}
