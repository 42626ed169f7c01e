package com.quavidor.fractaleye

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow

/**
 * EGL attribute key for requesting the OpenGL ES client version.
 */
private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098

/**
 * The fractal's view. Its renderer [r] draws on request; the frame is shown here, and
 * [onRenderRequested] lets the activity show progress while a render is under way. A touch acts
 * on what the activity's reaction says: the position (drag pans, pinch zooms, twist rotates), the
 * active shape or texture param (drag), or the colour (drag shifts the phase, pinch the frequency).
 */
class FractalSurfaceView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs) {

    val r = FractalRenderer(Fractal.default)
    var onRenderRequested: (Boolean) -> Unit = {}
    private val dst = Rect()

    /** One reading of the touch: the pointers' centre, and for two pointers their distance and angle. */
    private class Touch(var x: Float = 0f, var y: Float = 0f, var span: Float = 0f, var angle: Float = 0f)
    private val prev = Touch()
    private val cur = Touch()

    /** Asks for an OpenGL ES 3 context when a GL thread runs this view's renderer. */
    private class ContextFactory : EGLContextFactory {
        override fun createContext(egl: EGL10, display: EGLDisplay, config: EGLConfig): EGLContext =
            egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 3, EGL10.EGL_NONE))
        override fun destroyContext(egl: EGL10, display: EGLDisplay, context: EGLContext) {
            egl.eglDestroyContext(display, context)
        }
    }

    init {
        setEGLContextFactory(ContextFactory())
        setWillNotDraw(false)
    }

    /** The renderer stand-in draws on this thread; the view then shows its frame. */
    override fun requestRender() {
        onRenderRequested(true)
        r.render()
        invalidate()
        onRenderRequested(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> read(event, prev)
            MotionEvent.ACTION_MOVE -> {
                read(event, cur)
                val w = width.coerceAtLeast(1)
                var twist = cur.angle - prev.angle
                if (twist > PI) twist -= 2 * PI.toFloat() else if (twist < -PI) twist += 2 * PI.toFloat()
                react((cur.x - prev.x) / w, (cur.y - prev.y) / w, if (prev.span > 0f) cur.span / prev.span else 1f, twist)
                read(event, prev)
            }
        }
        return true
    }

    /** Reads the first two pointers that stay down (a pointer going up is left out). */
    private fun read(e: MotionEvent, t: Touch) {
        val up = if (e.actionMasked == MotionEvent.ACTION_POINTER_UP) e.actionIndex else -1
        val ids = (0 until e.pointerCount).filter { it != up }.take(2)
        t.x = ids.map { e.getX(it) }.average().toFloat()
        t.y = ids.map { e.getY(it) }.average().toFloat()
        if (ids.size == 2) {
            val dx = e.getX(ids[1]) - e.getX(ids[0])
            val dy = e.getY(ids[1]) - e.getY(ids[0])
            t.span = hypot(dx, dy)
            t.angle = atan2(dy, dx)
        } else {
            t.span = 0f
            t.angle = 0f
        }
    }

    /**
     * Applies a move of the touch: [dx], [dy] in view widths, the pinch's [scale] and the [twist]
     * in radians. Position steps go by the settings' sensitivities, each relative to MED, at which
     * the fractal follows the fingers. The menu's fields then show the values the touch changed.
     */
    private fun react(dx: Float, dy: Float, scale: Float, twist: Float) {
        val act = context as MainActivity
        when (act.reaction) {
            Reaction.POSITION -> {
                val pos = act.f.shape.position
                val sc = act.sc
                val shift = sc.shiftSensitivity.shiftContinuous / Sensitivity.MED.shiftContinuous
                pos.shift(-dx * shift, dy * shift)
                if (scale != 1f) pos.zoom(scale.pow(ln(sc.zoomSensitivity.zoomContinuous) / ln(Sensitivity.MED.zoomContinuous)))
                if (twist != 0f) pos.rotate(twist * sc.rotationSensitivity.rotationContinuous / Sensitivity.MED.rotationContinuous)
                act.positionFragment.updatePositionDisplay()
            }
            Reaction.SHAPE, Reaction.TEXTURE -> act.activeParam?.let {
                it.u += dx * it.sensitivity
                it.v -= dy * it.sensitivity
                (if (act.reaction == Reaction.SHAPE) act.shapeFragment.paramPanel else act.textureFragment.paramPanel).update()
            }
            Reaction.COLOR -> {
                act.f.phase = (act.f.phase + dx).mod(1f)
                act.f.frequency *= scale
                act.colorFragment.showParams()
            }
            Reaction.NONE -> return
        }
        requestRender()
    }

    override fun onDraw(canvas: Canvas) {
        dst.set(0, 0, width, height)
        canvas.drawBitmap(r.frame, null, dst, null)
    }

}
