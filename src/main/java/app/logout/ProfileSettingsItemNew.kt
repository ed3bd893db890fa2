/*
 * Data for one settings row: its type, label and icon.
 */
package app.logout

import com.galdemex.base.util.StringSource

data class ProfileSettingsItemNew(
    val settingType: SettingType,
    val settingName: StringSource,
    val icon: Int
)
