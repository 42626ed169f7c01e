/*
 * Conjugates the first operand: a real one passes through as its str, and a complex one becomes
 * conj(x). Type and precision are unchanged.
 */
package com.quavidor.fractaleye

internal object ConjFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> args[0].str
                    else           -> "conj(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
