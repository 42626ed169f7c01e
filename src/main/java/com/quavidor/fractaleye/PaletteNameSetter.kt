/*
 * Copies a text view's current text into the shared palette's name.
 */
package com.quavidor.fractaleye

import android.widget.TextView

import kotlin.jvm.internal.Ref

class PaletteNameSetter(private val customPalette: Ref.ObjectRef<Palette>) : (TextView) -> Unit {
    override fun invoke(w: TextView) {
        customPalette.element.name = w.text.toString()
    }
}
