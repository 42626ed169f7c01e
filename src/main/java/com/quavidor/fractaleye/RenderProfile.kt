package com.quavidor.fractaleye

/**
 * What the next render makes: the view itself (DISCRETE once, CONTINUOUS while a gesture lasts),
 * the current shape's or every texture's thumbnail, or the full-size image to save.
 */
enum class RenderProfile { DISCRETE, CONTINUOUS, SHAPE_THUMB, TEXTURE_THUMB, SAVE_IMAGE }
