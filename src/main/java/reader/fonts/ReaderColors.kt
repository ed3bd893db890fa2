/*
 * Turns the colour strings of the settings' colour scheme into Android colour ints and
 * ColorStateLists for backgrounds and text, and decides whether the chosen theme counts as dark.
 * Every call parses the strings again with Color.parseColor, so a malformed string throws
 * IllegalArgumentException at that call and not at construction.
 */
package reader.fonts

import android.content.res.ColorStateList
import android.graphics.Color
import com.teltelix.epub.reader.model.ColorSchemes
import com.teltelix.epub.reader.model.EpubBookSettings

class ReaderColors(
    val settings: EpubBookSettings
) {

    fun getBackgroundColorStateList(): ColorStateList {
        return ColorStateList.valueOf(Color.parseColor(settings.colorScheme.backgroundColor))
    }

    fun getBackgroundColor(): Int {
        return Color.parseColor(settings.colorScheme.backgroundColor)
    }

    /**
     * Returns the same list as buildTextColorStateList under a selection-tint name.
     */
    fun getSelectionTintColors(): ColorStateList {
        return buildTextColorStateList()
    }

    /**
     * Entries match in array order and the first match wins. Because of that, the enabled entry
     * comes last so pressed and unchecked views get the secondary colour.
     */
    fun buildTextColorStateList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_pressed),  // pressed
            intArrayOf(android.R.attr.state_enabled) // enabled
        )

        val textColor = Color.parseColor(settings.colorScheme.textColor)
        val selectedTextColor = Color.parseColor(settings.colorScheme.secondaryColor)

        // Colours pair with states by index: the disabled and enabled entries get the text colour,
        // and the unchecked and pressed entries get the secondary colour.
        val colors = intArrayOf(
            textColor,
            selectedTextColor,
            selectedTextColor,
            textColor
        )

        return ColorStateList(states, colors)
    }

    /**
     * Checks the scheme variant for the current system mode: the light item when dark mode is off,
     * the dark item when it is on. For example, isDarkModeOn false with lightItem.isDarkMode true
     * gives true.
     */
    fun isDarkThemeApplicable(isDarkModeOn: Boolean): Boolean {
        val scheme = ColorSchemes.getSchemeByName(settings.colorTheme)
        return scheme.lightItem.isDarkMode && !isDarkModeOn || scheme.darkItem.isDarkMode && isDarkModeOn
    }
}
