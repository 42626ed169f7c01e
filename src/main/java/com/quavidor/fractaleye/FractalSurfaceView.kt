package com.quavidor.fractaleye

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay

/**
 * EGL attribute key for requesting the OpenGL ES client version.
 */
private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098

/**
 * The fractal's view. Its renderer [r] draws on request; the frame is shown here, and
 * [onRenderRequested] lets the activity show progress while a render is under way.
 */
class FractalSurfaceView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs) {

    val r = FractalRenderer(Fractal.default)
    var onRenderRequested: (Boolean) -> Unit = {}
    private val dst = Rect()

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

    override fun onDraw(canvas: Canvas) {
        dst.set(0, 0, width, height)
        canvas.drawBitmap(r.frame, null, dst, null)
    }

}
