/*
 * Describes one profile option: its type plus title and content-description text.
 */
package app.profile

import com.galdemex.base.util.StringSource

data class ProfileOption(
    val type: ProfileOptionType,
    val title: StringSource,
    val contentDescription: StringSource,
)
