package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL

internal object Exp2Function : (List<Expr>) -> Expr {
    /**
     * Real input gives exp2 and complex gives cexp2; type and precision pass through.
     */
    override fun invoke(args: List<Expr>): Expr = if (args[0].isReal)
        Expr("exp2(${args[0]})", REAL, args[0].precision)
    else
        Expr("cexp2(${args[0]})", COMPLEX, args[0].precision)
}
