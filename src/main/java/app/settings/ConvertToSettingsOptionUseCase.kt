/*
 * Maps each SettingsItemId to the option model shown for that settings row, reading live values
 * from the injected session, offline, language, theme, preference and package sources at call
 * time. convert dispatches through a when to one private builder per id, and every call builds a
 * new object, so a changed preference shows only after convert runs again. Only the
 * enthusiast-program builder can return null, in which case no option exists for that id.
 */
package app.settings

import android.content.pm.PackageInfo
import app.language.LanguageRepositoryImpl
import app.preferences.AppPreferences
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.user.UserSession
import download.settings.OfflineBooksSettings
import settings.MetaSettingsOption
import settings.SettingsItemId
import settings.SettingsOption
import settings.SimpleSettingsOption
import settings.ToggleSettingsOption
import theme.DarkModeController
import java.util.Locale
import javax.inject.Inject

class ConvertToSettingsOptionUseCase @Inject constructor(
    private val languageRepository: LanguageRepositoryImpl,
    private val userPref: UserSession,
    private val offlinePref: OfflineBooksSettings,
    private val themeSelectionRepository: DarkModeController,
    private val appPreferences: AppPreferences,
    private val packageInfo: PackageInfo,
) {

    /**
     * The admin entry has a fixed title and description and no toggle or meta text.
     */
    private fun adminPageOption(): SimpleSettingsOption {
        return SimpleSettingsOption(
            id = SettingsItemId.AdminPage,
            title = StringSource(R.string.admin_page),
            subtitle = StringSource(R.string.admin_page_description),
        )
    }

    /**
     * checked mirrors offlinePref's ask-before-downloading-on-metered flag as stored, with no
     * inversion.
     */
    private fun downloadOverWifiOption(): SettingsOption =
        ToggleSettingsOption(
            checked = offlinePref.isAskBeforeDownloadingOnMetered(),
            simpleSettingsOption = SimpleSettingsOption(
                id = SettingsItemId.DownloadOverWifi,
                title = StringSource(R.string.settings_download_only_on_wifi_title),
                subtitle = StringSource(R.string.settings_download_only_on_wifi_description),
            ),
        )

    /**
     * The toggle shows the audio filter; it can only be switched off while e-books are shown.
     * showEbooksOption uses the same two flags the other way round.
     */
    private fun showAudiobooksOption(): SettingsOption =
        ToggleSettingsOption(
            checked = userPref.globalFiltersAudio,
            simpleSettingsOption = SimpleSettingsOption(
                id = SettingsItemId.ShowAudiobooks,
                title = StringSource(R.string.show_audiobooks),
                enabled = userPref.globalFiltersEbook,
            ),
        )

    /**
     * Example: ebook filter on and audio filter off gives checked true and enabled false here, so
     * the only shown format cannot be switched off.
     */
    private fun showEbooksOption(): SettingsOption =
        ToggleSettingsOption(
            checked = userPref.globalFiltersEbook,
            simpleSettingsOption = SimpleSettingsOption(
                id = SettingsItemId.ShowEbooks,
                title = StringSource(R.string.show_ebooks),
                enabled = userPref.globalFiltersAudio,
            ),
        )

    /**
     * The meta text is the joined, upper-cased ISO code list from join_intl_language_isoCodes,
     * rebuilt on every call.
     */
    private fun languagesOption(): MetaSettingsOption =
        MetaSettingsOption(
            simpleSettingsOption = SimpleSettingsOption(
                id = SettingsItemId.Languages,
                title = StringSource(R.string.settings_item_languages),
            ),
            metaText = join_intl_language_isoCodes,
        )

    /**
     * metaText uses the label resource of the current dark-mode choice, so it follows the theme
     * repository on each build.
     */
    private fun appThemeOption(): MetaSettingsOption =
        MetaSettingsOption(
            simpleSettingsOption = SimpleSettingsOption(
                id = SettingsItemId.AppTheme,
                title = StringSource(R.string.dark_mode_app_theme_title),
            ),
            metaText = StringSource(themeSelectionRepository.modeLabelRes),
        )

    /**
     * Gives a toggle only while isValraNixOn is false; when it is true the result is null and
     * convert returns no option for this id.
     */
    private suspend fun joinEnthusiastProgramSettingsOption(): SettingsOption? =
        if (!appPreferences.isValraNixOn()) {
            ToggleSettingsOption(
                checked = userPref.isTokenExpired,
                simpleSettingsOption = SimpleSettingsOption(
                    id = SettingsItemId.JoinGaldemexEnthusiastProgram,
                    title = StringSource(R.string.join_enthusiast_program),
                ),
            )
        } else {
            null
        }

    private fun showDiagnosticsOption(): SettingsOption =
        SimpleSettingsOption(
            id = SettingsItemId.ShowDiagnostics,
            title = StringSource(R.string.open_diagnostics_page),
            subtitle = StringSource(R.string.diagnostics_page_description),
        )

    /**
     * The package version name is the only format argument passed to empty_parametric.
     */
    private fun appVersionOption(): SettingsOption =
        MetaSettingsOption(
            simpleSettingsOption = SimpleSettingsOption(
                id = SettingsItemId.AppVersion,
                title = StringSource(R.string.galdemex_version),
            ),
            metaText = StringSource(R.string.empty_parametric, arrayOf(packageInfo.versionName!!)),
        )

    private fun acknowledgementsOption(): SettingsOption =
        SimpleSettingsOption(
            id = SettingsItemId.Acknowledgements,
            title = StringSource(R.string.acknowledgement),
        )

    /**
     * The when has no else, so it must cover every SettingsItemId; a new id without a branch stops
     * compilation. The function is suspend because one branch calls a suspend builder.
     */
    suspend fun convert(appSettingsOption: SettingsItemId): SettingsOption? =
        when (appSettingsOption) {
            SettingsItemId.AdminPage -> adminPageOption()
            SettingsItemId.AppTheme -> appThemeOption()
            SettingsItemId.AppVersion -> appVersionOption()
            SettingsItemId.DownloadOverWifi -> downloadOverWifiOption()
            SettingsItemId.JoinGaldemexEnthusiastProgram -> joinEnthusiastProgramSettingsOption()

            SettingsItemId.Languages -> languagesOption()
            SettingsItemId.ShowAudiobooks -> showAudiobooksOption()
            SettingsItemId.ShowDiagnostics -> showDiagnosticsOption()
            SettingsItemId.ShowEbooks -> showEbooksOption()
            SettingsItemId.Acknowledgements -> acknowledgementsOption()
        }

    /**
     * Collects every language from languageRepository, drops those whose isoValue is null,
     * upper-cases the rest with Locale.ROOT so device locale rules cannot change letters, and
     * joins them with comma and space. Example: isoValues en, null, sv give EN, SV, passed as the
     * one argument of empty_parametric.
     */
    private val join_intl_language_isoCodes: StringSource
        get() = StringSource(
            R.string.empty_parametric,
            arrayOf(languageRepository.getLanguages().mapNotNull {
                it.isoValue?.uppercase(Locale.ROOT)
            }.joinToString(", ")),
        )
}
