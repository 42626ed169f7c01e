/*
 * Builds product text for two operands, choosing infix star, mult or cmult from their types and
 * precisions, and works out the result's type and precision.
 */
package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL
import com.quavidor.fractaleye.Precision.DUAL
import com.quavidor.fractaleye.Precision.SINGLE

internal object MultFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {

        // Operands that compare equal are handed to Expr.sqr.of as a one-element list, and its
        // result is returned as is.
        if (args[0] == args[1]) return Expr.sqr.of(listOf(args[0]))

        val e =
            if (args[0].isReal && args[1].isReal) {
                // Two single reals use infix star, so x times y becomes x*y; if either is dual,
                // mult is called instead.
                if (args[0].isSingle && args[1].isSingle) "${args[0]}*${args[1]}"
                else "mult(${args[0]}, ${args[1]})"
            } else {
                // Both operands complex always reach cmult. Single real times single complex, in
                // either order, uses *. Else the real side is wrapped in complex() first.
                if (args[0].isComplex && args[1].isComplex) "cmult(${args[0]}, ${args[1]})"
                else if (args[0].isSingle && args[1].isSingle) "${args[0]}*${args[1]}"
                else if (args[0].isReal) "cmult(complex(${args[0]}), ${args[1]})"
                else if (args[1].isReal) "cmult(${args[0]}, complex(${args[1]}))"
                else "cmult(${args[0]}, ${args[1]})"
            }

        // Complex wins over real and dual wins over single, so a dual real times a single complex
        // gives a complex dual result.
        return Expr(
            str = e,
            type = if (args[0].isComplex || args[1].isComplex) COMPLEX else REAL,
            precision = if (args[0].isDual || args[1].isDual) DUAL else SINGLE
        )
    }
}
