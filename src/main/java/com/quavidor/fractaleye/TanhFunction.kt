/*
 * Emits tanh for a single real argument, tanhd for a dual real one and ctanh otherwise. The
 * argument's type and precision pass through unchanged.
 */
package com.quavidor.fractaleye

internal object TanhFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal)
                        "${if (args[0].isSingle) "tanh" else "tanhd"}(${args[0]})"
                        else "ctanh(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
