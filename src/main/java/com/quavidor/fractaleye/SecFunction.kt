/*
 * Emits sec for a single real argument, secd for a dual real one and csec otherwise. The
 * argument's type and precision pass through unchanged.
 */
package com.quavidor.fractaleye

internal object SecFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal)
                        "${if (args[0].isSingle) "sec" else "secd"}(${args[0]})"
                        else "csec(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
