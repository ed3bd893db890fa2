/*
 * Holds onboarding flags and choices in the given SharedPreferences. Each property is delegated to
 * a BooleanPreference, StringPreference or StringSetPreference wrapper bound to its own key, so
 * callers use plain properties instead of keys. All wrappers share the one SharedPreferences
 * instance, and only the interest selections are kept private.
 */
package app.onboarding

import android.content.SharedPreferences
import app.preferences2.BooleanPreference
import app.preferences2.StringPreference
import app.preferences2.StringSetPreference

class OnboardingPrefs(private val sharedPreferences: SharedPreferences) {

    var appInstanceIdWasSent by BooleanPreference(
        sharedPreferences,
        key = "app_instance_id_sent"
    )

    /**
     * Reads as false until a value has been stored under this key.
     */
    var isOnboarding by BooleanPreference(
        sharedPreferences,
        key = "is_onboarding",
        defaultValue = false
    )

    /**
     * Stores the front page variant.
     */
    var frontPageVariant by StringPreference(
        sharedPreferences,
        key = "front_page_variant",
        defVal = null
    )

    /**
     * Holds the interest picker selections as a string set, starting empty, under the key
     * interest_picker_selections.
     */
    private var unsentInterests by StringSetPreference(
        sharedPreferences,
        key = "interest_picker_selections",
        defVal = emptySet()
    )

    /**
     * Set once the interest picker has been dismissed; false by default.
     */
    var interestPickerWasClosed by BooleanPreference(
        sharedPreferences,
        key = "interest_picker_closed",
        defaultValue = false
    )

    /**
     * Whether the user has selected a language.
     */
    var userHasSelectedLanguage by BooleanPreference(
        sharedPreferences,
        key = "user_has_sel_lang",
        defaultValue = false
    )

    /**
     * Records whether the store offers a single language; false by default.
     */
    var storeHasOneLanguage by BooleanPreference(
        sharedPreferences,
        key = "store_has_one_lang",
        defaultValue = false
    )
}
