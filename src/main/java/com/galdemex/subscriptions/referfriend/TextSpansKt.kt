/*
 * Builds a SpannableString from the whole text and gives the first match of a substring a
 * text-appearance style resource. One helper also makes that range clickable. Both find the range
 * with indexOf, so the substring must occur in the text.
 */
package com.galdemex.subscriptions.referfriend

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes

fun TextView.applyClickableStyle(
    textToStyleAndClick: String,
    wholeText: String,
    @StyleRes style: Int,
    action: () -> Unit
) {
    val span = SpannableString(wholeText)
    // The search is case-sensitive. A missing substring gives -1, and setSpan then rejects the
    // negative range.
    val startIndex = wholeText.indexOf(
        string = textToStyleAndClick,
        startIndex = 0,
        ignoreCase = false
    )
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        // Not calling super drops the default link colour and underline, so the range looks only
        // as the TextAppearanceSpan styles it.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    span.setSpan(
        TextAppearanceSpan(context, style),
        startIndex,
        startIndex + textToStyleAndClick.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    span.setSpan(
        clickableSpan,
        startIndex,
        startIndex + textToStyleAndClick.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    setText(span, TextView.BufferType.SPANNABLE)
    // Touches reach the ClickableSpan only when LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.applyTextStyle(
    wholeText: String,
    styledText: String,
    @StyleRes style: Int
) {
    val span = SpannableString(wholeText)
    // Matches regardless of case, so "pro" finds "Pro". The span covers styledText.length
    // characters from that match.
    val startIndex = wholeText.indexOf(
        string = styledText,
        startIndex = 0,
        ignoreCase = true
    )
    span.setSpan(
        TextAppearanceSpan(context, style),
        startIndex,
        startIndex + styledText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = span
}
