/*
 * A closed set of reaction kinds, with NONE alongside shape, texture, color and position.
 */
package com.quavidor.fractaleye

enum class Reaction { NONE, SHAPE, TEXTURE, COLOR, POSITION }
