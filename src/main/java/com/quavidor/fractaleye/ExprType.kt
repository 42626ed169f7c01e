/*
 * Tags each built expression as real, complex or neither.
 */
package com.quavidor.fractaleye

enum class ExprType {
    REAL, COMPLEX, NONE
}
