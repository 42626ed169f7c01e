/*
 * Wraps one argument in cube if it is real or ccube if it is complex, keeping its type and
 * precision.
 */
package com.quavidor.fractaleye

internal object CubeFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr = Expr(
        str = "${if (args[0].isReal) "cube" else "ccube"}(${args[0]})",
        type = args[0].type,
        precision = args[0].precision
    )
}
