package com.quavidor.fractaleye

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The shape editor's equation field: a page running MathQuill. The page reports each edit's
 * LaTeX through [onLatexChanged]; the keys send it commands.
 */
@SuppressLint("SetJavaScriptEnabled")
class MathQuillView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    var latex = ""
        private set
    var onLatexChanged: (String) -> Unit = {}

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(this, "Android")
    }

    /** Called by the page with the equation's LaTeX after each edit. */
    @JavascriptInterface
    fun setLatex(newLatex: String) {
        latex = newLatex
        onLatexChanged(newLatex)
    }

}
