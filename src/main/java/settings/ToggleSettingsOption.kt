/*
 * A settings row with an on/off state. Checked is stored here, while enabled, id, title and
 * subtitle are read from the wrapped SimpleSettingsOption.
 */
package settings

import com.galdemex.base.util.ResolvableString

data class ToggleSettingsOption(
    val checked: Boolean,
    private val simpleSettingsOption: SimpleSettingsOption
) : SettingsOption {
    override val enabled: Boolean
        get() = simpleSettingsOption.enabled
    override val id: Any
        get() = simpleSettingsOption.id
    override val title: ResolvableString
        get() = simpleSettingsOption.title
    override val subtitle: ResolvableString?
        get() = simpleSettingsOption.subtitle
}
