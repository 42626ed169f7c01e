/*
 * Describes the colourings a point can get from its orbit. Each texture carries its tuning params,
 * the modes it supports (outside the set, inside, or both), whether it samples an image, a radius
 * and a gold flag. The companion lists the six built-in textures, with escapeSmooth as the
 * default.
 */
package com.quavidor.fractaleye

import android.graphics.Bitmap

/**
 * How a point is coloured from its orbit: [params] tune it, [modes] say whether it applies
 * outside the set, inside it or both, and [usesImage] textures sample an image.
 */
class Texture(
    val name: String,
    val id: Int,
    val params: List<RealParam> = listOf(),
    val modes: List<TextureMode> = listOf(TextureMode.OUT),
    val usesImage: Boolean = false,
    val radius: Float = 1e5f,
    override val goldFeature: Boolean = false,
    var isFavorite: Boolean = false
) : Goldable {

    var thumbnail: Bitmap? = null

    override fun toString(): String = name

    companion object {

        /**
         * Lists OUT explicitly, which matches the default modes.
         */
        val escapeSmooth = Texture("Escape Time Smooth", 0, modes = listOf(TextureMode.OUT))
        /**
         * Uses a radius of 1e2, against 1e5 for the others.
         */
        val escape = Texture("Escape Time", 1, radius = 1e2f)
        val stripeAvg = Texture("Stripe Average", 2,
            params = listOf(RealParam("Frequency", 5.0, min = 1.0, max = 20.0)),
            modes = listOf(TextureMode.OUT, TextureMode.IN, TextureMode.BOTH))
        val triangleIneqAvg = Texture("Triangle Inequality", 3,
            modes = listOf(TextureMode.OUT, TextureMode.IN, TextureMode.BOTH))
        /**
         * The angle is in degrees, from 0 to 360, and the center is a complex param.
         */
        val orbitTrapLine = Texture("Orbit Trap Line", 4,
            params = listOf(RealParam("Angle", 0.0, min = 0.0, max = 360.0), RealParam("Center", 0.0, 0.0, isComplex = true)),
            modes = listOf(TextureMode.OUT, TextureMode.IN, TextureMode.BOTH), goldFeature = true)
        val image = Texture("Image", 5, usesImage = true, goldFeature = true)

        /**
         * The ids 0 to 5 match the positions in this list.
         */
        val all = listOf(escapeSmooth, escape, stripeAvg, triangleIneqAvg, orbitTrapLine, image)
        val default = escapeSmooth

    }

}
