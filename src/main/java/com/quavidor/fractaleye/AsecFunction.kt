/*
 * Builds asec(x) for a single real, asecd(x) for a real that is not single, and casec(x) for
 * complex input. Here x is the first argument, whose type and precision the result keeps.
 */
package com.quavidor.fractaleye

internal object AsecFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "asec(${args[0]})"
                            else             -> "asecd(${args[0]})"
                        }
                    else -> "casec(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
