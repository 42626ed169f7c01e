/*
 * Emits sqrt for a single real argument, sqrtd for a dual real one and csqrt otherwise. The
 * argument's type and precision pass through unchanged.
 */
package com.quavidor.fractaleye

internal object SqrtFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal)
                        "${if (args[0].isSingle) "sqrt" else "sqrtd"}(${args[0]})"
                        else "csqrt(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
