/*
 * Looks up a typeface for a font label and sets it on the given TextView. Labels are compared
 * case-insensitively against seven names, and any other label, including an empty one, gets
 * Typeface.DEFAULT.
 */
package reader.font

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import app.imaging.ReaderAssets
import com.teltelix.epub.reader.R

object FontApplier {
    fun applyFont(label: String, tvName: TextView, context: Context) {
        // The branches are tried top to bottom, but equals tests whole strings, so
        // "merriweather_sans" never falls into the "merriweather" branch whatever their order.
        // Several branches pass loadTypeface a third argument that differs from the label, for
        // example "dyslexic" passes "opendyslexicregular".
        val typeface = when {
            label.equals("notosans", ignoreCase = true) ->
                ReaderAssets.loadTypeface(context, R.raw.rd_notosansregular, "notosans")
            label.equals("merriweather_sans", ignoreCase = true) ->
                ReaderAssets.loadTypeface(context, R.raw.rd_merriweathersansregular, "merriweathersansregular")
            label.equals("merriweather", ignoreCase = true) ->
                ReaderAssets.loadTypeface(context, R.raw.rd_merriweatherregular, "merriweatherregular")
            label.equals("notosansserif", ignoreCase = true) ->
                ReaderAssets.loadTypeface(context, R.raw.rd_noto_serif_regular, "notosansserifregular")
            label.equals("roboto", ignoreCase = true) ->
                ReaderAssets.loadTypeface(context, R.raw.rd_roboto, "roboto")
            label.equals("ubuntu", ignoreCase = true) ->
                ReaderAssets.loadTypeface(context, R.raw.rd_ubuntu_regular, "ubuntu")
            label.equals("dyslexic", ignoreCase = true) ->
                ReaderAssets.loadTypeface(context, R.raw.rd_opendyslexicregular, "opendyslexicregular")
            else -> Typeface.DEFAULT
        }

        tvName.typeface = typeface
    }
}
