/*
 * Builds hyperbolic cosecant text for one argument: csch for a single real, cschd for any other
 * real, and ccsch for complex, keeping its type and precision.
 */
package com.quavidor.fractaleye

internal object CschFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr = Expr(
        str =
            if (args[0].isReal) "${if (args[0].isSingle) "csch" else "cschd"}(${args[0]})"
            else "ccsch(${args[0]})",
        type = args[0].type,
        precision = args[0].precision
    )
}
