/*
 * Builds division text for two operands, choosing infix slash, div or cdiv from their types and
 * precisions, and works out the result's type and precision.
 */
package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL
import com.quavidor.fractaleye.Precision.DUAL
import com.quavidor.fractaleye.Precision.SINGLE

internal object DivFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {

        // Operands that compare equal fold to the literal 1.0, typed real and single whatever
        // their own type or precision.
        if (args[0] == args[1]) return Expr("1.0", REAL, SINGLE)

        val e =
            if (args[0].isReal && args[1].isReal) {
                // Two single reals use infix slash, so x over y becomes x/y; if either is dual,
                // div is called instead.
                if (args[0].isSingle && args[1].isSingle) "${args[0]}/${args[1]}"
                else "div(${args[0]}, ${args[1]})"
            } else {
                // Both operands complex always reach cdiv. A single complex over a single real
                // uses /. Else the real side is wrapped in complex() first.
                if (args[0].isComplex && args[1].isComplex) "cdiv(${args[0]}, ${args[1]})"
                else if (args[0].isSingle && args[1].isSingle && args[0].isComplex) "${args[0]}/${args[1]}"
                else if (args[0].isReal) "cdiv(complex(${args[0]}), ${args[1]})"
                else if (args[1].isReal) "cdiv(${args[0]}, complex(${args[1]}))"
                else "cdiv(${args[0]}, ${args[1]})"
            }

        // Complex wins over real and dual wins over single, so a single real over a dual complex
        // gives a complex dual result.
        return Expr(
            str = e,
            type = if (args[0].isComplex || args[1].isComplex) COMPLEX else REAL,
            precision = if (args[0].isDual || args[1].isDual) DUAL else SINGLE
        )
    }
}
