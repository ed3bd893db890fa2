/*
 * An optionally titled group of settings rows, empty by default.
 */
package settings

import com.galdemex.base.util.ResolvableString

data class SettingsSection(
    val title: ResolvableString? = null,
    val options: List<SettingsOption> = emptyList()
)
