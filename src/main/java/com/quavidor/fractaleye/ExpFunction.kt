package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL

internal object ExpFunction : (List<Expr>) -> Expr {
    /**
     * Real input gives exp and complex gives cexp; only the type is passed here.
     */
    override fun invoke(args: List<Expr>): Expr = if (args[0].isReal)
        Expr("exp(${args[0]})", REAL)
    else
        Expr("cexp(${args[0]})", COMPLEX)
}
