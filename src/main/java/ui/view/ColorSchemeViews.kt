package ui.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltelix.epub.reader.model.ColorSchemeItem

/**
 * Paints this view in the reader's colour scheme: the scheme's background behind it and the
 * scheme's text colour on every TextView inside it.
 */
fun View.applyColorScheme(colorScheme: ColorSchemeItem) {
    setBackgroundColor(Color.parseColor(colorScheme.backgroundColor))
    applyTextColor(this, Color.parseColor(colorScheme.textColor))
}

private fun applyTextColor(view: View, color: Int) {
    when (view) {
        is TextView -> view.setTextColor(color)
        is ViewGroup -> for (i in 0 until view.childCount) applyTextColor(view.getChildAt(i), color)
    }
}
