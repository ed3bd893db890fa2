/*
 * One-shot requests from the settings screen: six navigation targets, plus showing an easter egg.
 */
package settings

enum class SettingsEvent {
    NavigateToAdminLounge,
    NavigateToLanguagePicker,
    NavigateToAppThemePicker,
    NavigateToEnthusiastDialog,
    NavigateToDiagnosticsPage,
    NavigateToAcknowledgements,
    ShowEasterEgg
}
