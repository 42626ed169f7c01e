/*
 * Emits sinh for a single real argument, sinhd for a dual real one and csinh otherwise. The
 * argument's type and precision pass through unchanged.
 */
package com.quavidor.fractaleye

internal object SinhFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal)
                        "${if (args[0].isSingle) "sinh" else "sinhd"}(${args[0]})"
                        else "csinh(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
