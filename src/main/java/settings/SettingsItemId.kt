/*
 * Identifiers for the individual settings rows. They can serve as a SettingsOption id.
 */
package settings

enum class SettingsItemId {
    AdminPage,
    DownloadOverWifi,
    ShowAudiobooks,
    ShowEbooks,
    Languages,
    AppTheme,
    JoinGaldemexEnthusiastProgram,
    ShowDiagnostics,
    AppVersion,
    Acknowledgements,
}
