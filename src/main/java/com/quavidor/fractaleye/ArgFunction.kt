/*
 * Wraps the first operand in arg for reals or carg otherwise. The result is always REAL but keeps
 * the operand's precision.
 */
package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.REAL

internal object ArgFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> "arg(${args[0]})"
                    else           -> "carg(${args[0]})"
                },
                REAL,
                args[0].precision
        )
    }
}
