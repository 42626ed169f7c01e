/*
 * Emits an inverse hyperbolic sine of the first operand: asinh(x), asinhd(x) for reals that are
 * not single, or casinh(x) for complex. The type and precision match the operand.
 */
package com.quavidor.fractaleye

internal object AsinhFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "asinh(${args[0]})"
                            else             -> "asinhd(${args[0]})"
                        }
                    else -> "casinh(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
