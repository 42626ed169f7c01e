/*
 * Robolectric tests of ShapeFragment.setCustomLoop, which compiles a LaTeX equation into a Shape's
 * single-precision loopSF and dual-precision loopDF code. Expected results are built once as Expr
 * trees with the helpers below, parameterized by Precision, then formatted into SHAPE_FUN_SINGLE
 * and SHAPE_FUN_DUAL and compared as text; some checks give the generated strings literally
 * instead. The tests cover operators and functions, rejection of malformed input with the shape
 * left unchanged, precedence and implicit products, promotion of real operands beside dual ones,
 * and the editor's error indicator.
 */
package com.quavidor.fractaleye

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExprTest {

    /**
     * z and c are complex at the given precision, so one builder serves both the single and the
     * dual expected code.
     */
    private fun z(p: Precision) = Expr("z", ExprType.COMPLEX, p)
    private fun c(p: Precision) = Expr("c", ExprType.COMPLEX, p)
    /**
     * Literals are built real and single precision for both outputs; the expected code shows where
     * they get promoted.
     */
    private fun num(s: String) = Expr(s, ExprType.REAL, Precision.SINGLE)
    private fun Expr.Operator.of(vararg args: Expr) = of(args.toList())

    /**
     * A fresh ShapeFragment, never attached, compiles the equation into the shape; the pair holds
     * the single and dual code.
     */
    private fun loops(equation: String): Pair<String, String> {
        val shape = Shape("custom", customLoop = true)
        ShapeFragment().setCustomLoop(equation, shape)
        return shape.loopSF to shape.loopDF
    }

    private fun assertLoops(equation: String, expected: (Precision) -> Expr) {
        // The equation is the assertion message, so a failure names its input; each Expr is passed
        // to format, so the comparison is on generated text.
        assertEquals(equation, SHAPE_FUN_SINGLE.format(expected(Precision.SINGLE)) to SHAPE_FUN_DUAL.format(expected(Precision.DUAL)), loops(equation))
    }

    @Test
    fun equationsGiveTheFunctionsCode() {
        // The literal 2 is expected as 2.0.
        assertLoops("z^2+c") { p -> Expr.add.of(Expr.pow.of(z(p), num("2.0")), c(p)) }
        // as MathQuill writes it: a space after a built-in name and after \cdot
        assertLoops("\\sin \\left(z\\right)\\cdot c") { p -> Expr.mult.of(Expr.sin.of(z(p)), c(p)) }
        // The same result without the space after \sin.
        assertLoops("\\sin\\left(z\\right)\\cdot c") { p -> Expr.mult.of(Expr.sin.of(z(p)), c(p)) }
        // \frac{a}{b} becomes a division and z^3 becomes cube.
        assertLoops("\\frac{z^3}{c}+z") { p -> Expr.add.of(Expr.div.of(Expr.cube.of(z(p)), c(p)), z(p)) }
        // \operatorname names are accepted, with arsinh compiled to asinh.
        assertLoops("\\operatorname{sech}\\left(z\\right)+\\operatorname{arsinh}\\left(c\\right)") { p ->
            Expr.add.of(Expr.sech.of(z(p)), Expr.asinh.of(c(p)))
        }
        // z^2 comes out as csqr(z); the single form uses a plain +, while the dual form calls
        // cadd.
        assertEquals(SHAPE_FUN_SINGLE.format("(csqr(z) + c)") to SHAPE_FUN_DUAL.format("cadd(csqr(z), c)"), loops("z^2+c"))
        // With an empty conditional, compiling stores the LaTeX as given and fills in the escape
        // condition.
        val shape = Shape("custom", customLoop = true, conditional = "")
        ShapeFragment().setCustomLoop("z^2+c", shape)
        assertEquals(listOf("z^2+c", Shape.CONDITIONAL_ESCAPE), listOf(shape.latex, shape.conditional))
    }

    @Test
    fun badEquationsAreRejectedAndChangeNothing() {
        // A valid equation is compiled first so the snapshot holds nonempty code that each
        // rejected input must leave untouched.
        val shape = Shape("custom", customLoop = true)
        ShapeFragment().setCustomLoop("z^3+c", shape)
        val before = listOf(shape.latex, shape.loopSF, shape.loopDF, shape.conditional)
        // The cases cover empty or blank input, unbalanced delimiters, missing operands, an
        // unknown function, unknown symbols, bad subscripts and a malformed number.
        for (equation in listOf("", " ", "\\left(z+c", "z+c\\right)", "(z+c", "z+c)", "\\left|z",
                "\\frac{z}{ }", "z^", "z^{ }+c", "z+", "\\operatorname{foo}\\left(z\\right)", "\\pi z",
                "x+c", "p_5", "p_{0}", "z\\cdots c", "1.2.3", "\\sin")) {
            ShapeFragment().setCustomLoop(equation, shape)
            assertEquals(equation, before, listOf(shape.latex, shape.loopSF, shape.loopDF, shape.conditional))
        }
    }

    /**
     * In the first case, c\cdot z binds first and the adjacent p_1 multiplies that product; p_1 is
     * written p1.
     */
    @Test
    fun precedenceAndImplicitProduct() {
        // powers before products before sums; side by side is a product; unary minus takes the term
        assertLoops("2z^2-c\\cdot zp_1") { p ->
            Expr.sub.of(
                Expr.mult.of(num("2.0"), Expr.sqr.of(z(p))),
                Expr.mult.of(Expr.mult.of(c(p), z(p)), Expr("p1", ExprType.COMPLEX, p))
            )
        }
        // z^{-2} becomes inv of sqr, the bars around z become abs, and the leading minus covers
        // the whole power term.
        assertLoops("-z^{-2}+\\left|z\\right|c") { p ->
            Expr.add.of(Expr.neg.of(Expr.inv.of(Expr.sqr.of(z(p)))), Expr.mult.of(Expr.abs.of(z(p)), c(p)))
        }
        // a power of a function applies to its value; \sqrt and plain parentheses
        assertLoops("\\cos^2(z)+\\sqrt{c}") { p -> Expr.add.of(Expr.sqr.of(Expr.cos.of(z(p))), Expr.sqrt.of(c(p))) }
        // operands the functions write without parentheses get them where the meaning needs them
        assertEquals(SHAPE_FUN_SINGLE.format("complex(1.0/(2.0*3.0))"), loops("\\frac{1}{2\\cdot 3}").first)
        // The dual form keeps the inner negation in parentheses as -(-c) under cadd.
        assertEquals(SHAPE_FUN_DUAL.format("cadd(z, -(-c))"), loops("z-\\left(-c\\right)").second)
        // a real result becomes the complex z
        assertEquals(SHAPE_FUN_SINGLE.format("complex(carg(z))") to SHAPE_FUN_DUAL.format("complex(carg(z))"), loops("\\arg z"))
    }

    @Test
    fun expKeepsDualPrecision() {
        // a dual z through exp stays dual, so the sum is the dual cadd rather than vec4 + vec2
        assertEquals(SHAPE_FUN_SINGLE.format("(cexp(z) + complex(1.0))") to SHAPE_FUN_DUAL.format("cadd(cexp(z), complex(1.0))"), loops("\\exp\\left(z\\right)+1"))
        // a single real beside a dual complex is promoted too, for each operator
        assertEquals(SHAPE_FUN_DUAL.format("cadd(cmult(complex(2.0), z), -complex(1.0))"), loops("2z-1").second)
        // In 1/z the real 1 is wrapped in complex() before cdiv, like the 2 and 1 above.
        assertEquals(SHAPE_FUN_DUAL.format("cdiv(complex(1.0), z)"), loops("\\frac{1}{z}").second)
        for (op in listOf(Expr.exp2, Expr.exp10)) assertEquals(Precision.DUAL, op.of(z(Precision.DUAL)).precision)
    }

    @Test
    fun errorIndicatorInTheShapeEditor() {
        // Unlike the tests above, this one uses the app's attached fragment, whose view binding
        // holds the indicator.
        val activity = startApp().get()
        val fragment = activity.shapeFragment
        val shape = Shape("custom", customLoop = true)
        fragment.setCustomLoop("\\left(z^2+c", shape)
        assertEquals(View.VISIBLE, fragment.b.eqnErrorIndicator.visibility)
        // The rejected equation leaves the new shape's loopSF empty; the valid one that follows
        // fills it and hides the indicator with INVISIBLE, not GONE.
        assertEquals("", shape.loopSF)
        fragment.setCustomLoop("z^2+c", shape)
        assertEquals(View.INVISIBLE, fragment.b.eqnErrorIndicator.visibility)
        assertEquals(SHAPE_FUN_SINGLE.format("(csqr(z) + c)"), shape.loopSF)
    }

}
