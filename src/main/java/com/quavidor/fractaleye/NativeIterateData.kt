/*
 * Groups one render's iteration inputs: the image size, the iteration and escape limits, zoom,
 * centre, rotation given as sine and cosine, and hi/lo coordinate parts that default to zero.
 */
package com.quavidor.fractaleye

class NativeIterateData(
    val width: Int,
    val height: Int,
    val aspectRatio: Double,
    val bgScale: Double,
    val maxIter: Int,
    val escapeRadius: Float,
    val zoom: Double,
    val xCoord: Double,
    val yCoord: Double,
    val sinRotation: Double,
    val cosRotation: Double,
    val xCoordHi: Double = 0.0,
    val xCoordLo: Double = 0.0,
    val yCoordHi: Double = 0.0,
    val yCoordLo: Double = 0.0
)
