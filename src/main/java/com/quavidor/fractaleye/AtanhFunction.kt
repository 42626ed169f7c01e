/*
 * Produces atanh(x), atanhd(x) or catanh(x) from the first argument, split by the same
 * real-single, real-other and complex check. The argument's type and precision pass through
 * unchanged.
 */
package com.quavidor.fractaleye

internal object AtanhFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "atanh(${args[0]})"
                            else             -> "atanhd(${args[0]})"
                        }
                    else -> "catanh(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
