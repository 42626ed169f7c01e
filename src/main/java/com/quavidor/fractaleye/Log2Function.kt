/*
 * Builds base-2 log text for one argument, picking log2, log2d or clog2 from its type and
 * precision.
 */
package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL
import com.quavidor.fractaleye.Precision.DUAL
import com.quavidor.fractaleye.Precision.SINGLE

internal object Log2Function : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        // A single real gets log2 and stays SINGLE; any other real gets log2d and is labelled DUAL
        // outright. Complex input passes its precision through.
        return if (args[0].isReal) {
            if (args[0].isSingle) Expr("log2(${args[0]})", REAL, SINGLE)
            else Expr("log2d(${args[0]})", REAL, DUAL)
        } else {
            Expr("clog2(${args[0]})", COMPLEX, args[0].precision)
        }
    }
}
