package com.quavidor.fractaleye

/**
 * Tangent. Real input picks tan or tand by precision, complex uses ctan, and type and precision
 * pass through.
 */
internal object TanFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal)
                        "${if (args[0].isSingle) "tan" else "tand"}(${args[0]})"
                        else "ctan(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
