/*
 * Enumerates three texture choices: OUT, IN and BOTH.
 */
package com.quavidor.fractaleye

enum class TextureMode {
    OUT,
    IN,
    BOTH
}
