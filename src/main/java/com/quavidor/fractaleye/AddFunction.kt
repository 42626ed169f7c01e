package com.quavidor.fractaleye

import com.quavidor.fractaleye.ExprType.COMPLEX
import com.quavidor.fractaleye.ExprType.REAL
import com.quavidor.fractaleye.Precision.DUAL
import com.quavidor.fractaleye.Precision.SINGLE

internal object AddFunction: (List<Expr>) -> Expr {

    override operator fun invoke(args: List<Expr>): Expr {

        val first = args[0]
        val second = args[1]
        // Branch order matters. The mixed single/single case must come before the dual checks, or
        // it would go to cadd instead of the infix +.
        val str = when {
            first.isReal && second.isReal -> when {
                first.isSingle && second.isSingle -> "($first + $second)"
                else -> "add($first, $second)"
            }

            first.isComplex && second.isComplex -> when {
                !first.isDual && !second.isDual -> "($first + $second)"
                else -> "cadd($first, $second)"
            }

            // mixed real/complex operands: the real one is promoted to complex
            first.isSingle && second.isSingle -> when {
                first.isReal -> "(complex($first) + $second)"
                else         -> "($first + complex($second))"
            }

            // A real operand beside a dual one, single or dual, is promoted.
            first.isReal -> "cadd(complex($first), $second)"
            second.isReal -> "cadd($first, complex($second))"

            else -> "cadd($first, $second)"
        }

        // For example, dual real a plus single complex b gives cadd(complex(a), b), COMPLEX, DUAL.
        val type = when {
            first.isComplex || second.isComplex -> COMPLEX
            else -> REAL
        }

        val precision = when {
            first.isDual || second.isDual -> DUAL
            else -> SINGLE
        }

        return Expr(str, type, precision)

    }

}
