package com.quavidor.fractaleye

/**
 * A piece of shader code: its text [str], whether it is a real or complex value ([type]), its
 * [precision], and how deep a zoom it holds up to ([zoomLevel]). Two Exprs with the same text,
 * type and precision are equal.
 */
data class Expr(
    val str: String,
    val type: ExprType,
    val precision: Precision = Precision.SINGLE,
    val zoomLevel: ZoomLevel = ZoomLevel.DEEP
) {

    /** An operation: applies [function] to its operands. */
    class Operator(val function: (List<Expr>) -> Expr) {
        fun of(args: List<Expr>): Expr = function(args)
    }

    val isReal get() = type == ExprType.REAL
    val isComplex get() = type == ExprType.COMPLEX
    val isSingle get() = precision == Precision.SINGLE
    val isDual get() = precision == Precision.DUAL

    override fun toString(): String = str

    companion object {
        val sqr = Operator(SqrFunction)
        val cube = Operator(CubeFunction)
        val quad = Operator(QuadFunction)
        val quint = Operator(QuintFunction)
        val sext = Operator(SextFunction)
        val inv = Operator(InvFunction)
    }

}
