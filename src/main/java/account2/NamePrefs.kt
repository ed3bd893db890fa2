/*
 * Stores the account's first and last name in the private "account_pref" shared preferences file
 * through two StringPreference delegates that default to an empty string. getAccountPreferences()
 * hands out that same file, and clear() empties every key in it, not only the two names.
 */
package account2

import android.content.Context
import android.content.SharedPreferences
import app.preferences2.StringPreference
import javax.inject.Inject

class NamePrefs
@Inject
constructor(
        private val context: Context
) {

    private val firstNamePreference = StringPreference(
            pref = getPrefs(),
            key = "first_name",
            defVal = ""
    )
    var firstName by firstNamePreference

    private val lastNamePreference = StringPreference(
            pref = getPrefs(),
            key = "last_name",
            defVal = ""
    )
    var lastName by lastNamePreference

    private fun getPrefs() = context.getSharedPreferences("account_pref", Context.MODE_PRIVATE)

    fun getAccountPreferences(): SharedPreferences {
        return context.getSharedPreferences("account_pref", Context.MODE_PRIVATE)
    }

    // This list is written separately from the keys passed to the two delegates above, so adding a
    // name field means updating both places.
    fun getPreferenceKeys(): List<String> {
        return listOf(
                "first_name",
                "last_name"
        )
    }

    fun clear() {
        getPrefs().edit().clear().apply()
    }
}
