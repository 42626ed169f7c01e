/*
 * Rewrites a power call as text for its two arguments, base first and exponent second. Exponents
 * from -6.0 to 6.0 (except 0.0) become chains of the inv, sqr, cube, quad, quint and sext
 * builders. A whole complex exponent turns into an integer cpow. Anything else becomes pow, powd
 * or cpow, depending on the operands' type and precision.
 */
package com.quavidor.fractaleye

internal object PowFunction : (List<Expr>) -> Expr {
    override fun invoke(args: List<Expr>): Expr {
        // Matching is on exact text, so only an exponent spelled exactly "2.0" takes the sqr
        // branch. Other spellings of the same value fall through to the general cases below.
        return if (args[1].str == "1.0") {
            args[0]
        } else if (args[1].str == "2.0") {
            Expr.sqr.of(listOf(args[0]))
        } else if (args[1].str == "3.0") {
            Expr.cube.of(listOf(args[0]))
        } else if (args[1].str == "4.0") {
            Expr.quad.of(listOf(args[0]))
        } else if (args[1].str == "5.0") {
            Expr.quint.of(listOf(args[0]))
        } else if (args[1].str == "6.0") {
            Expr.sext.of(listOf(args[0]))
        } else if (args[1].str == "-1.0") {
            Expr.inv.of(listOf(args[0]))
        } else if (args[1].str == "-2.0") {
            // A negative exponent is built as the inverse of the positive power. For example,
            // "-2.0" gives inv(sqr(x)).
            Expr.inv.of(listOf(Expr.sqr.of(listOf(args[0]))))
        } else if (args[1].str == "-3.0") {
            Expr.inv.of(listOf(Expr.cube.of(listOf(args[0]))))
        } else if (args[1].str == "-4.0") {
            Expr.inv.of(listOf(Expr.quad.of(listOf(args[0]))))
        } else if (args[1].str == "-5.0") {
            Expr.inv.of(listOf(Expr.quint.of(listOf(args[0]))))
        } else if (args[1].str == "-6.0") {
            Expr.inv.of(listOf(Expr.sext.of(listOf(args[0]))))
        } else {
            // complex base with a whole exponent above 1 uses the integer form of cpow
            if (args[0].isComplex && (args[1].str.toFloatOrNull()?.let{
                        // Unparsable text yields null, so the `== true` test fails and falls
                        // through. For example, "7.0" gives 7f, and 7 % 1 == 0, so cpow(z, 7)
                        // follows. "2.5" fails the whole-number test.
                        it > 1f && it % 1 == 0f
                    } == true)) {
                val n = args[1].str.toFloat().toInt()
                // A whole exponent above 10 is tagged SHALLOW and any other is tagged DEEP, so 12
                // gives SHALLOW and 8 gives DEEP.
                Expr("cpow(${args[0]}, $n)", ExprType.COMPLEX, args[0].precision, if (n > 10) ZoomLevel.SHALLOW else ZoomLevel.DEEP)
            } else {
                if (args[0].isReal && args[1].isReal) {
                    if (args[0].isSingle && args[1].isSingle) {
                        // Both operands must be single for pow. One dual operand switches the call
                        // to powd with DUAL precision.
                        Expr("pow(${args[0]}, ${args[1]})", ExprType.REAL, Precision.SINGLE)
                    } else
                        Expr("powd(${args[0]}, ${args[1]})", ExprType.REAL, Precision.DUAL)
                } else {
                    // This covers a complex base with a fractional or non-numeric exponent, and a
                    // complex exponent. It keeps the base's precision and is tagged SHALLOW.
                    Expr("cpow(${args[0]}, ${args[1]})", ExprType.COMPLEX, args[0].precision, ZoomLevel.SHALLOW)
                }
            }
        }
    }
}
