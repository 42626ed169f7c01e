/*
 * Stand-in for com.tubb.smrv (swipemenu-recyclerview), which no registry here serves: a small
 * working replacement. It shows its smContentView and, on a horizontal swipe to the left,
 * slides it aside to reveal smMenuViewRight; a swipe back (or a tap on the content) closes it.
 * A tap while it is closed is a click on the row.
 */
package com.tubb.smrv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeHorizontalMenuLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var content: View? = null
    private var menu: View? = null
    private var downX = 0f
    private var downY = 0f
    private val slop = ViewConfiguration.get(context).scaledTouchSlop

    var isMenuOpen = false
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        content = findViewById(resources.getIdentifier("smContentView", "id", context.packageName))
        menu = findViewById(resources.getIdentifier("smMenuViewRight", "id", context.packageName))
        menu?.visibility = View.INVISIBLE
        content?.bringToFront()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        menu?.let { m ->
            val w = m.measuredWidth
            m.layout(width - w, 0, width, height)
        }
        content?.translationX = if (isMenuOpen) -(menu?.width ?: 0).toFloat() else 0f
    }

    fun smoothOpenMenu() {
        isMenuOpen = true
        menu?.visibility = View.VISIBLE
        content?.translationX = -(menu?.width ?: 0).toFloat()
    }

    fun smoothCloseMenu() {
        isMenuOpen = false
        content?.translationX = 0f
        menu?.visibility = View.INVISIBLE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y }
            MotionEvent.ACTION_MOVE -> return abs(ev.x - downX) > slop && abs(ev.x - downX) > abs(ev.y - downY)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; downY = ev.y }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (dx < -slop && !isMenuOpen) smoothOpenMenu()
                else if (dx > slop && isMenuOpen) smoothCloseMenu()
                else if (ev.actionMasked == MotionEvent.ACTION_UP && abs(dx) <= slop) {
                    if (isMenuOpen) smoothCloseMenu() else performClick()
                }
            }
        }
        return true
    }

}
