package reader.fonts

import android.content.res.ColorStateList
import android.graphics.Color
import com.teltelix.epub.reader.model.EpubBookSettings

/**
 * Holds the active colour scheme's colours. Each getter parses the scheme string again on every
 * call.
 */
class ReaderColors(
    val settings: EpubBookSettings
) {

    fun getBackgroundColorStateList(): ColorStateList {
        // Color.parseColor throws IllegalArgumentException when the scheme string is not a colour
        // it can read.
        return ColorStateList.valueOf(Color.parseColor(settings.colorSchemeItem.bgColor))
    }

    fun getBackgroundColor(): Int {
        return Color.parseColor(settings.colorSchemeItem.bgColor)
    }

    fun getSelectionTintColors(): ColorStateList {
        return buildTextColorStateList()
    }

    /**
     * Entries match in array order and the first match wins. Because of that, any enabled view
     * gets textColor.
     */
    fun buildTextColorStateList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_pressed)  // pressed
        )

        val textColor = Color.parseColor(settings.colorSchemeItem.textColor)
        val selectedTextColor = Color.parseColor(settings.colorSchemeItem.secondaryColor)

        val colors = intArrayOf(
            textColor,
            textColor,
            selectedTextColor,
            selectedTextColor
        )

        return ColorStateList(states, colors)
    }

    fun isDarkThemeApplicable(isDarkModeOn: Boolean): Boolean {
        // && binds tighter than ||. Dark applies when the light-mode flag is set and dark mode is
        // off, or when the dark-mode flag is set and dark mode is on.
        return settings.colorSchemeItem.isDarkInLightMode && !isDarkModeOn || settings.colorSchemeItem.isDarkInDarkMode && isDarkModeOn
    }
}
