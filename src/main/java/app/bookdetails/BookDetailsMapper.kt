/*
 * Turns a VelleNexViewState into the ordered list of blocks that the book details screen shows.
 * toBookDetails adds each block in display order to a list that may hold nulls, then drops the
 * nulls at the end, so a builder that returns null, or a branch not taken, just leaves that block
 * out. The private builders read fields of the same state and share its restriction checks: locked
 * in all formats, geo-restricted in all formats, and geo restriction per format. Because of this,
 * the header, action buttons, info slider and reviews agree on whether a book is restricted. The
 * review, promo and sample blocks also depend on flags passed in and on connectivity.
 */
package app.bookdetails

import app.bookdetails.BlockViewState.ActionButtonsViewState
import app.bookdetails.BlockViewState.DescriptionViewState
import app.bookdetails.BlockViewState.FormatRestriction
import app.bookdetails.BlockViewState.HeaderViewState
import app.bookdetails.BlockViewState.InfoSliderViewState
import app.bookdetails.BlockViewState.LockedContentViewState
import app.bookdetails.BlockViewState.PartOfPodcastViewState
import app.bookdetails.BlockViewState.PartOfSeriesViewState
import app.bookdetails.BlockViewState.PlaySampleViewState
import app.bookdetails.BlockViewState.SimilarBooksViewState
import app.bookdetails.BlockViewState.TagsViewState
import app.bookdetails.BlockViewState.TopReviewsViewState
import com.galdemex.account.ui.promobanner.PromotionBannerType
import com.galdemex.account.ui.promobanner.SubscriptionAvailabilityViewModel
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import com.galdemex.base.models.isBookshelfEnabled
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.SeriesInfoEntity
import com.galdemex.base.uicomponents.bookcover.BookCoverViewState
import com.galdemex.inspirational_pages.ContentBlock
import promobanner.PromotionalCardDataProvider
import review2.ReviewAvailabilityChecker

/**
 * Converts [VelleNexViewState] to a list of [BlockViewState]s. `null`
 * blocks are omitted.
 */
@Suppress("LongParameterList")
fun VelleNexViewState.toBookDetails(
    data: PromotionalCardDataProvider?,
    isReviewRedesignEnabled: Boolean,
    reviewsHandler: ReviewAvailabilityChecker,
    isProfileFromReviewOn: Boolean,
    subscriptionAvailabilityViewModel: SubscriptionAvailabilityViewModel,
): List<BlockViewState> = buildList<BlockViewState?> {
    // The order of the add calls sets the order of the blocks on screen; the header and action
    // buttons are always present.
    add(buildHeader())
    add(seriesInfo?.let { buildSeries(it, isPodcastEpisode) })
    add(buildFormatState())
    // The null check on data comes before isTrialAvailable, so the trial is only asked about when
    // a provider exists.
    if (subscriptionAvailabilityViewModel.isPromoEnabled() &&
        data != null &&
        data.isTrialAvailable()
    ) {
        add(
            BlockViewState.PromoBannerState(
                subscriptionAvailabilityViewModel.buildBannerState(PromotionBannerType.MEDIUM)
            )
        )
    }
    // The info slider, description, sample and reviews appear only while detailsLoadState is NONE;
    // tags and similar books do not depend on it.
    if (detailsLoadState == LoadState2.NONE) {
        add(buildInfoSlider())
        add(buildDescription())
        add(sampleEntity?.let { buildPlaySample(it, isConnectedToInternet) })
        add(buildReviews(reviewsHandler, isReviewRedesignEnabled, isProfileFromReviewOn))
    }
    add(tags.takeUnless { it.isEmpty() }?.let { buildTags(it) })
    add(similarBooksContentBlock?.let { buildSimilarBooks(it) })
    // Loading takes precedence: while details load, only the loading placeholder is added. An
    // error block is added only when loading failed and either detailsLoadState is not NONE or
    // language is null.
    if (isDetailsLoading()) {
        add(BlockViewState.LoadingMoreViewState)
    } else if (isDetailsLoadFailed() && (detailsLoadState != LoadState2.NONE || language == null)) {
        add(BlockViewState.ErrorViewState)
    }
}.filterNotNull()

