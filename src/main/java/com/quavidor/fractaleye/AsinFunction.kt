/*
 * Chooses asin, asind or casin for args[0] according to whether it is a single real, another real,
 * or complex. The returned Expr reuses the operand's type and precision.
 */
package com.quavidor.fractaleye

internal object AsinFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "asin(${args[0]})"
                            else             -> "asind(${args[0]})"
                        }
                    else -> "casin(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
