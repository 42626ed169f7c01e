/*
 * Builds cosecant text for one argument: csc for a single real, cscd for any other real, and ccsc
 * for complex, keeping its type and precision.
 */
package com.quavidor.fractaleye

internal object CscFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr = Expr(
        str =
            if (args[0].isReal) "${if (args[0].isSingle) "csc" else "cscd"}(${args[0]})"
            else "ccsc(${args[0]})",
        type = args[0].type,
        precision = args[0].precision
    )
}
