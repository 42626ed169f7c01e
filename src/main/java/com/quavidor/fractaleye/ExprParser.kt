package com.quavidor.fractaleye

/**
 * Reads an equation in the LaTeX that the shape editor's MathQuill field writes and builds its
 * [Expr] through the *Function objects: numbers, z, c, the shape parameters p_1 to p_4, + and -,
 * \cdot and implicit products, \frac, ^ (a braced group or one character), plain and \left( \right)
 * parentheses, \left| \right| for abs, \sqrt and the function names MathQuill writes (\sin,
 * \operatorname{sech}, ...). z, c and the parameters take [precision]; numbers are single-precision
 * reals in the text "2.0" form. [parse] gives null for an equation that does not parse (empty,
 * unbalanced, or holding a name it does not know).
 */
internal class ExprParser(equation: String, private val precision: Precision) {

    /**
     * The equation with each \operatorname{name} turned into \name: the match starts after the
     * backslash, so the 13 characters ShapeFragmentEquationTrimmer drops are "operatorname{".
     */
    private val text = Regex("operatorname\\{[a-zA-Z]+\\}").replace(equation, ShapeFragmentEquationTrimmer)
    private var i = 0

    fun parse(): Expr? = try {
        sum().takeIf { skipSpaces(); i == text.length }
    } catch (e: IllegalArgumentException) {
        // also a NumberFormatException from number()
        null
    }

    private fun fail(): Nothing = throw IllegalArgumentException("unexpected text at $i in $text")

    private fun skipSpaces() {
        while (i < text.length && text[i] == ' ') i++
    }

    private fun peek(): Char {
        skipSpaces()
        return if (i < text.length) text[i] else END
    }

    private fun accept(s: String): Boolean {
        skipSpaces()
        return text.startsWith(s, i).also { if (it) i += s.length }
    }

    private fun expect(s: String) {
        if (!accept(s)) fail()
    }

    /** The letters after a backslash, consumed; "\cdot" and "\cdots" differ. */
    private fun command(): String {
        expect("\\")
        val start = i
        while (i < text.length && text[i].isLetter()) i++
        return text.substring(start, i)
    }

    private fun acceptCommand(name: String): Boolean {
        val start = i
        if (peek() == '\\' && command() == name) return true
        i = start
        return false
    }

    /** Terms joined by + and -. */
    private fun sum(): Expr {
        var e = term()
        while (true) e = when {
            accept("+") -> Expr.add.of(listOf(e, term()))
            accept("-") -> Expr.sub.of(listOf(e, grouped(term())))
            else -> return e
        }
    }

    /** A product, or a signed term. */
    private fun term(): Expr = when {
        accept("-") -> Expr.neg.of(listOf(grouped(term())))
        accept("+") -> term()
        else -> product()
    }

    /** Powers joined by \cdot or written side by side; a factor after \cdot may be negated. */
    private fun product(): Expr {
        var e = power()
        while (true) {
            val factor = when {
                acceptCommand("cdot") -> if (accept("-")) Expr.neg.of(listOf(grouped(power()))) else power()
                startsFactor() -> power()
                else -> return e
            }
            e = Expr.mult.of(listOf(grouped(e), grouped(factor)))
        }
    }

    private fun startsFactor(): Boolean {
        val ch = peek()
        return ch.isLetterOrDigit() || ch == '.' || ch == '(' ||
                (ch == '\\' && !text.startsWith("\\right", i) && !text.startsWith("\\cdot", i))
    }

    private fun power(): Expr {
        var e = primary()
        while (accept("^")) e = Expr.pow.of(listOf(e, exponent()))
        return e
    }

    /** A braced group, or the single character MathQuill writes unbraced. */
    private fun exponent(): Expr {
        if (peek() == '{') return braced()
        val ch = peek()
        i++
        return when {
            ch.isDigit() -> number(ch.toString())
            else -> variable(ch)
        }
    }

    private fun braced(): Expr {
        expect("{")
        return sum().also { expect("}") }
    }

