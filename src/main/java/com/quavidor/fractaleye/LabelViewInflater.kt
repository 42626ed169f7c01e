package com.quavidor.fractaleye

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.theme.MaterialComponentsViewInflater

/**
 * Inflates the app's views as the Material theme does (the theme's viewInflaterClass), and gives
 * each image button whose art is the placeholder its word, its content description, drawn as its
 * image.
 */
class LabelViewInflater : MaterialComponentsViewInflater() {

    override fun createImageButton(context: Context, attrs: AttributeSet): AppCompatImageButton =
        super.createImageButton(context, attrs).also { label(it, attrs) }

    override fun createView(context: Context, name: String, attrs: AttributeSet): View? =
        if (name == GradientImageButton::class.java.name) GradientImageButton(context, attrs).also { label(it, attrs) }
        else super.createView(context, name, attrs)

    private fun label(button: ImageButton, attrs: AttributeSet) {
        val word = button.contentDescription
        if (word != null && attrs.getAttributeResourceValue(ANDROID, "src", 0) == R.drawable.ic_placeholder) {
            button.setImageDrawable(KeyLabelDrawable(word.toString(), button.resources))
            button.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    companion object {
        private const val ANDROID = "http://schemas.android.com/apk/res/android"
    }

}
