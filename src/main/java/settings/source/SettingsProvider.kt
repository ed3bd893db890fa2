package settings.source

import kotlin.Pair

/**
 * settings is a Pair whose two type arguments are both String.
 */
interface SettingsProvider {
    val settings: Pair<String, String>
}
