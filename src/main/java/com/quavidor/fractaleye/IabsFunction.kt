/*
 * Real input passes through as its own text, unchanged; complex input is wrapped in cabsi, and
 * type and precision are kept as they are.
 */
package com.quavidor.fractaleye

internal object IabsFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr = Expr(
        str = if (args[0].isReal) args[0].str
              else "cabsi(${args[0]})",
        type = args[0].type,
        precision = args[0].precision
    )
}
