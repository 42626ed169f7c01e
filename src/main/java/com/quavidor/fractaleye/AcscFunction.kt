/*
 * Produces an inverse-cosecant expression from the first operand: acsc for single reals, acscd for
 * other reals, and cacsc for complex input. Both type and precision are copied across.
 */
package com.quavidor.fractaleye

internal object AcscFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "acsc(${args[0]})"
                            else             -> "acscd(${args[0]})"
                        }
                    else -> "cacsc(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
