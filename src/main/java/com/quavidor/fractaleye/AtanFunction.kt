/*
 * Wraps args[0] in atan when it is a single real, atand when it is another real, or catan when it
 * is complex. The resulting expression keeps the input's type and precision.
 */
package com.quavidor.fractaleye

internal object AtanFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "atan(${args[0]})"
                            else             -> "atand(${args[0]})"
                        }
                    else -> "catan(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
