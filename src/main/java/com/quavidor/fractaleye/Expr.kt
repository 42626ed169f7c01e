package com.quavidor.fractaleye

/**
 * A piece of shader code: its text [str], whether it is a real or complex value ([type]), its
 * [precision], and how deep a zoom it holds up to ([zoomLevel]). Two Exprs with the same text,
 * type, precision and zoom level are equal. The companion holds one [Operator] for each *Function
 * object, named after it.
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
        val add = Operator(AddFunction)
        val sub = Operator(SubFunction)
        val mult = Operator(MultFunction)
        val div = Operator(DivFunction)
        val pow = Operator(PowFunction)
        val neg = Operator(NegFunction)
        val abs = Operator(AbsFunction)
        val acos = Operator(AcosFunction)
        val acosh = Operator(AcoshFunction)
        val acot = Operator(AcotFunction)
        val acoth = Operator(AcothFunction)
        val acsc = Operator(AcscFunction)
        val acsch = Operator(AcschFunction)
        val arg = Operator(ArgFunction)
        val asec = Operator(AsecFunction)
        val asech = Operator(AsechFunction)
        val asin = Operator(AsinFunction)
        val asinh = Operator(AsinhFunction)
        val atan = Operator(AtanFunction)
        val atanh = Operator(AtanhFunction)
        val conj = Operator(ConjFunction)
        val cos = Operator(CosFunction)
        val cosh = Operator(CoshFunction)
        val cot = Operator(CotFunction)
        val coth = Operator(CothFunction)
        val csc = Operator(CscFunction)
        val csch = Operator(CschFunction)
        val exp = Operator(ExpFunction)
        val exp2 = Operator(Exp2Function)
        val exp10 = Operator(Exp10Function)
        val iabs = Operator(IabsFunction)
        val ln = Operator(LnFunction)
        val log2 = Operator(Log2Function)
        val log10 = Operator(Log10Function)
        val mod = Operator(ModFunction)
        val rabs = Operator(RabsFunction)
        val sec = Operator(SecFunction)
        val sech = Operator(SechFunction)
        val sign = Operator(SignFunction)
        val sin = Operator(SinFunction)
        val sinh = Operator(SinhFunction)
        val sqrt = Operator(SqrtFunction)
        val tan = Operator(TanFunction)
        val tanh = Operator(TanhFunction)
    }

}
