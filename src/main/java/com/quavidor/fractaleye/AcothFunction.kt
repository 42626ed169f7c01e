/*
 * Maps args[0] to acoth(x) when it is a single real, acothd(x) when it is a real that is not
 * single, or cacoth(x) for complex. The resulting Expr inherits its type and precision.
 */
package com.quavidor.fractaleye

internal object AcothFunction: (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        return Expr(
                when {
                    args[0].isReal -> when {
                            args[0].isSingle -> "acoth(${args[0]})"
                            else             -> "acothd(${args[0]})"
                        }
                    else -> "cacoth(${args[0]})"
                },
                args[0].type,
                args[0].precision
        )
    }
}
