/*
 * Wraps its one argument in sext, or csext when it is not real, keeping the argument's type and
 * precision.
 */
package com.quavidor.fractaleye

internal object SextFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal) "sext(${args[0]})" else "csext(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
