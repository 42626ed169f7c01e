/*
 * Wraps the first argument in an absolute-value call: abs for single reals, absd for other reals,
 * and cabs for complex values. The argument's type and precision pass through unchanged.
 */
package com.quavidor.fractaleye

internal object AbsFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "abs(${args[0]})"
                            else             -> "absd(${args[0]})"
                        }
                    else -> "cabs(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
