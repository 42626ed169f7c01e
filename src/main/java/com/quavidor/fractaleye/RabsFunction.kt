/*
 * Emits abs for a single real argument, absd for a dual real one and cabsr otherwise. The result
 * carries the argument's type and precision unchanged.
 */
package com.quavidor.fractaleye

internal object RabsFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) =
            Expr(
                    str = if (args[0].isReal) {
                        if (args[0].isSingle) {
                            "abs(${args[0]})"
                        } else "absd(${args[0]})"
                    } else "cabsr(${args[0]})",
                    type = args[0].type,
                    precision = args[0].precision
            )
}
