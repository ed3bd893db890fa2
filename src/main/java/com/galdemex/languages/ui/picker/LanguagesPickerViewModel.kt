/*
 * Loads the available languages into a header-plus-DataItem list, publishes it as a
 * LanguagesUiModel through LiveData, and saves the selected options to LanguageSettings.
 * Construction runs refreshLanguages, which fills languageItems from loadLanguageItems. Each
 * toggle then rewrites one entry of languageItems and posts a recomputed copy with enabled flags.
 * saveSelectedLanguages reads languageItems, so a save reflects every toggle since the last
 * refresh. In a store named "IN", nothing starts selected until the user has chosen, and no
 * device-locale default is applied.
 */
package com.galdemex.languages.ui.picker

import language.picker.LanguagePickerAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdemex.base.ui.R
import com.galdemex.base.util.preferences.language.LanguageSettings
import app.feed.items.DataItem
import app.feed.items.FeedItem
import app.feed.items.HeaderItem
import app.feed.items.LanguageOption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.language.LanguageRepository
import app.activity.ActivityCallbacks
import app.onboarding.OnboardingPrefs
import store.viewmodel.StoreRepository
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class LanguagesPickerViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val storesRepository: StoreRepository,
    private val languageAnalytics: LanguagePickerAnalytics,
    private val languagePrefs: LanguageSettings,
    private val onboardingPreferences: OnboardingPrefs,
    private val interestPickerNavigator: ActivityCallbacks,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val uiModel = MutableLiveData<LanguagesUiModel>()
    /**
     * Working copy of the rows: index 0 is the header, the rest are language DataItems.
     */
    private val languageItems = mutableListOf<FeedItem>()

    init {
        refreshLanguages()
    }

    /**
     * Mutates options in place: if nothing is selected and the store isn't "IN", it selects the
     * option whose isoValue equals the device locale's language code, such as "de" for a German
     * locale; with no match, nothing is selected.
     */
    private fun selectDefaultLanguage(languageList: List<FeedItem>) {
        val anySelected = languageList.any { (it as? DataItem)?.data?.selected == true }
        if (anySelected || isIndiaStore()) {
            return
        }

        val language = Locale.getDefault().language
        val languageItem =
            languageList.firstOrNull { (it as? DataItem)?.data?.isoValue == language }

        languageItem?.let {
            val indexOfSelectedItem = languageList.indexOf(languageItem)
            (languageList[indexOfSelectedItem] as? DataItem)?.data?.selected = true
        }
    }

    private fun hasMultipleSelected(languageList: List<FeedItem>) =
        languageList.filter { (it as? DataItem)?.data?.selected == true }.size > 1

    /**
     * Synchronized on the view model, so overlapping loads can't interleave their repository
     * reads.
     */
    @Synchronized
    private fun loadLanguageItems(): List<FeedItem> {
        val languages = languageRepository.getAvailableLanguages()

        if (isIndiaStore()) {
            languages.forEach {
                it.checkedByDefault = false
            }
        }

        // Until the user has chosen, an "IN" store treats nothing as selected; otherwise the
        // languages from getLanguages mark the matching options.
        val selectedLanguages = if (isIndiaStore() && !onboardingPreferences.userHasSelectedLanguage) {
            emptyList()
        } else {
            languageRepository.getLanguages()
        }

        val languageItems = languages.map {
            DataItem(
                LanguageOption().apply {
                    isoValue = it.isoValue
                    id = it.id
                    name = it.name
                    localizedName = it.localizedName
                    selected = selectedLanguages.any { language ->
                        language.isoValue == isoValue
                    }
                }
            )
        }.toMutableList<FeedItem>().apply {
            // The header goes in at index 0, so language items start at index 1.
            add(0, HeaderItem(R.string.language_picker_header))
        }

        selectDefaultLanguage(languageItems)

        // A single selected language cannot be deselected
        if (hasMultipleSelected(languageItems).not()) {
            // Example: with exactly one option selected, that DataItem is disabled; with none
            // selected, nothing changes.
            languageItems.firstOrNull { (it as? DataItem)?.data?.selected == true }
                ?.let {
                    (it as? DataItem)?.enabled = false
                }
        }

        return languageItems
    }

    private fun buildUiModel(languageList: List<FeedItem>) = LanguagesUiModel(
        languages = languageList,
        title = R.string.settings_language_picker_title
    )

    private fun isIndiaStore(): Boolean {
        return storesRepository.getCurrentStore()?.name == "IN"
    }

    /**
     * Saves the current selection like the done button, but without analytics or setting the
     * onboarding flag.
     */
    fun onScreenClosed() {
        saveSelectedLanguages()
    }

    fun onLanguageToggled(
        iso: String,
        checked: Boolean
    ) {
        // Any toggle marks the user as having chosen, which stops an "IN" store load from clearing
        // the selections.
        onboardingPreferences.userHasSelectedLanguage = true

        // The iso must match a loaded language, since the result is cast to DataItem below.
        val languageItem = languageItems.firstOrNull { (it as? DataItem)?.data?.isoValue == iso }
        val index = languageItems.indexOf(languageItem)

        val dataItem = languageItem as DataItem

        languageItems[index] = DataItem(
            LanguageOption().apply {
                id = dataItem.data.id
                selected = checked
                name = dataItem.data.displayName
                localizedName = dataItem.data.localizedName
                isoValue = dataItem.data.isoValue
            }
        )

        val hasMultipleSelected = hasMultipleSelected(languageItems)

        // Selected options are copied with enabled equal to hasMultipleSelected, and the others
        // pass through unchanged. Example: with two selected, both are enabled; untick one and the
        // remaining one is posted disabled.
        val newLanguageList = languageItems.map {
            when {
                it is DataItem && it.data.selected ->
                    DataItem(
                        LanguageOption().apply {
                            id = it.data.id
                            selected = it.data.selected
                            name = it.data.displayName
                            localizedName = it.data.localizedName
                            isoValue = it.data.isoValue
                        },
                        (it.data.selected && hasMultipleSelected) || it.data.selected.not()
                    )
                else -> it
            }
        }

        Timber.d("New language list: $newLanguageList")

        // postValue hands the value to the main thread later, so toggles may arrive off the main
        // thread.
        uiModel.postValue(
            buildUiModel(
                languageList = newLanguageList
            )
        )
    }

    fun onDoneButtonClicked() {
        // The flag write runs on ioDispatcher and is not awaited, so tracking and saving go ahead
        // without waiting for it.
        viewModelScope.launch(ioDispatcher) {
            onboardingPreferences.userHasSelectedLanguage = true
        }
        languageAnalytics.trackDoneClicked()
        saveSelectedLanguages()
    }

    fun saveSelectedLanguages() {
        val selectedLanguages = languageItems.filterIsInstance<DataItem>()
            .filter { it.data.selected }
            .map { it.data }
        Timber.d("Saving selected languages %s to repository", selectedLanguages.map { it.isoValue })
        languagePrefs.setSelectedLanguages(selectedLanguages)
    }

    fun refreshLanguages() {
        // Drops unsaved toggles and reloads from the repositories; setValue needs the main thread,
        // including for the call from init.
        languageItems.clear()
        languageItems.addAll(loadLanguageItems())
        uiModel.setValue(
            buildUiModel(
                languageList = languageItems
            )
        )
    }

    fun getUiModel(): LiveData<LanguagesUiModel> = uiModel
}
