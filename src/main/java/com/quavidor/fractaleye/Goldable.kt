/*
 * Interface for types that expose a read-only goldFeature flag.
 */
package com.quavidor.fractaleye

interface Goldable {
    val goldFeature : Boolean
}
