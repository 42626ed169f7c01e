/*
 * Emits sech for a single real argument, sechd for a dual real one and csech otherwise. The
 * argument's type and precision pass through unchanged.
 */
package com.quavidor.fractaleye

internal object SechFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal)
                        "${if (args[0].isSingle) "sech" else "sechd"}(${args[0]})"
                        else "csech(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
