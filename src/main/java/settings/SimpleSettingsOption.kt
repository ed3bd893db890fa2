/*
 * The basic settings row. Enabled defaults to true and subtitle to null. The meta and toggle rows
 * wrap it.
 */
package settings

import com.galdemex.base.util.ResolvableString

data class SimpleSettingsOption(
    override val id: Any,
    override val title: ResolvableString,
    override val subtitle: ResolvableString? = null,
    override val enabled: Boolean = true
): SettingsOption
