package com.quavidor.fractaleye

import android.graphics.Bitmap
import android.graphics.Color

/**
 * A whole fractal: its shape, texture and palette with their settings. The fractal on screen
 * ([default]) keeps its shape's values live in the shape itself; every other fractal (a bookmark,
 * a preset, a saved state) holds them as data, applied to its shape by [load].
 */
class Fractal(
    var name: String = "",
    var customId: Int = -1,
    var isFavorite: Boolean = false,
    var thumbnailPath: String = "",
    shape: Shape = Shape.mandelbrot,
    var juliaMode: Boolean = shape.juliaMode,
    var maxIter: Int = shape.maxIter,
    var shapeParams: List<RealParam.Data> = shape.params.map { it.toData() },
    var julia: RealParam.Data = shape.julia.toData(),
    var seed: RealParam.Data = shape.seed.toData(),
    var position: Position.Data = shape.position.toData(),
    var texture: Texture = Texture.default,
    var textureMode: TextureMode = TextureMode.OUT,
    var radius: Float = texture.radius,
    var textureMin: Float = 0f,
    var textureMax: Float = 1f,
    var imagePath: String? = null,
    var imageId: Int = -1,
    var textureParams: List<RealParam.Data> = texture.params.map { it.toData() },
    var palette: Palette = Palette.eye,
    var frequency: Float = 1f,
    var phase: Float = 0f,
    var density: Float = 0f,
    var solidFillColor: Int = Color.BLACK,
    var accent2: Int = Color.WHITE,
    override var goldFeature: Boolean = false
) : Goldable {

    var shape: Shape = shape
    var thumbnail: Bitmap? = null

    /** Copies [other] into this fractal, its shape and texture values included, and renders it. */
    fun load(other: Fractal, fsv: FractalSurfaceView) {
        preload(other)
        shape.juliaMode = other.juliaMode
        shape.position.setFrom(other.position)
        shape.julia.setFrom(other.julia)
        shape.seed.setFrom(other.seed)
        shape.params.zip(other.shapeParams).forEach { (p, data) -> p.setFrom(data) }
        texture.params.zip(other.textureParams).forEach { (p, data) -> p.setFrom(data) }
        maxIter = other.maxIter
        textureMode = other.textureMode
        radius = other.radius
        textureMin = other.textureMin
        textureMax = other.textureMax
        imagePath = other.imagePath
        imageId = other.imageId
        palette = other.palette
        frequency = other.frequency
        phase = other.phase
        density = other.density
        solidFillColor = other.solidFillColor
        accent2 = other.accent2
        fsv.requestRender()
    }

    /** Takes on [other]'s shape and texture without touching their values. */
    fun preload(other: Fractal) {
        shape = other.shape
        texture = other.texture
    }

    /** A new fractal holding this one's current state, its thumbnail taken from [fsv]. */
    fun bookmark(fsv: FractalSurfaceView): Fractal = Fractal(
        name, customId, isFavorite, thumbnailPath, shape, shape.juliaMode, maxIter,
        shape.params.map { it.toData() }, shape.julia.toData(), shape.seed.toData(), shape.position.toData(),
        texture, textureMode, radius, textureMin, textureMax, imagePath, imageId,
        texture.params.map { it.toData() }, palette, frequency, phase, density, solidFillColor, accent2,
        shape.goldFeature || texture.goldFeature
    ).also { it.thumbnail = fsv.r.thumbnail() }

    fun toEntity(): FractalEntity {
        fun p(list: List<RealParam.Data>, i: Int) = list.getOrNull(i)
        return FractalEntity(
            if (customId > 0) customId else 0, name, isFavorite, thumbnailPath,
            shape.id, shape.hasCustomId, juliaMode, maxIter,
            p(shapeParams, 0), p(shapeParams, 1), p(shapeParams, 2), p(shapeParams, 3),
            julia, seed, position,
            texture.id, false, textureMode.ordinal, radius, textureMin, textureMax, imagePath, imageId,
            p(textureParams, 0), p(textureParams, 1), p(textureParams, 2), p(textureParams, 3),
            palette.id, palette.hasCustomId, frequency, phase, density, solidFillColor, accent2
        )
    }

    override fun toString(): String = name

    companion object {

        /** Rebuilds a saved fractal; a shape or palette that no longer exists falls back to the default. */
        fun fromEntity(e: FractalEntity): Fractal {
            val shape = (if (e.customShape) Shape.custom else Shape.default).find { it.id == e.shapeId } ?: Shape.mandelbrot
            val texture = Texture.all.find { it.id == e.textureId } ?: Texture.default
            val palette = (if (e.customPalette) Palette.custom else Palette.default).find { it.id == e.paletteId } ?: Palette.eye
            return Fractal(
                e.name, e.id, e.isFavorite, e.thumbnailPath, shape, e.juliaMode, e.maxIter,
                listOfNotNull(e.p1, e.p2, e.p3, e.p4), e.julia ?: shape.julia.toData(), e.seed ?: shape.seed.toData(),
                e.position ?: shape.position.toData(),
                texture, TextureMode.values().getOrElse(e.textureMode) { TextureMode.OUT }, e.radius,
                e.textureMin, e.textureMax, e.imagePath, e.imageId, listOfNotNull(e.q1, e.q2, e.q3, e.q4),
                palette, e.frequency, e.phase, e.density, e.solidFillColor, e.accent2
            )
        }

        /** The fractal on screen. */
        val default = Fractal("Default")

        /** The state saved at the end of the last run, loaded back at the next start. */
        var previous = Fractal("Previous")

        /** The bookmark the new-bookmark or rename dialog saves. */
        var dialogBookmark = Fractal()
        /** The previewed bookmark's shape and texture as they were before it was loaded; the next selection goes back to it. */
        var beforePreview = Fractal()
        /** The state when the bookmark list opened; cancel goes back to it. */
        var beforeBookmarkList = Fractal()

        val presets = mutableListOf(
            Fractal("Mandelbrot", shape = Shape.mandelbrot, palette = Palette.eye),
            Fractal("Burning Ship", shape = Shape.burningship, palette = Palette.fire),
            Fractal("Kali", shape = Shape.kali, palette = Palette.night),
            Fractal("Stripes", shape = Shape.mandelbrotCubic, texture = Texture.stripeAvg, palette = Palette.forest)
        )
        val bookmarks = mutableListOf<Fractal>()
        val all = ArrayList<Fractal>(presets)
        var nextCustomFractalNum = 1

    }

}
