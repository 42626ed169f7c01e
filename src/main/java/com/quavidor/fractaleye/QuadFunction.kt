/*
 * Wraps its one argument in quad, or cquad when it is not real, keeping the argument's type and
 * precision.
 */
package com.quavidor.fractaleye

internal object QuadFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal) "quad(${args[0]})" else "cquad(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
