/*
 * Emits sin for a single real argument, sind for a dual real one and csin otherwise. The
 * argument's type and precision pass through unchanged.
 */
package com.quavidor.fractaleye

internal object SinFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal)
                        "${if (args[0].isSingle) "sin" else "sind"}(${args[0]})"
                        else "csin(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
