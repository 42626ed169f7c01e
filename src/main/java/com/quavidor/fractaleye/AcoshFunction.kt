/*
 * Builds an inverse hyperbolic cosine: single reals give acosh(x), other reals give acoshd(x), and
 * complex operands give cacosh(x). The type and precision are taken from that one operand.
 */
package com.quavidor.fractaleye

internal object AcoshFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "acosh(${args[0]})"
                            else             -> "acoshd(${args[0]})"
                        }
                    else -> "cacosh(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
