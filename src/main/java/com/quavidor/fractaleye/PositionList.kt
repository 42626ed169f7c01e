/*
 * Pairs a main position and a julia position, with active referencing one of them.
 */
package com.quavidor.fractaleye

class PositionList(val main: Position = Position(),
                   val julia: Position = Position(zoom = 3.5)) {

    var active: Position = main

    fun setFrom(newPositions: PositionList) {
        main.setFrom(newPositions.main)
        julia.setFrom(newPositions.julia)
    }

    /**
     * The copy's active starts at its own main, whatever this list's active is.
     */
    fun clone() : PositionList {
        return PositionList(main = main.clone(), julia = julia.clone())
    }

    fun reset() {
        main.reset()
        julia.reset()
    }

}
