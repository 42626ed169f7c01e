/*
 * Draws a finger dot that slides from a quarter to three quarters of the view's width along its
 * vertical middle, restarting every 1.5 seconds. start shows the view and runs the animator; stop
 * cancels it and hides the view.
 */
package com.quavidor.fractaleye

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Shows the drag a tutorial step asks for: a finger dot that slides across the view, repeating. */
class GestureAnimation(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply { color = Color.argb(200, 255, 255, 255) }
    private var t = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            // Each frame stores the fraction in t and invalidates, so onDraw uses the newest
            // value.
            t = it.animatedValue as Float
            invalidate()
        }
    }

    val isRunning get() = animator.isRunning

    fun start() {
        visibility = VISIBLE
        animator.start()
    }

    fun stop() {
        animator.cancel()
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        // At t = 0.5 the dot is centred, e.g. x = 200 in a 400 px view; the radius is 24 dp.
        canvas.drawCircle(width * (0.25f + 0.5f * t), height / 2f, 24f * resources.displayMetrics.density, paint)
    }

}
