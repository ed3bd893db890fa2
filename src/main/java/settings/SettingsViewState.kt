/*
 * Settings screen state: pending events and the sections to show, both empty by default.
 */
package settings

data class SettingsViewState(
    val events: List<Any> = emptyList(),
    val sections: List<SettingsSection> = emptyList()
)
