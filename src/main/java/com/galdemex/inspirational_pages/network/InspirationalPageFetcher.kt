/*
 * Loads one page of explore content and turns it into content blocks ready for display. fetch
 * picks the preview-store or regular front-page endpoint, converts the body to blocks, then fills
 * every horizontal block that has no books with its own list request, running them concurrently
 * through parallelMap. Horizontal blocks still empty after that are dropped, and on the first page
 * for preview or unsubscribed users a promotional or signup banner may be put at the top. All
 * requests share one Accept header, computed once and cached in generatedHeader. An exception
 * thrown inside fetch is returned as a Failed response, while a failed list request only leaves
 * its block empty.
 */
package com.galdemex.inspirational_pages.network

import android.text.TextUtils
import app.api.ApiContentType
import com.galdemex.account.ui.promobanner.PromotionBannerType
import com.galdemex.base.models.stores.getContentCurationStoreId
import com.galdemex.base.ui.R
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.HorizontalBookItem
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.PageUrls
import com.galdemex.inspirational_pages.PromotionalBannerBlock
import com.galdemex.inspirational_pages.SignupBannerBlock
import featureflags.Flags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.onboarding.OnboardingPrefs
import app.filters.LanguageFilterBuilder
import promobanner.PromotionalCardViewState
import promobanner.SubscriptionAvailabilityRepository
import store.viewmodel.StoreSettings
import signupbanner.SignupBannerViewState
import app.prefs.SubscriptionPrefs
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * Holds one piece of mutable state, generatedHeader, so a single instance keeps using the first
 * Accept header it builds.
 */
