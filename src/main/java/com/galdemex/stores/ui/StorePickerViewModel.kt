/*
 * Drives a store picker: it fetches the available stores, builds a header-plus-stores list with
 * one entry marked selected, and loads the chosen store's details and languages. Each new value in
 * selectedStoreLiveData re-runs selectStoreAndFetchDetails through switchMap, which either
 * re-marks the cached list or fetches and maps the store list. Each new value in
 * storeDetailsTrigger separately starts the details load. Both paths share the cached
 * availableStoresResponse and storePickerItems, and only fetchAvailableStores assigns that
 * response. When exactly one store comes back, it is selected and its details are loaded without
 * the user choosing.
 */
package com.galdemex.stores.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.onboarding.OnboardingPrefs
import com.galdemex.base.models.Language
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.stores.Store
import com.galdemex.base.models.stores.StoreDetailsWithLanguages
import com.galdemex.base.models.stores.dtos.AvailableStores
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.preferences.language.LanguageSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listitems.Header
import app.listitems.StoreItem
import app.listitems.ListItem
import retrofit2.Response
import timber.log.Timber
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import app.language.LanguageRepository
import store.viewmodel.StoreSettings
import store.viewmodel.StoreRepository

class StorePickerViewModel @Inject constructor(
    private val repository: StoreRepository,
    private val previewMode: PreviewModePrefs,
    private val ioDispatcher: CoroutineDispatcher,
    private val languageRepository: LanguageRepository,
    private val firebaseRemoteConfigRepository: StoreSettings,
    private val languagePrefs: LanguageSettings,
    private val onboardingPreferences: OnboardingPrefs,
) : ViewModel() {
    /**
     * The payload is ignored by the switchMap: each new value only restarts the details load,
     * which reads the store through getSelectedStore.
     */
    private val storeDetailsTrigger = MutableLiveData<ConsumableEvent<Store>>()
    val storeLiveData: LiveData<ConsumableEvent<Store>>
        get() = selectedStoreLiveData

    private val selectedStoreLiveData: MutableLiveData<ConsumableEvent<Store>>
    /**
     * Rebuilt by updateStoreItems: index 0 is a Header, followed by one StoreItem per store.
     */
    private var storePickerItems: List<ListItem>? = null
    private val storePickerLiveData: LiveData<Resource<List<ListItem>>>
    val storePickerLiveDataProperty: LiveData<Resource<List<ListItem>>>
        get() = storePickerLiveData

    private val storeDetailsWithLanguagesLiveData: LiveData<ConsumableEvent<Resource<StoreDetailsWithLanguages>>>

    val storeDetailsWithLanguagesLiveDataProperty: LiveData<ConsumableEvent<Resource<StoreDetailsWithLanguages>>>
        get() = storeDetailsWithLanguagesLiveData

    /**
     * Stays null until fetchAvailableStores runs, so isSingleStore returns false before then.
     */
    private var availableStoresResponse: Response<AvailableStores>? = null

    init {
        selectedStoreLiveData = MutableLiveData()
        storePickerLiveData = selectedStoreLiveData.switchMap { selectStoreAndFetchDetails() }
        storeDetailsWithLanguagesLiveData = storeDetailsTrigger.switchMap {
            liveData<ConsumableEvent<Resource<StoreDetailsWithLanguages>>> {
                // Loading is emitted before the switch to ioDispatcher, so observers see it at
                // once.
                emit(ConsumableEvent(Resource.loading()))
                withContext(ioDispatcher) {
                    val resource = updateLanguagesFromSelectedStore()
                    // The flag becomes false when data or languages are null, since a null size
                    // never equals 1.
                    onboardingPreferences.storeHasOneLanguage = resource.data?.languages?.size == 1
                    // Preview details are saved only when the cached store list held exactly one
                    // store and the load succeeded.
                    if (isSingleStore() && resource.isSuccess) {
                        resource.data?.also { storeDetailsWithLanguages ->
                            previewMode.setPreviewStoreDetails(storeDetailsWithLanguages)
                        }
                    }
                    emit(ConsumableEvent(resource))
                }
            }
        }
    }

    fun clearStoredStore() {
        repository.setCurrentStore(null)
    }

    fun loadAvailableStores() {
        viewModelScope.launch {
            fetchAvailableStores()
        }
    }

    fun getSelectedStore(): Store {
        // Falls back to a Store carrying the placeholder id, so callers can compare ids without
        // null checks. selectStoreAndFetchDetails treats that id as nothing chosen.
        return selectedStoreLiveData.value?.peekContent() ?: Store(emptyStoreId)
    }

    fun getSelectedStoreDetails(): StoreDetailsWithLanguages? {
        // Returns null while loading, after an error, or before the details stream has emitted.
        return storeDetailsWithLanguagesLiveData.value?.peekContent()?.data
    }

    fun isSingleStore(): Boolean {
        // A failed response, a missing body or a missing list all give null, and therefore false.
        val numStores = availableStoresResponse?.body()?.stores?.size
        Timber.d("single store? %s ,size = %s", numStores == 1, numStores)
        return numStores == 1
    }

    fun resetSelectedStore() {
        // A fresh event is posted even for the same store, so the switchMap re-runs. With nothing
        // chosen, the placeholder makes the picker fetch and map the list.
        selectedStoreLiveData.value = ConsumableEvent(getSelectedStore())
    }

    fun notifyStoreChanged() {
        storeDetailsTrigger.value = ConsumableEvent(getSelectedStore())
    }

    fun selectStore(store: Store) {
        val isStoreAlreadySelected = getSelectedStore().id == store.id
        // The early return happens only when both the LiveData and the repository already hold
        // this id. For example, after clearStoredStore, reselecting the same store still saves it
        // and emits again.
        if (isStoreAlreadySelected && repository.getCurrentStore()?.id == store.id) {
            return
        }
        repository.setCurrentStore(store)
        selectedStoreLiveData.value = ConsumableEvent(store)
        previewMode.setPreviewStore(store)
    }

    fun hasMultipleProducts(): Boolean {
        return getSelectedStoreDetails()?.storeSettings?.settings?.let {
            // Absent settings, a missing key or a null value all give false.
            it["hasMultipleProducts"] as Boolean? ?: false
        } ?: false
    }

    private suspend fun fetchAvailableStores() {
        Timber.d("Fetching available Store from API")
        availableStoresResponse = repository.fetchAvailableStores()
        Timber.d("Available stores reponse: %s", availableStoresResponse)
        availableStoresResponse?.also {
            // Counts as a single store only when the response succeeded and its list has exactly
            // one entry.
            val singleStore = it.isSuccessful && it.body()?.stores?.size == 1
            if (singleStore) {
                it.body()?.stores?.firstOrNull()?.also { store ->
                    previewMode.setPreviewStore(store)
                    selectStore(store)
                    // This comes after selectStore because notifyStoreChanged reads the store that
                    // selectStore has just set.
                    notifyStoreChanged()
                }
            }

            // Once details are loaded, the existing choice is kept. Otherwise resetSelectedStore
            // makes the picker build its list.
            val hasAlreadySelectedStore = getSelectedStoreDetails() != null
            if (!singleStore && !hasAlreadySelectedStore) {
                resetSelectedStore()
            }
        }
    }

    private fun selectStoreAndFetchDetails(): LiveData<Resource<List<ListItem>>> {
        // Read when the switchMap fires, so it reflects the value that triggered it.
        val selectedStore = selectedStoreLiveData.value?.peekContent()
        repository.setCurrentStore(selectedStore)
        Timber.i("Set selected store: %s", selectedStore?.id)
        return liveData {
            // For a real store, the list is rebuilt from the cached body when there is one, then
            // re-marked without a network call.
            if (selectedStore != null && selectedStore.id != emptyStoreId) {
                availableStoresResponse?.body()?.also {
                    updateStoreItems(it, selectedStore)
                }
                emit(buildStorePickerResource(selectedStore))
            } else {
                emit(Resource.loading())
                try {
                    // Reuses the cached response only if it succeeded. A fresh fetch is not
                    // written back to availableStoresResponse.
                    val response = availableStoresResponse?.takeIf { it.isSuccessful }
                        ?: repository.fetchAvailableStores()
                    emit(mapAvailableStoresResponse(response))
                    // Selecting the marked item emits a real store, so this switchMap runs again
                    // and takes the first branch.
                    storePickerItems?.forEach { item ->
                        if (item is StoreItem && item.selected) {
                            selectStore(item.store)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including one from the fetch, becomes an error through the
                    // null case.
                    emit(mapAvailableStoresResponse(null))
                }
            }
        }
    }

    private fun mapAvailableStoresResponse(response: Response<AvailableStores>? = null): Resource<List<ListItem>> {
        return when {
            // A null response, a failed response and a missing body all map to an error.
            response == null -> Resource.error()
            response.isSuccessful -> response.body()?.let { availableStores ->
                val store = findSelectedStore(availableStores)
                updateStoreItems(availableStores, store)
                Resource.success(storePickerItems)
            } ?: Resource.error()

            else -> Resource.error()
        }
    }

    /**
     * Suppose the stores are A and B. If B is suggested, the result is a Store built from just B's
     * id. If C is suggested, A is returned. With no stores, the result is a Store from C's id. The
     * takeIf yields null whenever the suggested id matches, which falls through to the ?: branch.
     */
    private fun findSelectedStore(availableStores: AvailableStores): Store {
        return availableStores.suggestedStoreId.let { suggestedId ->
            availableStores.stores.any { it.id == suggestedId }
                .takeIf { !it && availableStores.stores.isNotEmpty() }
                ?.let {
                    availableStores.stores.first()
                } ?: Store(
                suggestedId,
            )
        }
    }

    private fun updateStoreItems(availableStores: AvailableStores, selectedStore: Store) {
        // Each store name is used as a country code, so a name like "DE" displays as that
        // country's name in the default locale.
        storePickerItems = availableStores.stores.map<Store, ListItem> { store ->
            StoreItem(
                store = store,
                displayName = Locale("", store.name).displayName,
                selected = store.id == selectedStore.id
            )
        }.toMutableList().apply {
            // Because of the header, the list is never empty, even when there are zero stores.
            add(0, Header(R.string.store_picker_description))
        }
    }

    /**
     * Order and duplicates in either list are ignored.
     */
    private fun containsAllIsoValues(isoValues: List<Language>, isos: List<String>): Boolean =
        isoValues.map { it.isoValue }.containsAll(isos)

    /**
     * A null or blank token leaves the defaults unchanged, and "none" unchecks every language. A
     * list such as "en,fr" applies only if every code exists: then exactly en and fr are checked.
     * With "en,xx" nothing changes. Spaces are not trimmed, so "en, fr" also changes nothing.
     */
    private suspend fun maybeOverrideCheckedByDefault(languages: List<Language>) {
        val iso = firebaseRemoteConfigRepository.loadToken()
        if (iso.isNullOrBlank()) return

        if (iso == "none") {
            languages.forEach { it.checkedByDefault = false }
            return
        }

        val isoList = iso.split(",")
        if (containsAllIsoValues(languages, isoList)) {
            languages.forEach { lang ->
                lang.checkedByDefault = isoList.contains(lang.isoValue)
            }
        }
    }

    private fun buildStorePickerResource(selectedStore: Store): Resource<List<ListItem>> {
        // Headers and other stores pass through unchanged. The matching store is checked and any
        // previously checked store is unchecked.
        val updatedItems = storePickerItems.orEmpty().map { item ->
            when {
                item !is StoreItem -> item
                item.store.id == selectedStore.id ->
                    copyStoreItemWithChecked(item, checked = true)

                item.selected ->
                    copyStoreItemWithChecked(item, checked = false)

                else -> item
            }
        }
        return Resource.success(updatedItems)
    }

    private fun copyStoreItemWithChecked(item: StoreItem, checked: Boolean): StoreItem {
        // The Store is rebuilt from id, name, image and defaultLocale only.
        return StoreItem(
            store = Store(
                id = item.store.id,
                name = item.store.name,
                image = item.store.image,
                defaultLocale = item.store.defaultLocale
            ),
            displayName = item.displayName,
            selected = checked
        )
    }

    /**
     * This runs on ioDispatcher from the details stream. When nothing is chosen, the repository's
     * current store is used instead.
     */
    suspend fun updateLanguagesFromSelectedStore(): Resource<StoreDetailsWithLanguages> {
        var selectedStore = getSelectedStore()
        if (selectedStore.id == emptyStoreId) {
            repository.getCurrentStore()?.also {
                selectedStore = it
            }
        }

        val resource = repository.fetchStoreDetailsResource(
            selectedStore.id,
            selectedStore.defaultLocale
        )
        // Any failure collapses into a plain error, so the failed resource's contents are dropped.
        if (!resource.isSuccess) return Resource.error()

        val storeDetails = resource.data ?: return Resource.success(null)
        // With no language list, details are returned without touching language settings or
        // marking languages as prompted.
        val languages = storeDetails.languages ?: return Resource.success(storeDetails)

        maybeOverrideCheckedByDefault(languages)

        // This is saved after the override so the repository gets the adjusted checked flags.
        languageRepository.setLanguages(languages)

        // Selected languages are replaced only when at least one is checked by default; otherwise
        // the earlier selection stays.
        languages
            .filter { it.checkedByDefault }
            .takeIf { it.isNotEmpty() }
            ?.let { languagePrefs.setSelectedLanguages(it) }

        // This runs whenever a language list exists, even an empty one.
        languageRepository.markLanguagesPrompted()

        return Resource.success(storeDetails)
    }

    private companion object {
        // Id of the placeholder store used while no store has been selected
        private val emptyStoreId = UUID(0L, 0L)
    }
}
