/*
 * Shared row contract. Because it is sealed, implementations must be in this module and package.
 */
package settings

import com.galdemex.base.util.ResolvableString

sealed interface SettingsOption {
    val enabled: Boolean
    val id: Any
    val title: ResolvableString
    val subtitle: ResolvableString?
}
