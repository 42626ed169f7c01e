/*
 * Wraps its one argument in quint, or cquint when it is not real, keeping the argument's type and
 * precision.
 */
package com.quavidor.fractaleye

internal object QuintFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal) "quint(${args[0]})" else "cquint(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
