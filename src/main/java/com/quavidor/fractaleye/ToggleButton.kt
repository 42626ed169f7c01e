package com.quavidor.fractaleye

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton

/** A checkable button that shows its state by its background's activation as well as its text. */
class ToggleButton(context: Context, attrs: AttributeSet?) : AppCompatToggleButton(context, attrs) {

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        isActivated = checked
    }

}
