package com.quavidor.fractaleye

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The shape editor's equation field: a page running MathQuill (assets/mathquill/index.html, whose
 * MathQuill and jQuery files come from npm at build time). The keys are typed with [type] (and
 * [left], [right], [backspace]): each sends its command to the page's MathQuill field `mq`, and
 * the page reports each edit's LaTeX through [setLatex]. The view also applies each key to its own
 * copy of the equation ([MathQuillEquation]), so [latex] and [onLatexChanged] follow the keys
 * before the page has loaded, and where no JavaScript runs.
 */
@SuppressLint("SetJavaScriptEnabled")
class MathQuillView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    /**
     * A key of the editor, shown as [label]: typing it runs [js] on the page's field and [edit]
     * on the view's own copy, which together make the same change.
     */
    class Key internal constructor(
        val label: String,
        internal val js: String,
        internal val edit: MathQuillEquation.() -> Unit
    )

    var latex = ""
        private set
    var onLatexChanged: (String) -> Unit = {}

    private val equation = MathQuillEquation()
    private var pageLoaded = false

    init {
        settings.javaScriptEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
        addJavascriptInterface(this, "Android")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                pageLoaded = true
                evaluateJavascript("mq.latex(${jsString(latex)})", null)
            }
        }
        loadUrl(PAGE)
    }

    /** Shows [newLatex] as the equation, the cursor at its end, without reporting it as an edit. */
    fun setEquation(newLatex: String) {
        equation.set(newLatex)
        latex = newLatex
        send("mq.latex(${jsString(newLatex)})")
    }

    fun type(key: Key) = press(key.js, key.edit)
    fun left() = press("mq.keystroke('Left')") { left() }
    fun right() = press("mq.keystroke('Right')") { right() }
    fun backspace() = press("mq.keystroke('Backspace')") { backspace() }

    /** Called by the page with the equation's LaTeX after each edit (on the page's JavaScript thread). */
    @JavascriptInterface
    fun setLatex(newLatex: String) {
        post { update(newLatex) }
    }

    private fun press(js: String, edit: MathQuillEquation.() -> Unit) {
        equation.edit()
        send(js)
        update(equation.latex())
    }

    private fun update(newLatex: String) {
        if (newLatex == latex) return
        latex = newLatex
        onLatexChanged(newLatex)
    }

    private fun send(js: String) {
        if (pageLoaded) evaluateJavascript("$js;mq.focus()", null)
    }

    companion object {

        const val PAGE = "file:///android_asset/mathquill/index.html"

        /** [s] as a JavaScript string literal. */
        fun jsString(s: String) = "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'"

        /** Types [text] (letters, digits, + - .). */
        fun text(label: String, text: String = label) =
            Key(label, "mq.typedText(${jsString(text)})") { type(text) }

        /** A symbol command such as \pi or \cdot, which MathQuill writes as [command] and a space. */
        fun symbol(label: String, command: String) =
            Key(label, "mq.cmd(${jsString(command)})") { symbol("$command ") }

        /** An empty fraction, square root or superscript ([name] \frac, \sqrt or ^), the cursor in it. */
        fun command(label: String, name: String) =
            Key(label, "mq.cmd(${jsString(name)})") {
                command(when (name) {
                    "\\frac" -> MathQuillEquation.Kind.FRAC
                    "\\sqrt" -> MathQuillEquation.Kind.SQRT
                    else -> MathQuillEquation.Kind.SUP
                })
            }

        /** A superscript holding [exponent], the cursor after it. */
        fun power(label: String, exponent: String) =
            Key(label, "mq.write(${jsString("^$exponent")})") { superscript(exponent) }

        /** An empty pair of brackets [sides] (e.g. "()" or "||"), the cursor in it, after [name] if one is given. */
        fun brackets(label: String, sides: String, name: String = "") = Key(
            label,
            "mq.write(${jsString(name + "\\left" + sides[0] + "\\right" + sides[1])});mq.keystroke('Left')"
        ) {
            type(name)
            command(MathQuillEquation.Kind.BRACKET, sides)
        }

        /** The operator [name] applied to an empty pair of parentheses, e.g. sin(). */
        fun function(name: String) = brackets(name, "()", name)

        /** Typing an opening parenthesis, as MathQuill does (its closing side a ghost until typed). */
        val leftParen = Key("(", "mq.typedText('(')") { open("()") }

        /** Typing a closing parenthesis. */
        val rightParen = Key(")", "mq.typedText(')')") { close("()") }

    }

}
