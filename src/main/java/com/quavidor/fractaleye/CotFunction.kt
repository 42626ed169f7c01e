/*
 * Builds cotangent text for one argument: cot for a single real, cotd for any other real, and ccot
 * for complex, keeping its type and precision.
 */
package com.quavidor.fractaleye

internal object CotFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr = Expr(
        str =
            if (args[0].isReal) "${if (args[0].isSingle) "cot" else "cotd"}(${args[0]})"
            else "ccot(${args[0]})",
        type = args[0].type,
        precision = args[0].precision
    )
}
