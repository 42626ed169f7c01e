package com.quavidor.fractaleye

import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.cos
import kotlin.math.cosh
import kotlin.math.sin
import kotlin.math.sinh

/**
 * Stand-in for the app's GPU renderer (GLSL shaders built from the shapes' loop code), which is
 * not rebuilt here. It draws a plain frame on the CPU instead: a small escape-time image of
 * z^2 + c at the fractal's position, coloured with its palette, frequency and phase. Thumbnails
 * and saved images are copies of that frame.
 */
class FractalRenderer(private val f: Fractal) : GLSurfaceView.Renderer {

    var renderProfile = RenderProfile.DISCRETE
    /** The CONTINUOUS_RENDER setting: the profile that a thumbnail or one-off render returns to. */
    var continuousRender = false
    val idleProfile get() = if (continuousRender) RenderProfile.CONTINUOUS else RenderProfile.DISCRETE
    var renderCount = 0
        private set
    var width = FRAME_WIDTH
    var height = FRAME_WIDTH * 16 / 9
    var frame: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        private set
    /** Frames per second aimed at while rendering continuously (the TARGET_FRAMERATE setting). */
    var targetFramerate = 60
    /** The span of texture values the palette covers; the fractal keeps its ends as textureMin/textureMax. */
    val textureSpan = TextureSpan(1f / TEX_SPAN_HIST_CONTINUOUS)

    /** Renders as [renderProfile] says; thumbnails go to the shape or textures. */
    fun render() {
        renderCount++
        drawFrame()
        when (renderProfile) {
            RenderProfile.SHAPE_THUMB -> f.shape.thumbnail = thumbnail()
            RenderProfile.TEXTURE_THUMB -> Texture.all.forEach { it.thumbnail = thumbnail() }
            else -> {}
        }
        if (renderProfile != RenderProfile.CONTINUOUS) renderProfile = idleProfile
    }

    fun thumbnail(): Bitmap = Bitmap.createScaledBitmap(frame, THUMB_SIZE, THUMB_SIZE, true)

    fun image(): Bitmap = frame.copy(Bitmap.Config.ARGB_8888, false)

    private fun drawFrame() {
        if (frame.width != width || frame.height != height) frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pos = f.shape.position
        val colors = f.palette.flatPalette
        val maxIter = f.maxIter.coerceAtMost(MAX_ITER)
        textureSpan.set(f.textureMin, f.textureMax)
        val spanMin = textureSpan.min()
        val spanSize = textureSpan.max() - spanMin
        val c = cos(pos.rotation)
        val s = sin(pos.rotation)
        val pixels = IntArray(width * height)
        for (py in 0 until height) for (px in 0 until width) {
            val u = (px - width / 2.0) / width * pos.zoom
            val v = (height / 2.0 - py) / width * pos.zoom
            val cx = pos.x + u * c - v * s
            val cy = pos.y + u * s + v * c
            var zx = 0.0
            var zy = 0.0
            var n = 0
            while (n < maxIter && zx * zx + zy * zy < 4.0) {
                val t = zx * zx - zy * zy + cx
                zy = 2 * zx * zy + cy
                zx = t
                n++
            }
            pixels[py * width + px] = if (n == maxIter || colors.isEmpty()) f.solidFillColor
            else colors[((((n.toFloat() / maxIter - spanMin) / spanSize * f.frequency) + f.phase) * colors.size).toInt().mod(colors.size)]
        }
        frame.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    /**
     * The sine shape's iteration z -> sin(z) * c over rows yStart until yEnd of the data's image:
     * for each pixel, the iteration count (or -1 inside) and the last |z|^2.
     */
    fun iterateSine2Native(data: ScriptField_IterateData.Item?): FloatArray {
        val d = data ?: return floatArrayOf()
        val rows = d.yEnd - d.yStart
        val out = FloatArray(2 * d.width * rows)
        for (py in 0 until rows) for (px in 0 until d.width) {
            val u = ((px + 0.5) / d.width - 0.5) * d.scale * 2
            val v = (0.5 - (py + d.yStart + 0.5) / d.height) * d.scale * 2 * d.aspectRatio
            val cx = d.xCoord + u * d.cosRotation - v * d.sinRotation
            val cy = d.yCoord + u * d.sinRotation + v * d.cosRotation
            var zx = if (d.juliaMode) cx else d.x0
            var zy = if (d.juliaMode) cy else d.y0
            val ax = if (d.juliaMode) d.jx else cx
            val ay = if (d.juliaMode) d.jy else cy
            var n = 0L
            var mod2 = zx * zx + zy * zy
            while (n < d.maxIter && mod2 < d.escapeRadius) {
                val sx = sin(zx) * cosh(zy)
                val sy = cos(zx) * sinh(zy)
                zx = sx * ax - sy * ay
                zy = sx * ay + sy * ax
                mod2 = zx * zx + zy * zy
                n++
            }
            val i = 2 * (py * d.width + px)
            out[i] = if (n == d.maxIter) -1f else n.toFloat()
            out[i + 1] = mod2.toFloat()
        }
        return out
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

    override fun onSurfaceChanged(gl: GL10?, w: Int, h: Int) {
        if (w > 0) height = FRAME_WIDTH * h / w
    }

    override fun onDrawFrame(gl: GL10?) = render()

    companion object {
        const val FRAME_WIDTH = 96
        const val THUMB_SIZE = 64
        const val MAX_ITER = 64
    }

}
