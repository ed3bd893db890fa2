/*
 * Styles reader widgets from the book's current color scheme. Edit texts get a theme-specific
 * rounded background plus a hint color. Bottom-sheet headers get border, close-button, title and
 * background colors. Color strings go through Color.parseColor, which throws
 * IllegalArgumentException when a string cannot be parsed.
 */
package ui.theme

import android.graphics.Color
import android.widget.EditText
import com.teltelix.epub.reader.model.EpubBookSettings
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.bottomsheet.BottomSheetHeader
import reader.fonts.ReaderColors

fun ReaderColors.applyThemeToEditText(editText: EditText) {
    val colorScheme = settings.getColorScheme()
    // The checks run in order and the first match wins. A scheme matching none of them falls back
    // to the default rounded background.
    when {
        colorScheme.isBlueTheme() ->
            editText.setBackgroundResource(R.drawable.rounded_corner_edittext_blue_theme)
        colorScheme.isGreenTheme() ->
            editText.setBackgroundResource(R.drawable.rounded_corner_edittext_green_theme)
        colorScheme.isSangriaTheme() ->
            editText.setBackgroundResource(R.drawable.rounded_corner_edittext_sangria_theme)
        colorScheme.isWarmGreyTheme() ->
            editText.setBackgroundResource(R.drawable.rounded_corner_edittext_warm_grey_theme)
        colorScheme.isNightTheme() ->
            editText.setBackgroundResource(R.drawable.rounded_corner_edittext_dark_theme)
        colorScheme.isWhiteTheme() ->
            editText.setBackgroundResource(R.drawable.rounded_corner_edittext_white_theme)
        else -> editText.setBackgroundResource(R.drawable.rounded_corner_edittext)
    }
    // The hint takes the scheme's text color whichever background was chosen.
    editText.setHintTextColor(Color.parseColor(colorScheme.textColor))
}

fun BottomSheetHeader.applyThemeToBottomSheetHeader(settings: EpubBookSettings) {
    val colorScheme = settings.getColorScheme()
    // Each color is parsed once and reused. The text color goes to the border, and the accent
    // color to both the close button and the title.
    val textColor = Color.parseColor(colorScheme.textColor)
    val accentColor = Color.parseColor(colorScheme.accentColor)

    setBorderColor(textColor)
    setCloseButtonColor(accentColor)
    setTitleTextColor(accentColor)
    setBackgroundColor(Color.parseColor(colorScheme.backgroundColor))
}
