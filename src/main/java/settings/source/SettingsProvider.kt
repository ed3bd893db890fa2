package settings.source

import qy.n_2

/**
 * settings is an n_2 whose two type arguments are both String.
 */
interface SettingsProvider {
    val settings: n_2<String, String>
}
