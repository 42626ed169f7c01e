/*
 * Builds the text for the first argument minus the second. A plain minus is used when neither side
 * is dual. Otherwise sub is used for two reals and cadd with a negated operand for anything
 * complex.
 */
package com.quavidor.fractaleye

internal object SubFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>) : Expr {
        // The result is REAL only when neither side is complex, and DUAL when either side is dual.
        // For example, a single real minus a dual complex gives cadd(complex(a), -b), tagged
        // COMPLEX and DUAL.
        return Expr(
            if (args[0].isReal && args[1].isReal) {
                if (args[0].isSingle && args[1].isSingle) {
                    "(${args[0]} - ${args[1]})"
                } else "sub(${args[0]}, ${args[1]})"
            } else if (args[0].isComplex && args[1].isComplex) {
                // Two complex operands use the minus sign directly unless either is dual.
                if (!args[0].isDual && !args[1].isDual) {
                    "(${args[0]} - ${args[1]})"
                } else "cadd(${args[0]}, -${args[1]})"
            } else if (args[0].isSingle && args[1].isSingle) {
                if (args[0].isReal)
                    "(complex(${args[0]}) - ${args[1]})"
                else
                    "(${args[0]} - complex(${args[1]}))"
            } else {
                // A real operand, single or dual, is promoted with complex() before cadd.
                if (args[0].isReal) {
                    "cadd(complex(${args[0]}), -${args[1]})"
                } else if (args[1].isReal) {
                    "cadd(${args[0]}, -complex(${args[1]}))"
                } else "cadd(${args[0]}, -${args[1]})"
            },
            if (!args[0].isComplex && !args[1].isComplex) ExprType.REAL else ExprType.COMPLEX,
            if (!args[0].isDual && !args[1].isDual) Precision.SINGLE else Precision.DUAL
        )
    }
}
