/*
 * Picks acot, acotd or cacot for the first argument, depending on whether it is a single real,
 * another real, or complex. The result keeps that argument's type and precision.
 */
package com.quavidor.fractaleye

internal object AcotFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "acot(${args[0]})"
                            else             -> "acotd(${args[0]})"
                        }
                    else -> "cacot(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
