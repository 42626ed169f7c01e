/*
 * Builds a hyperbolic cosine call for the first operand: cosh for single reals, coshd for other
 * reals, and ccosh otherwise. The type and precision are copied from that operand.
 */
package com.quavidor.fractaleye

internal object CoshFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                        args[0].isSingle -> "cosh(${args[0]})"
                        else             -> "coshd(${args[0]})"
                    }
                    else -> "ccosh(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
