/*
 * Exposes the "language" string, with an empty default, as a property whose reads and writes are
 * delegated to a StringPreference.
 */
package app.badges

import android.content.Context
import app.preferences2.StringPreference
import javax.inject.Inject

class LanguagePreference @Inject constructor(private val context: Context) {
    private val preference = StringPreference(context, "language", "")

    var language: String? by preference
}
