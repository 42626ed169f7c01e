/*
 * Builds magnitude text for one argument: abs for a single real, absd for any other real, and cmod
 * for complex.
 */
package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.REAL

internal object ModFunction : (List<Expr>) -> Expr {
    /**
     * The result is always typed REAL, even for complex input, while its precision passes through.
     */
    override fun invoke(args: List<Expr>): Expr = Expr(
        str = when {
            args[0].isReal
                -> "${if (args[0].isSingle) "abs" else "absd"}(${args[0]})"
            else
                -> "cmod(${args[0]})"
                   },
        type = REAL,
        precision = args[0].precision
    )
}
