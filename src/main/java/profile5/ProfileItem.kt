/*
 * Row data: the row type, a resolvable label and a drawable icon resource.
 */
package profile5

import com.galdemex.base.util.StringSource

data class ProfileItem(
    val itemType: ProfileItemType,
    val settingName: StringSource,
    val icon: Int,
)
