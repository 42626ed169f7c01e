/*
 * Puts a minus sign in front of the operand text, keeping its type and precision.
 */
package com.quavidor.fractaleye

internal object NegFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr = Expr(
        str = "-${args[0]}",
        type = args[0].type,
        precision = args[0].precision
    )
}
