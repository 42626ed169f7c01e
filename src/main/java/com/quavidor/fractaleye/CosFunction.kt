/*
 * Emits a cosine of args[0]: cos for single reals, cosd for reals that are not single, and ccos
 * for complex values. The result inherits the operand's type and precision.
 */
package com.quavidor.fractaleye

internal object CosFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                     args[0].isReal -> when {
                         args[0].isSingle -> "cos(${args[0]})"
                         else             -> "cosd(${args[0]})"
                     }
                     else -> "ccos(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
