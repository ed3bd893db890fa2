/*
 * Exposes a nullable social id through a StringPreference delegate under the "social_id" key,
 * defaulting to null.
 */
package account2

import android.content.Context
import app.preferences2.StringPreference
import javax.inject.Inject

class SocialIdPrefs
@Inject
constructor(private val context: Context) {

    private val socialIdPreference = StringPreference(
        context = context,
        key = "social_id",
        defVal = null
    )
    var socialId by socialIdPreference
}