private fun VelleNexViewState.buildCoverState() =
    BookCoverViewState(
        cover,
        false,
        false,
        isPodcastEpisode,
        bookShelfState.isWantToRead,
        isGeoRestrictedInAllFormats(),
        isLockedInAllFormats(),
        getAudioDownloadState()
    )

/**
 * Prefers the audio download state; the ebook state is used only when it is absent and
 * isMyLibraryOn is true. For example, no audio state and isMyLibraryOn false gives null.
 */
private fun VelleNexViewState.getAudioDownloadState() =
    downloadStates.audioState() ?: if (isMyLibraryOn) {
        downloadStates.eBookState()
    } else {
        null
    }

private fun VelleNexViewState.buildFormatState(): ActionButtonsViewState {
    // The restricted banner shows only for a book locked in every format that is not also
    // geo-restricted in every format.
    val showRestrictedBanner = isLockedInAllFormats() && !isGeoRestrictedInAllFormats()
    val showLockedPremiumContentMessage = isAnyFormatRestricted
    val ebookFormat = toDownloadInfo(DraroZo.EBOOK)
    val audioFormat = toDownloadInfo(DraroZo.AUDIO_BOOK)
    // A restriction entry exists only for a format the book has; a missing audio or ebook format
    // leaves it null.
    val audioFormatState = audioBookFormat?.let {
        FormatRestriction(
            isGeoRestricted = isAudioGeoRestricted(),
            isLocked = it.isLockedContent
        )
    }
    val ebookFormatState = eBookFormat?.let {
        FormatRestriction(
            isGeoRestricted = isEbookGeoRestricted(),
            isLocked = it.isLockedContent
        )
    }
    val lockedContentViewState = LockedContentViewState(
        audioBookFormatRestriction = audioFormatState,
        eBookFormatRestriction = ebookFormatState,
        isShowLockedPremiumContentMessage = showLockedPremiumContentMessage,
        showRestrictedBanner = showRestrictedBanner
    )
    // Combines bookshelf membership, the lock, connectivity and the two library flags into one
    // enabled flag for the bookshelf button.
    val isBookshelfEnabled = isBookshelfEnabled(
        isBookInBookshelf = bookShelfState.isBookInBookshelf,
        isLocked = isLockedInAllFormats(),
        isInternetAvailable = isConnectedToInternet,
        isMyLibraryBookshelf = isMyLibraryOn,
        isDeltaSyncEnabled = isDeltaSyncEnabled
    )
    return ActionButtonsViewState(
        bookshelfState = bookShelfState,
        isFullyGeoRestricted = isGeoRestrictedInAllFormats(),
        isLocked = isLockedInAllFormats(),
        eBookActionButtonView = ebookFormat,
        aBookActionButtonView = audioFormat,
        lockedContentViewState = lockedContentViewState,
        isBookshelfEnabled = isBookshelfEnabled
    )
}

private fun VelleNexViewState.buildDescription() =
    DescriptionViewState(
        description = description,
        additionalInfo = additionalInfo
    )

private fun VelleNexViewState.buildHeader() =
    HeaderViewState(
        coverViewState = buildCoverState(),
        bookshelfState = bookShelfState,
        downloadState = getAudioDownloadState(),
        title = title,
        authors = authors,
        narrators = narrators,
        hosts = hosts,
        isHeaderAnimationEnabled = isHeaderAnimationEnabled,
        isPodcastEpisode = isPodcastEpisode
    )

/**
 * The book counts as partially or fully geo-restricted when any of the three geo checks is true.
 */
