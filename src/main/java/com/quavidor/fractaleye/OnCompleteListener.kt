/*
 * A one-method callback that implementers use to be told when some work has finished.
 */
package com.quavidor.fractaleye

interface OnCompleteListener {
    fun onComplete()
}
