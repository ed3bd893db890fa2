package settings

/**
 * One-off actions for the settings screen to carry out.
 */
internal enum class SettingsEvent {
    NavigateToAdminLounge,
    NavigateToLanguagePicker,
    NavigateToAppThemePicker,
    NavigateToEnthusiastDialog,
    NavigateToDiagnosticsPage,
    NavigateToAcknowledgements,
    ShowEasterEgg
}
