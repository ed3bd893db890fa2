/*
 * Wraps a BooleanPreference keyed "cdn_bypass" as the delegated cdnBypass property, which init
 * sets to false whenever an instance is built.
 */
package app.cdn

import android.content.Context
import app.preferences2.BooleanPreference
import javax.inject.Inject

class CdnBypassPreference @Inject constructor(
    private val context: Context
) {
    private val preferences = BooleanPreference(context, "cdn_bypass", false)

    var cdnBypass by preferences

    init {
        cdnBypass = false
    }
}
