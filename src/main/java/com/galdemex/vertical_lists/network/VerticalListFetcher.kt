/*
 * Loads one page of a vertical list through VerticalListApi and turns it into a VerticalListState.
 * fetchFilteredList maps optional filter-sort selections to query strings and delegates to fetch.
 * fetch fills missing formats and languages from LanguageFilterBuilder, sends the request with an
 * accept header chosen at construction, and wraps the body in Loaded. A bad response or null body
 * becomes Failed, holding a plain IOException for an unfiltered request and
 * FilteredTooMuchException otherwise, so callers can tell the two apart. For author or narrator
 * lists the header is enriched with a person profile, and failures there never fail the list.
 */
package com.galdemex.vertical_lists.network

import app.api.ApiContentType
import com.galdemex.base.models.syrafen.FilterSortData
import com.galdemex.base.models.syrafen.VerticalListDto
import app.consumable.ConsumableStorage
import featureflags.Flags
import syrafen.follow.FollowableListItem
import java.io.IOException
import javax.inject.Inject
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiSuccess
import app.filters.LanguageFilterBuilder
import profile4.ProfileRepository
import store.viewmodel.StoreSettings
import timber.log.Timber
import verticallist2.VerticalListApi
import verticallist2.VerticalListState
import verticallist.toVerticalListModel

class VerticalListFetcher @Inject constructor(
    private val api: VerticalListApi,
    private val userPreferencesRepository: LanguageFilterBuilder,
    private val profileRepository: ProfileRepository,
    private val flags: Flags,
    private val consumableStorage: ConsumableStorage,
    firebaseRemoteConfigRepository: StoreSettings,
) {
    /**
     * This is evaluated once per instance, so later changes to premium status or the flag are not
     * seen; V10 is used only when both are true.
     */
    private val exploreVersion = if (firebaseRemoteConfigRepository.isPremium() && flags.isImmersiveTrailer()) {
        ApiContentType.EXPLORE_V10.getContentType()
    } else {
        ApiContentType.EXPLORE_V9.getContentType()
    }

    /**
     * Marks a failed request that carried filter-sort data, as chosen by createFetchError.
     */
    class FilteredTooMuchException : IOException()

    /**
     * isFirstRequest is true only when filterSortData is null, which also leaves formats,
     * languages and orderBy null so fetch uses the user's defaults and no explicit order.
     */
    suspend fun fetchFilteredList(
        listUrl: String,
        filterSortData: FilterSortData?,
        nextPage: String?
    ): VerticalListState = fetch(
        isFirstRequest = filterSortData == null,
        listUrl = listUrl,
        formats = filterSortData?.formatsQuery(),
        languages = filterSortData?.languagesQuery(),
        orderBy = filterSortData?.sortQuery(),
        nextPage = nextPage
    )

    /**
     * The message reaches only the plain IOException; FilteredTooMuchException is built without
     * it.
     */
    private fun createFetchError(isFirstRequest: Boolean, errorMessage: String) =
        if (isFirstRequest) IOException(errorMessage) else FilteredTooMuchException()

    suspend fun fetch(
        isFirstRequest: Boolean,
        listUrl: String,
        formats: String? = null,
        languages: String? = null,
        orderBy: String? = null,
        nextPage: String? = null
    ): VerticalListState {
        try {
            val fetchUrl = "https://api.audiobooks.example/" + listUrl
            // Only null triggers a default; an empty string from the caller is sent unchanged.
            val formatsFilter = formats ?: userPreferencesRepository.buildProductTypes()
            val languagesFilter = languages ?: userPreferencesRepository.languageFilter
            val adultContent = userPreferencesRepository.hasPodcastAccess()
            val response = api.loadList(
                fetchUrl,
                nextPage,
                formatsFilter,
                languagesFilter,
                adultContent,
                orderBy = orderBy,
                acceptHeader = exploreVersion
            )
            if (!response.isSuccessful) {
                throw createFetchError(isFirstRequest, "Response was unsuccessful")
            }

            val verticalListDto = response.body() ?: throw createFetchError(isFirstRequest, "Body was null")
            // runCatching absorbs any exception from header building, not just IO ones, so the
            // list still loads with a null header.
            val verticalListHeaderWithPerson = runCatching {
                getVerticalListHeaderWithPerson(verticalListDto)
            }.getOrNull()
            return VerticalListState.Loaded(
                verticalListDto.items,
                verticalListDto.nextPageToken,
                verticalListDto.title,
                verticalListDto.subtitle,
                verticalListDto.filterOptions,
                verticalListDto.sortOptions,
                verticalListDto.listMetadata,
                verticalListHeaderWithPerson,
                verticalListDto.totalCount
            )
        } catch (e: IOException) {
            // Only IOException and its subclasses, including both kinds thrown above, become
            // Failed; other exceptions from loadList reach the caller.
            return VerticalListState.Failed(e)
        }
    }

    /**
     * The mapped model is always returned; the profile lookup runs only for author or narrator
     * lists whose personId is non-null.
     */
    private suspend fun getVerticalListHeaderWithPerson(body: VerticalListDto): FollowableListItem {
        val verticalList = body.toVerticalListModel()
        if (verticalList.isAuthorOrNarrator) {
            val personId = verticalList.personId
            personId?.let {
                try {
                    // An ApiSuccess body is stored only when its first component is non-empty;
                    // error, connection and empty results are only logged, and thrown exceptions
                    // are caught, so personProfile stays as mapped.
                    when (val result = profileRepository.getPersonProfile(it)) {
                        is ApiSuccess ->
                            result.body
                                .takeIf { !it.component1().isNullOrEmpty() }
                                ?.let { verticalList.personProfile = it }
                        is ApiError ->
                            Timber.d("personData: failure: ${result.errorMessage}")
                        is ApiConnectionError ->
                            Timber.d(result.error)
                        is ApiEmptyResponse ->
                            Timber.d("personData: empty: $result")
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
        return verticalList
    }
}
