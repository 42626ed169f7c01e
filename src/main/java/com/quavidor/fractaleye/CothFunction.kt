/*
 * Builds hyperbolic cotangent text for one argument: coth for a single real, cothd for any other
 * real, and ccoth for complex, keeping its type and precision.
 */
package com.quavidor.fractaleye

internal object CothFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr = Expr(
        str =
            if (args[0].isReal) "${if (args[0].isSingle) "coth" else "cothd"}(${args[0]})"
            else "ccoth(${args[0]})",
        type = args[0].type,
        precision = args[0].precision
    )
}
