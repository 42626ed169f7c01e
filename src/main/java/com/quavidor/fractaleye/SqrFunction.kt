/*
 * Wraps its one argument in sqr, or csqr when it is not real, keeping the argument's type and
 * precision.
 */
package com.quavidor.fractaleye

internal object SqrFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal) "sqr(${args[0]})" else "csqr(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
