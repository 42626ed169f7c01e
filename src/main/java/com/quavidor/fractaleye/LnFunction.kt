/*
 * Builds natural-log text for one argument, picking log, logd or clog from its type and precision.
 */
package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL
import com.quavidor.fractaleye.Precision.DUAL
import com.quavidor.fractaleye.Precision.SINGLE

internal object LnFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return if (args[0].isReal) {
            // A single real gets log and stays SINGLE; any other real gets logd and is labelled
            // DUAL outright. Complex input passes its precision through.
            if (args[0].isSingle) Expr("log(${args[0]})", REAL, SINGLE)
            else Expr("logd(${args[0]})", REAL, DUAL)
        } else {
            Expr("clog(${args[0]})", COMPLEX, args[0].precision)
        }
    }
}
