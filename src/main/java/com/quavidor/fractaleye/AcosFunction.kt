/*
 * Emits an inverse-cosine call on args[0]: acos if it is a single real, acosd if it is a
 * non-single real, and cacos otherwise. The result copies the argument's type and precision.
 */
package com.quavidor.fractaleye

internal object AcosFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "acos(${args[0]})"
                            else             -> "acosd(${args[0]})"
                        }
                    else -> "cacos(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
