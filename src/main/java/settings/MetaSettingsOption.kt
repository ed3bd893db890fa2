/*
 * A settings row that adds a meta text to a wrapped SimpleSettingsOption and forwards enabled, id,
 * title and subtitle to it. Equality compares both the meta text and the wrapped option.
 */
package settings

import com.galdemex.base.util.ResolvableString

data class MetaSettingsOption(
    val metaText: ResolvableString,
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
