/*
 * Builds one SpannableString from the text and adds spans to it. The TextView shows them only
 * after build() sets that string as its text. Every styling call finds matches in the plain text
 * through forEachOccurrence, so each call marks all non-overlapping, case-sensitive occurrences.
 * Calls can be chained in any order before build().
 */
package com.jalvavel.app.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Styles parts of a TextView's text: decorate(textView, text), then makeTextClickable / setTextStyle
 * for each part (every occurrence of it), then build() puts the result into the TextView.
 */
class TextDecorator private constructor(private val textView: TextView, private val content: String) {

    private val decoratedContent = SpannableString(content)

    interface OnTextClickListener {
        fun onClick(view: View, text: String)
    }

    companion object {
        fun decorate(textView: TextView, content: String) = TextDecorator(textView, content)
    }

    fun makeTextClickable(
        listener: OnTextClickListener,
        @ColorInt color: Int,
        underlineText: Boolean,
        vararg texts: String
    ): TextDecorator {
        // LinkMovementMethod lets the ClickableSpans receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        for (text in texts) {
            forEachOccurrence(text) { start ->
                decoratedContent.setSpan(object : ClickableSpan() {
                    // The listener receives the matched phrase, not the whole text, so one
                    // listener can tell the phrases apart.
                    override fun onClick(view: View) = listener.onClick(view, text)

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = underlineText
                    }
                }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return this
    }

    fun setTextStyle(style: Int, vararg texts: String): TextDecorator {
        for (text in texts) {
            forEachOccurrence(text) { start ->
                decoratedContent.setSpan(StyleSpan(style), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return this
    }

    fun build() {
        textView.text = decoratedContent
    }

    private fun forEachOccurrence(text: String, action: (Int) -> Unit) {
        // An empty phrase matches at every index and the search would never advance, so it is
        // skipped.
        if (text.isEmpty()) return
        var start = content.indexOf(text)
        while (start >= 0) {
            action(start)
            // Searching again from the end of the match keeps the hits from overlapping: "aa" in
            // "aaaa" matches at 0 and 2.
            start = content.indexOf(text, start + text.length)
        }
    }
}