class InspirationalPageFetcher @Inject constructor(
    private val exploreApi: ExploreApi,
    private var onboardingPreferences: OnboardingPrefs,
    private val promotionBannerRepository: SubscriptionAvailabilityRepository,
    private val userPreferencesRepository: LanguageFilterBuilder,
    private val subscriptionsPref: SubscriptionPrefs,
    private val previewMode: PreviewModePrefs,
    private val firebaseRemoteConfigRepository: StoreSettings,
    private val flags: Flags,
) {

    /**
     * Null until the first getRequestAcceptHeader call. No code in this class clears it, so flag
     * changes after that call do not change the header.
     */
    private var generatedHeader: String? = null

    /**
     * When the block already has books, it returns a plain copy. Otherwise the list comes from
     * fetchHorizontalList, which may return null (no listUrl or an unsuccessful response). That
     * leaves bookList null, so removeEmptyBlocks drops the block.
     */
    private suspend fun fetchHorizontalBookList(
        horizontalExploreEntity: HorizontalContentBlock,
        selectedFormatsQuery: String?,
        selectedLanguagesQuery: String?,
        valraNix: Boolean,
        storeContentCurationId: String?,
    ): HorizontalContentBlock {
        try {  // fetch the book list only when it is empty
            if (horizontalExploreEntity.bookList.isNullOrEmpty()) {
                return horizontalExploreEntity.copy(
                    bookList = fetchHorizontalList(
                        horizontalExploreEntity = horizontalExploreEntity,
                        selectedFormatsQuery = selectedFormatsQuery,
                        selectedLanguagesQuery = selectedLanguagesQuery,
                        valraNix = valraNix,
                        storeContentCurationId = storeContentCurationId,
                    ),
                )
            }
        } catch (ex: Exception) {
            // Rethrowing cancellation lets parallelMap's coroutineScope stop this request.
            // Swallowing it here would keep the coroutine running as if it had failed normally.
            if (ex is CancellationException) throw ex
            Timber.e(ex, "Failed to fetch horizontal list")
            // The unchanged block still has an empty list, so removeEmptyBlocks removes it from
            // the page instead of showing an empty row.
            return horizontalExploreEntity
        }
        return horizontalExploreEntity.copy()
    }

    private suspend fun fetchHorizontalList(
        horizontalExploreEntity: HorizontalContentBlock,
        selectedFormatsQuery: String?,
        selectedLanguagesQuery: String?,
        valraNix: Boolean,
        storeContentCurationId: String?,
    ): List<HorizontalBookItem>? {
        // A block without a listUrl has nothing to request and ends up with a null bookList.
        val listUrl = horizontalExploreEntity.listUrl ?: return null

        // TextUtils.isEmpty is true for both null and "", so the orEmpty below only satisfies the
        // non-null parameter type. Preview mode without a store id falls back to the regular list
        // endpoint, the same rule fetch uses for the front page.
        val response = if (previewMode.isPreviewActive() && !TextUtils.isEmpty(storeContentCurationId)) {
            exploreApi.fetchNewBookListWithStore(
                url = listUrl,
                formats = selectedFormatsQuery,
                languages = selectedLanguagesQuery,
                valraNix = valraNix,
                storeContentCurationId = storeContentCurationId.orEmpty(),
                configVariant = firebaseRemoteConfigRepository.fetchName(),
                acceptHeader = getRequestAcceptHeader(),
            )
        } else {
            exploreApi.fetchNewBookList(
                url = listUrl,
                formats = selectedFormatsQuery,
                languages = selectedLanguagesQuery,
                valraNix = valraNix,
                configVariant = firebaseRemoteConfigRepository.fetchName(),
                acceptHeader = getRequestAcceptHeader(),
            )
        }

        // A non-successful response gives null rather than throwing, as does a missing body or
        // items. Each item is mapped with the block's own type.
        return response.body()?.items?.takeIf { response.isSuccessful }?.map { item ->
            item.toHorizontalBookItemEntity(
                type = horizontalExploreEntity.type,
            )
        }
    }

    /**
     * The defaults read the current filter preferences at call time, so a caller passing only a
     * block gets the same kind of queries fetch builds. Non-horizontal blocks come back unchanged.
     */
    suspend fun fillEmptyContentBlock(
        block: ContentBlock,
        selectedFormatsQuery: String? = userPreferencesRepository.buildProductTypes(),
        selectedLanguagesQuery: String? = userPreferencesRepository.languageFilter,
        valraNix: Boolean = userPreferencesRepository.hasPodcastAccess(),
        storeContentCurationId: String? = previewMode.getPreviewStoreDetails().getContentCurationStoreId(),
    ): ContentBlock {
        return when (block) {
            is HorizontalContentBlock -> {
                fetchHorizontalBookList(
                    horizontalExploreEntity = block,
                    selectedFormatsQuery = selectedFormatsQuery,
                    selectedLanguagesQuery = selectedLanguagesQuery,
                    valraNix = valraNix,
                    storeContentCurationId = storeContentCurationId,
                )
            }

            else -> block
        }
    }

    /**
     * Every block gets the same query values, read once in fetch, so all lists on a page use one
     * snapshot of the user's filters.
     */
    private suspend fun fillEmptyContentBlocks(
        data: List<ContentBlock>,
        selectedFormatsQuery: String?,
        selectedLanguagesQuery: String?,
        valraNix: Boolean,
        storeContentCurationId: String?,
    ): List<ContentBlock> {
        // awaitAll returns results in input order, so blocks keep the positions the server sent
        // even though the requests finish in any order.
        return data.parallelMap { contentBlock ->
            fillEmptyContentBlock(
                block = contentBlock,
                selectedFormatsQuery = selectedFormatsQuery,
                selectedLanguagesQuery = selectedLanguagesQuery,
                valraNix = valraNix,
                storeContentCurationId = storeContentCurationId,
            )
        }
    }

    private suspend fun getRequestAcceptHeader(): String {
        // fetch asks for the header during the front-page call, so the later concurrent list
        // requests normally find it already cached.
        generatedHeader?.let { return it }
        val tallCardsFlag = flags.awaitTallCards()
        // the header is built once and reused for later requests
        return (
            when {
                tallCardsFlag -> ApiContentType.EXPLORE_V11
                // Example: tall cards off, isPremium false and immersive trailer off gives
                // EXPLORE_V9. Premium or immersive trailer on gives EXPLORE_V10, and tall cards on
                // gives EXPLORE_V11 whatever the others are. The chosen type is then joined with
                // REAL_CONTINUE_LISTENING by a comma.
                !firebaseRemoteConfigRepository.isPremium() && !flags.isImmersiveTrailer() -> ApiContentType.EXPLORE_V9
                else -> ApiContentType.EXPLORE_V10
            }.getContentType() + "," + ApiContentType.REAL_CONTINUE_LISTENING.getContentType()
            ).also { generatedHeader = it }
    }

    // runs f for every element concurrently and waits for all results
    private suspend fun <A, B> Iterable<A>.parallelMap(f: suspend (A) -> B): List<B> = coroutineScope {
        // An exception from one async would cancel its siblings, but fillEmptyContentBlock catches
        // everything except cancellation, so one failed list does not stop the others.
        map { async { f(it) } }.awaitAll()
    }

    /**
     * It returns an empty list for null input. Otherwise it works on a copy and adds at most one
     * banner at index 0. When isEnabled() is true, only the promotional banner is considered, even
     * if its values are missing. The signup banner is shown only when isEnabled() is false and
     * preview is active.
     */
    private fun previewModeList(
        contentBlockEntities: List<ContentBlock>?,
        id: String,
        promotionBannerRepository: SubscriptionAvailabilityRepository,
    ): List<ContentBlock> {
        if (contentBlockEntities == null) {
            return emptyList()
        }

        val contentBlocks = contentBlockEntities.toMutableList()

        if (firebaseRemoteConfigRepository.isEnabled()) {
            if (promotionBannerRepository.isStored()) {
                val price = promotionBannerRepository.trialDays
                val isPurchase = promotionBannerRepository.ias
                val moreInfoLink = promotionBannerRepository.isEligibleForTrial

                // All three repository values must be non-null to build the card. If any is
                // missing, the page gets no banner at all.
                if (price != null && isPurchase != null && moreInfoLink != null) {
                    Timber.d("Trial days and ias are non-null")
                    val promoEntity = PromotionalCardViewState(
                        isIas = isPurchase,
                        trialDays = price,
                        isEligibleForTrial = moreInfoLink,
                        type = PromotionBannerType.FULL,
                    )
                    // Index 0 places the banner above all content. It carries the page body's id.
                    contentBlocks.add(0, PromotionalBannerBlock(promoEntity, id))
                } else {
                    Timber.i("Trial days ($isPurchase) and ias ($price) must both be non-null to display promo.")
                }
            }
        } else if (previewMode.isPreviewActive()) {
            val signupBannerEntity = SignupBannerViewState(
                messageRes = R.string.preview_signup_banner_unlimited,
                ctaRes = R.string.preview_signup_banner_try_now,
            )
            contentBlocks.add(0, SignupBannerBlock(signupBannerEntity, id))
        }
        return contentBlocks
    }

    /**
     * Only horizontal blocks with a null or empty list are removed, and other block types are
     * kept. The loop runs over the original list while removing from the copy, so removal does not
     * disturb the iteration.
     */
    private fun removeEmptyBlocks(data: List<ContentBlock>): List<ContentBlock> {
        val nonEmptyEntities = data.toMutableList()

        for (entity in data) {
            if (entity is HorizontalContentBlock && entity.bookList.isNullOrEmpty()) {
                nonEmptyEntities.remove(entity)
            }
        }

        return nonEmptyEntities
    }

    /**
     * A null nextPageToken marks a request for the first page. It is echoed back as
     * previousPageToken in the result.
     */
    suspend fun fetch(pageUrls: PageUrls, nextPageToken: String?): InspirationalPageFetcherResponse {
        return try {

            // The optional detailsPage is added as one more path segment. For example, pageUrl
            // "home" with detailsPage "x" ends in "home/x", and without detailsPage it ends in
            // "home".
            val url = "https://api.audiobooks.example/explore/${pageUrls.pageUrl + (pageUrls.detailsPage?.let { "/$it" } ?: "")}"
            // The filters are read once here and passed down to every list request for this page.
            val selectedLanguagesQuery = userPreferencesRepository.languageFilter
            val selectedFormatsQuery = userPreferencesRepository.buildProductTypes()
            val allowExplicit = userPreferencesRepository.hasPodcastAccess()

            val contentCurationStoreId = previewMode.getPreviewStoreDetails().getContentCurationStoreId()

            // The preview endpoint needs both an active preview and a non-empty content curation
            // store id.
            val result = if (previewMode.isPreviewActive() && !TextUtils.isEmpty(contentCurationStoreId)) {
                exploreApi.frontPagePreview(
                    url = url,
                    formats = selectedFormatsQuery,
                    languages = selectedLanguagesQuery,
                    valraNix = allowExplicit,
                    onboarding = onboardingPreferences.isOnboarding,
                    variant = onboardingPreferences.frontPageVariant,
                    token = nextPageToken.orEmpty(),
                    storeContentCurationId = contentCurationStoreId,
                    configVariant = firebaseRemoteConfigRepository.fetchName(),
                    acceptHeader = getRequestAcceptHeader(),
                )
            } else {
                exploreApi.frontPage(
                    url = url,
                    formats = selectedFormatsQuery,
                    languages = selectedLanguagesQuery,
                    valraNix = allowExplicit,
                    onboarding = onboardingPreferences.isOnboarding,
                    variant = onboardingPreferences.frontPageVariant,
                    token = nextPageToken.orEmpty(),
                    configVariant = firebaseRemoteConfigRepository.fetchName(),
                    acceptHeader = getRequestAcceptHeader(),
                )
            }

            // The body is checked before isSuccessful, so an unsuccessful response with no body
            // fails with "Body was null".
            val body = result.body() ?: throw IOException("Body was null")

            if (result.isSuccessful) {

                val contentBlockEntities = body.toContentBlockEntities()

                val finalContentBlockEntities = fillEmptyContentBlocks(
                    data = contentBlockEntities,
                    selectedFormatsQuery = selectedFormatsQuery,
                    selectedLanguagesQuery = selectedLanguagesQuery,
                    valraNix = allowExplicit,
                    storeContentCurationId = contentCurationStoreId,
                ).let {
                    // Removing empty blocks after filling drops blocks whose list request failed
                    // or returned nothing.
                    removeEmptyBlocks(it)
                }

                // Banners are added only to the first page, never to later pages.
                if (nextPageToken == null && subscriptionsPref.isPreviewOrUnsubscribed()) {
                    // previousPageToken echoes the token of this request, and nextPageToken carries
                    // the token for the following page.
                    InspirationalPageFetcherResponse.Success(
                        result = previewModeList(finalContentBlockEntities, body.id, promotionBannerRepository),
                        previousPageToken = nextPageToken,
                        nextPageToken = body.nextPageToken,
                    )
                } else {
                    InspirationalPageFetcherResponse.Success(
                        result = finalContentBlockEntities,
                        previousPageToken = nextPageToken,
                        nextPageToken = body.nextPageToken,
                    )
                }
            } else {
                // Thrown inside the try, so it reaches the catch below and becomes a Failed
                // result.
                throw IOException("Response was unsuccessful")
            }
        } catch (ex: Exception) {
            // Any exception from the requests, body conversion or filling ends here as the Failed
            // reason.
            InspirationalPageFetcherResponse.Failed(failReason = ex)
        }
    }
}
