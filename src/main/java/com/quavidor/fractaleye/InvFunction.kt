/*
 * Builds reciprocal text: a single real x becomes (1.0/x), any other real gives inv(x), and
 * complex gives cinv(x), keeping type and precision.
 */
package com.quavidor.fractaleye

internal object InvFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr = Expr(
        str =
            if (args[0].isReal) "${if (args[0].isSingle) "(1.0/" else "inv("}${args[0]})"
            else "cinv(${args[0]})",
        type = args[0].type,
        precision = args[0].precision
    )
}
