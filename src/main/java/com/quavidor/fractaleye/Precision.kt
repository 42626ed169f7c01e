/*
 * A closed set of precision options, including an explicit NONE choice.
 */
package com.quavidor.fractaleye

enum class Precision { SINGLE, DUAL, NONE }