    private fun primary(): Expr {
        val ch = peek()
        return when {
            ch.isDigit() || ch == '.' -> {
                val start = i
                while (i < text.length && (text[i].isDigit() || text[i] == '.')) i++
                number(text.substring(start, i))
            }
            ch == '(' -> {
                i++
                sum().also { expect(")") }
            }
            ch == '\\' -> when (val name = command()) {
                "left" -> when {
                    accept("(") -> sum().also { expect("\\right"); expect(")") }
                    accept("|") -> Expr.abs.of(listOf(sum())).also { expect("\\right"); expect("|") }
                    else -> fail()
                }
                "frac" -> {
                    val numerator = braced()
                    Expr.div.of(listOf(grouped(numerator), grouped(braced())))
                }
                "sqrt" -> Expr.sqrt.of(listOf(braced()))
                else -> {
                    val function = FUNCTIONS[name] ?: fail()
                    // MathQuill writes a power of the function before its argument: \sin^2\left(z\right)
                    val exponent = if (accept("^")) exponent() else null
                    val e = function.of(listOf(primary()))
                    if (exponent == null) e else Expr.pow.of(listOf(e, exponent))
                }
            }
            ch == 'p' -> {
                i++
                expect("_")
                val braced = accept("{")
                val index = peek().digitToIntOrNull() ?: fail()
                i++
                if (braced) expect("}")
                if (index !in 1..MAX_SHAPE_PARAMS) fail()
                Expr("p$index", ExprType.COMPLEX, precision)
            }
            else -> {
                i++
                variable(ch)
            }
        }
    }

    private fun number(digits: String) = Expr(digits.toDouble().toString(), ExprType.REAL, Precision.SINGLE)

    /** z and c, named as SHAPE_FUN_SINGLE and SHAPE_FUN_DUAL name them. */
    private fun variable(ch: Char) = when (ch) {
        'z', 'c' -> Expr(ch.toString(), ExprType.COMPLEX, precision)
        else -> fail()
    }

    /**
     * [e] in parentheses unless it is one term: MultFunction, DivFunction and NegFunction write
     * their operands without any, so "a/(b*c)" needs them.
     */
    private fun grouped(e: Expr): Expr {
        var depth = 0
        e.str.forEachIndexed { k, ch ->
            when (ch) {
                '(' -> depth++
                ')' -> depth--
                // a sign after E belongs to a number such as 1.0E-5
                '+', '-', '*', '/' -> if (depth == 0 && (k == 0 || e.str[k - 1] != 'E')) {
                    return e.copy(str = "($e)")
                }
            }
        }
        return e
    }

    companion object {

        private const val END = '\u0000'

        /** The one-argument operators by the names MathQuill writes and by their own names. */
        private val FUNCTIONS = mapOf(
            "sin" to Expr.sin, "cos" to Expr.cos, "tan" to Expr.tan,
            "sec" to Expr.sec, "csc" to Expr.csc, "cot" to Expr.cot,
            "sinh" to Expr.sinh, "cosh" to Expr.cosh, "tanh" to Expr.tanh,
            "sech" to Expr.sech, "csch" to Expr.csch, "coth" to Expr.coth,
            "asin" to Expr.asin, "acos" to Expr.acos, "atan" to Expr.atan,
            "asec" to Expr.asec, "acsc" to Expr.acsc, "acot" to Expr.acot,
            "arcsin" to Expr.asin, "arccos" to Expr.acos, "arctan" to Expr.atan,
            "arcsec" to Expr.asec, "arccsc" to Expr.acsc, "arccot" to Expr.acot,
            "asinh" to Expr.asinh, "acosh" to Expr.acosh, "atanh" to Expr.atanh,
            "asech" to Expr.asech, "acsch" to Expr.acsch, "acoth" to Expr.acoth,
            "arsinh" to Expr.asinh, "arcosh" to Expr.acosh, "artanh" to Expr.atanh,
            "arsech" to Expr.asech, "arcsch" to Expr.acsch, "arcoth" to Expr.acoth,
            "arcsinh" to Expr.asinh, "arccosh" to Expr.acosh, "arctanh" to Expr.atanh,
            "arcsech" to Expr.asech, "arccsch" to Expr.acsch, "arccoth" to Expr.acoth,
            "exp" to Expr.exp, "ln" to Expr.ln, "log" to Expr.log10,
            "abs" to Expr.abs, "iabs" to Expr.iabs, "rabs" to Expr.rabs, "mod" to Expr.mod,
            "arg" to Expr.arg, "conj" to Expr.conj, "sign" to Expr.sign,
            "sqr" to Expr.sqr, "cube" to Expr.cube, "quad" to Expr.quad, "quint" to Expr.quint,
            "sext" to Expr.sext, "inv" to Expr.inv, "neg" to Expr.neg
        )

    }

}
