package theme

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.galdemex.base.ui.R
import javax.inject.Inject

/**
 * Reads and sets the app's dark-mode preference, stored in [DarkModePreferences].
 * The chosen mode is applied via [AppCompatDelegate.setDefaultNightMode].
 */
class DarkModeController @Inject constructor(
    private val themePreferences: DarkModePreferences,
    private val context: Context,
) {

    // True while no mode has been stored yet.
    private fun isModeUnset(): Boolean =
        themePreferences.darkModeTheme == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED

    /**
     * Whether dark mode is in effect, falling back to the system setting unless
     * Light or Dark was explicitly chosen.
     */
    val isDarkActive: Boolean
        get() = when (themePreferences.darkModeTheme) {
            // Any value other than YES or NO, including unset and follow-system, defers to the
            // current system configuration.
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> context.isSystemInDarkTheme()
        }

    /**
     * Unset and follow-system both show the system option.
     */
    val modeLabelRes: Int
        get() = when (themePreferences.darkModeTheme) {
            AppCompatDelegate.MODE_NIGHT_YES -> R.string.dark_mode_option_dark
            AppCompatDelegate.MODE_NIGHT_NO -> R.string.dark_mode_option_light
            else -> R.string.dark_mode_option_system
        }

    /**
     * Each setter stores the mode before applying it, so reapplyStoredMode later restores the same
     * choice.
     */
    fun setLight() {
        themePreferences.darkModeTheme = AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun setDark() {
        themePreferences.darkModeTheme = AppCompatDelegate.MODE_NIGHT_YES
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    fun setFollowSystem() {
        themePreferences.darkModeTheme = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Re-applies the stored mode; when nothing has been stored yet, switches to
     * following the system.
     */
    fun reapplyStoredMode() {
        // Storing FOLLOW_SYSTEM here means later calls take the else branch.
        if (isModeUnset()) {
            setFollowSystem()
        } else {
            // The stored value is passed to AppCompatDelegate unchanged.
            AppCompatDelegate.setDefaultNightMode(themePreferences.darkModeTheme)
        }
    }
}
