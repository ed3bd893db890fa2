/*
 * Persists the dark-mode choice as an int under dark_mode_theme through a delegated property, with
 * MODE_NIGHT_UNSPECIFIED as the default when nothing is stored.
 */
package theme

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.preferences2.IntPreference
import javax.inject.Inject

class DarkModePreferences @Inject constructor(private val context: Context) {

    private val preferences = IntPreference(context, "dark_mode_theme", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    var darkModeTheme: Int by preferences
}
