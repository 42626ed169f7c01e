package com.quavidor.fractaleye

import java.util.Locale
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/** Widths over heights of the aspect ratios that ASPECT_RATIO indexes; 0 is the screen's own. */
internal val ASPECT_RATIOS = listOf(0f, 1f, 4f/5f, 5f/7f, 2f/3f, 9f/16f, 1f/2f)

/** A zoom as the significand and exponent of its decimal scientific form. */
internal fun zoomToText(zoom: Double): Pair<String, String> {
    val exponent = floor(log10(zoom)).toInt()
    return "%.${REAL_PARAM_DIGITS}f".format(Locale.US, zoom / 10.0.pow(exponent)) to "$exponent"
}

/** The zoom typed as a significand and exponent, or null when either is empty or malformed. */
internal fun zoomFromText(significand: String, exponent: String): Double? {
    val s = significand.trim().toDoubleOrNull() ?: return null
    val e = exponent.trim().toDoubleOrNull() ?: return null
    return (s * 10.0.pow(e)).takeIf { it.isFinite() && it > 0.0 }
}

/** A typed real number, or null when it is empty, malformed or not finite. */
internal fun parseFinite(text: CharSequence) = text.toString().trim().toDoubleOrNull()?.takeIf { it.isFinite() }

internal fun degreesToText(radians: Double) = "%.${REAL_PARAM_DIGITS}f".format(Locale.US, Math.toDegrees(radians))
