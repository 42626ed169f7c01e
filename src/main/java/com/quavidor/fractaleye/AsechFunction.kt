/*
 * Turns the first argument into an inverse hyperbolic secant call: asech for single reals, asechd
 * for other reals, or casech for complex. The operand's type and precision carry over.
 */
package com.quavidor.fractaleye

internal object AsechFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "asech(${args[0]})"
                            else             -> "asechd(${args[0]})"
                        }
                    else -> "casech(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
