/*
 * Builds a sign call. A single real goes straight to sign, a dual real uses sign of its .x
 * component, and anything else goes to csign with its own precision. Both real branches tag the
 * result SINGLE.
 */
package com.quavidor.fractaleye

internal object SignFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            if (args[0].isReal) {
                if (args[0].isSingle) {
                    Expr("sign(${args[0]})", ExprType.REAL, Precision.SINGLE)
                } else {
                    // dual-precision real: sign of its high-order component
                    Expr("sign(${args[0]}.x)", ExprType.REAL, Precision.SINGLE)
                }
            } else
                Expr("csign(${args[0]})", ExprType.COMPLEX, args[0].precision)
}
