/*
 * Holds the app settings screen state and reacts to taps on its options. Sections are rebuilt
 * asynchronously by turning fixed lists of item ids into options through the conversion use case,
 * and the result is stored in a Compose-observed state. Taps on toggles write the new value to the
 * user or offline preferences and then rebuild the sections so the options reflect it. Taps that
 * lead elsewhere queue a one-off event in the view state, and the screen is expected to clear each
 * handled event with removeEvent.
 */
package com.galdemex.settings.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.user.UserSession
import com.galdemex.enthusiast.EnthusiastRepository
import download.settings.MeteredDownloadOption
import download.settings.OfflineBooksSettings
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.settings.ConvertToSettingsOptionUseCase
import settings.SettingsEvent
import settings.SettingsItemId
import settings.SettingsOption
import settings.SettingsSection
import settings.SettingsViewState
import timber.log.Timber

class AppSettingsViewModel @Inject constructor(
    private val flags: Flags,
    private val userPref: UserSession,
    private val offlinePref: OfflineBooksSettings,
    private val convertToSettingsOptionUseCase: ConvertToSettingsOptionUseCase,
    private val enthusiastRepository: EnthusiastRepository,
): ViewModel() {

    /**
     * Every change replaces the whole SettingsViewState through setState, so Compose readers of
     * viewState see each update.
     */
    private val state: MutableState<SettingsViewState> = mutableStateOf(SettingsViewState())

    val viewState: SettingsViewState
        get() = state.value

    private fun setState(value: SettingsViewState) {
        state.value = value
    }

    /**
     * A duplicate event is ignored, so two taps on AppVersion before the screen calls removeEvent
     * still leave a single ShowEasterEgg. The list is copied so the new state gets a new list
     * instance.
     */
    private fun addEvent(event: SettingsEvent) {
        if (viewState.events.contains(event)) return

        setState(viewState.copy(events = viewState.events.toMutableList().apply { add(event) } ))
    }

    /**
     * Removes only the first equal event. If the event is absent, the state is still replaced with
     * an equal copy.
     */
    fun removeEvent(event: SettingsEvent) {
        setState(viewState.copy(events = viewState.events.toMutableList().apply { remove(event) } ))
    }

    /**
     * Returns null when the admin flag is off, so generateSections leaves the section out
     * entirely. This section has no header.
     */
    private suspend fun adminSection(): SettingsSection? {
        if (!flags.isAdminPage()) return null

        val itemIds = listOf(SettingsItemId.AdminPage)
        val options = mutableListOf<SettingsOption>()
        // A null result from convert is dropped, so a section can end up with fewer options than
        // ids, or none at all.
        for (itemId in itemIds)  {
            val option = convertToSettingsOptionUseCase.convert(itemId)
            option?.let { options.add(it) }
        }
        return SettingsSection(
            options = options
        )
    }

    /**
     * The options keep the order of the ids here: the enthusiast program first, then diagnostics.
     */
    private suspend fun advancedSection(): SettingsSection {
        val header = StringSource(R.string.advanced)
        val itemIds = mutableListOf<SettingsItemId>()
        itemIds.add(SettingsItemId.JoinGaldemexEnthusiastProgram)
        itemIds.add(SettingsItemId.ShowDiagnostics)
        val options = mutableListOf<SettingsOption>()
        for (itemId in itemIds)  {
            val option = convertToSettingsOptionUseCase.convert(itemId)
            option?.let { options.add(it) }
        }
        return SettingsSection(header, options)
    }

    private suspend fun appearanceSection(): SettingsSection {
        val header = StringSource(R.string.appearance)
        val itemIds = mutableListOf<SettingsItemId>()
        itemIds.add(SettingsItemId.AppTheme)
        val options = mutableListOf<SettingsOption>()
        for (itemId in itemIds)  {
            val option = convertToSettingsOptionUseCase.convert(itemId)
            option?.let { options.add(it) }
        }
        return SettingsSection(header, options)
    }

    /**
     * The three toggles in this section are rebuilt after each tap, so their options come from the
     * preferences as they are after that tap.
     */
    private suspend fun contentSection(): SettingsSection {
        val header = StringSource(R.string.content)
        val itemIds = mutableListOf<SettingsItemId>()
        itemIds.add(SettingsItemId.DownloadOverWifi)
        itemIds.add(SettingsItemId.ShowAudiobooks)
        itemIds.add(SettingsItemId.ShowEbooks)
        itemIds.add(SettingsItemId.Languages)
        val options = mutableListOf<SettingsOption>()
        for (itemId in itemIds)  {
            val option = convertToSettingsOptionUseCase.convert(itemId)
            option?.let { options.add(it) }
        }
        return SettingsSection(header, options)
    }

    private suspend fun aboutSection(): SettingsSection {
        val header = StringSource(R.string.about)
        val itemIds = mutableListOf<SettingsItemId>()
        itemIds.add(SettingsItemId.AppVersion)
        itemIds.add(SettingsItemId.Acknowledgements)
        val options = mutableListOf<SettingsOption>()
        for (itemId in itemIds)  {
            val option = convertToSettingsOptionUseCase.convert(itemId)
            option?.let { options.add(it) }
        }
        return SettingsSection(header, options)
    }

    /**
     * The order on screen is admin (only if the flag is set), content, appearance, advanced,
     * about. That makes five sections with the flag on and four with it off.
     */
    private suspend fun generateSections(): List<SettingsSection> {
        val sections = mutableListOf<SettingsSection>()
        adminSection()?.let { sections.add(it) }
        sections.add(contentSection())
        sections.add(appearanceSection())
        sections.add(advancedSection())
        sections.add(aboutSection())
        return sections
    }

    private fun updateSections() {
        viewModelScope.launch {
            // viewState is read after generateSections() returns, so this copy carries the current
            // state. Each call launches its own coroutine, and earlier ones are not cancelled.
            val sections = generateSections()
            setState(viewState.copy(sections = sections))
        }
    }

    /**
     * Until the first launched coroutine finishes, viewState holds whatever SettingsViewState()
     * sets for sections.
     */
    init {
        updateSections()
    }

    fun refresh() {
        updateSections()
    }

    /**
     * Navigation items only add an event and leave the sections alone. Toggle items write a
     * preference and then call updateSections.
     */
    fun onOptionClicked(id: SettingsItemId) {
        when(id) {
            SettingsItemId.AppVersion -> {
                addEvent(SettingsEvent.ShowEasterEgg)
            }
            SettingsItemId.DownloadOverWifi -> {
                // The tap flips between the two options. When asking on metered networks is on, it
                // switches to downloading on all networks, and when it is off, it switches back to
                // asking first.
                val isAskBeforeDownloadEnabled = offlinePref.isAskBeforeDownloadingOnMetered()
                if (isAskBeforeDownloadEnabled) {
                    offlinePref.setMeteredDownloadSetting(MeteredDownloadOption.DOWNLOAD_ON_ALL_NETWORKS)
                } else if (!isAskBeforeDownloadEnabled) {
                    offlinePref.setMeteredDownloadSetting(MeteredDownloadOption.ASK_BEFORE_DOWNLOADING_ON_METERED)
                }
                updateSections()
            }
            SettingsItemId.ShowAudiobooks -> {
                // The value is read, then written negated, so each tap flips the audio filter. For
                // example, true becomes false.
                val isAudioEnabled = userPref.globalFiltersAudio
                userPref.globalFiltersAudio = !isAudioEnabled
                updateSections()
            }
            SettingsItemId.ShowEbooks -> {
                val isEbookEnabled = userPref.globalFiltersEbook
                userPref.globalFiltersEbook = !isEbookEnabled
                updateSections()
            }
            SettingsItemId.Languages -> {
                addEvent(SettingsEvent.NavigateToLanguagePicker)
            }
            SettingsItemId.Acknowledgements -> {
                addEvent(SettingsEvent.NavigateToAcknowledgements)
            }
            SettingsItemId.AdminPage -> {
                addEvent(SettingsEvent.NavigateToAdminLounge)
            }
            SettingsItemId.JoinGaldemexEnthusiastProgram -> {
                // With an expired token, the user is marked logged out and the program is switched
                // off in a launched coroutine that logs each emitted value. updateSections runs
                // right away rather than after collection, so the rebuilt options may come before
                // the repository call finishes. With a valid token, only the dialog event is
                // queued.
                if (userPref.isTokenExpired) {
                    userPref.setLoggedIn(false)
                    viewModelScope.launch {
                        enthusiastRepository.toggleEnthusiastProgram(isEnthusiast = false).collect {
                            Timber.d("enthusiast: %s", it)
                        }
                    }
                    updateSections()
                } else {
                    addEvent(SettingsEvent.NavigateToEnthusiastDialog)
                }
            }
            SettingsItemId.ShowDiagnostics -> {
                addEvent(SettingsEvent.NavigateToDiagnosticsPage)
            }
            SettingsItemId.AppTheme -> {
                addEvent(SettingsEvent.NavigateToAppThemePicker)
            }
        }
    }
}
