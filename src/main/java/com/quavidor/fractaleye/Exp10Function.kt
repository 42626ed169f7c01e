package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL

internal object Exp10Function : (List<Expr>) -> Expr {
    /**
     * Real input gives exp10 and complex gives cexp10; type and precision pass through.
     */
    override fun invoke(args: List<Expr>): Expr = if (args[0].isReal)
        Expr("exp10(${args[0]})", REAL, args[0].precision)
    else
        Expr("cexp10(${args[0]})", COMPLEX, args[0].precision)
}
