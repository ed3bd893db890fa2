/*
 * Formats a string resource with a value and makes the first occurrence of that value bold. When
 * the value is null, it returns the unformatted resource instead.
 */
package sharing

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.StringRes

fun createBoldText(context: Context, @StringRes fullTextRes: Int, boldText: String?) =
    if (boldText != null) {
        val text =
            String.format(context.getString(fullTextRes), boldText)

        // indexOf finds the first match, and that match may lie in the template text before the
        // inserted value.
        val startPos = text.indexOf(boldText)
        val endPos = startPos + boldText.length

        val spannable = SpannableString(text)

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startPos,
            endPos,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable
    } else {
        SpannableString(context.getString(fullTextRes))
    }