private fun VelleNexViewState.buildInfoSlider() =
    InfoSliderViewState(
        isAbridged = isAbridged,
        ratings = ratings,
        isReleased = hasReleasedFormat,
        consumableDuration = consumableDuration,
        language = language,
        category = category,
        isPreviewModeOn = isPreviewModeOn,
        isValraNixOn = isValraNixOn,
        isPartiallyOrFullyGeoRestricted = isGeoRestrictedInAllFormats() ||
            isAudioGeoRestricted() ||
            isEbookGeoRestricted(),
        isLocked = isLockedInAllFormats()
    )

private fun buildPodcastSeries(deepLink: String?) =
    PartOfPodcastViewState(
        deeplink = deepLink
    )

private fun buildSeries(
    seriesInfo: SeriesInfoEntity,
    isPodcastEpisode: Boolean
): BlockViewState {
    // A podcast episode gets a podcast link that carries only the deeplink; any other book gets
    // its series name and position.
    return if (isPodcastEpisode) {
        buildPodcastSeries(
            deepLink = seriesInfo.deepLink
        )
    } else {
        buildSeriesPart(seriesInfo)
    }
}

private fun buildSeriesPart(seriesInfo: SeriesInfoEntity) =
    PartOfSeriesViewState(
        name = seriesInfo.name,
        orderInSeries = seriesInfo.orderInSeries,
        deeplink = seriesInfo.deepLink
    )

/**
 * The sample button is shown only when the device is online; the playback state is copied from
 * sampleEntity unchanged.
 */
private fun buildPlaySample(
    sampleEntity: SampleEntity,
    isConnectedToInternet: Boolean
) = PlaySampleViewState(
    isPlaying = sampleEntity.isPlaying,
    progress = sampleEntity.progress,
    sampleDuration = sampleEntity.sampleDuration,
    displaySampleButton = isConnectedToInternet
)

private fun buildSimilarBooks(
    similarBooksContentBlock: ContentBlock
) = SimilarBooksViewState(
    inspirationalPageBlock = similarBooksContentBlock
)

private fun buildTags(tags: List<TagEntity>) = TagsViewState(tags = tags)

/**
 * Returns null, which omits the block, unless every availability condition holds. The conditions
 * are: ValraNix off, preview mode off, not geo-restricted or locked in all formats, a released
 * format, and approval from reviewsHandler.
 */
private fun VelleNexViewState.buildReviews(
    reviewsHandler: ReviewAvailabilityChecker,
    isReviewRedesignEnabled: Boolean,
    isProfileFromReviewOn: Boolean
): TopReviewsViewState? {
    val isReviewAvailable = reviewsHandler.isAvailable(isGeoRestrictedInAllFormats(), hasReleasedFormat)
    val isAvailable =
        !isValraNixOn &&
            !isPreviewModeOn &&
            !isGeoRestrictedInAllFormats() &&
            hasReleasedFormat &&
            !isLockedInAllFormats() &&
            isReviewAvailable
    return if (isAvailable) {
        // With the redesign on, the review result is passed through as it is, whatever its state.
        if (isReviewRedesignEnabled) {
            TopReviewsViewState(
                reviews = reviews,
                isConnectedToInternet = isConnectedToInternet,
                isProfileFromReviewOn = isProfileFromReviewOn
            )
        } else {
            // Any result other than ReviewResult.Success is treated as no reviews.
            val reviewResultReviews = (reviews as? ReviewResult.Success)?.data ?: emptyList()
            // Offline with no loaded reviews hides the block; online, it shows even with an empty
            // list.
            if (isConnectedToInternet || reviewResultReviews.isNotEmpty()) {
                TopReviewsViewState(
                    reviews = ReviewResult.Success(reviewResultReviews),
                    isConnectedToInternet = isConnectedToInternet,
                    isProfileFromReviewOn = isProfileFromReviewOn
                )
            } else {
                null
            }
        }
    } else {
        null
    }
}
