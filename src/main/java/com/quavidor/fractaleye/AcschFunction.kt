/*
 * Selects acsch, acschd or cacsch for args[0], following the same real-single, real-other and
 * complex split as the other unary wrappers. The output keeps the operand's type and precision.
 */
package com.quavidor.fractaleye

internal object AcschFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "acsch(${args[0]})"
                            else             -> "acschd(${args[0]})"
                        }
                    else -> "cacsch(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
