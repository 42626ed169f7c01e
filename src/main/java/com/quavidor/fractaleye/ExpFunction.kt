package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL

internal object ExpFunction : (List<Expr>) -> Expr {
    /**
     * Real input gives exp and complex gives cexp; type and precision pass through.
     */
    override fun invoke(args: List<Expr>): Expr = if (args[0].isReal)
        Expr("exp(${args[0]})", REAL, args[0].precision)
    else
        Expr("cexp(${args[0]})", COMPLEX, args[0].precision)
}
