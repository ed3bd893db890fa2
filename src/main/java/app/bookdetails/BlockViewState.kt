/*
 * Models every block of the book details screen as one sealed hierarchy, so a single list can hold
 * header, action buttons, description, reviews, tags and status rows together. Each subtype passes
 * a BookDetailsSection to the base constructor, and that section's ordinal becomes the integer
 * type that identifies the block kind. Most subtypes are data classes that only carry display
 * values. LockedContentViewState and FormatRestriction are helper types carried inside other
 * states rather than blocks themselves, and TopReviewsViewState derives its flags from a
 * ReviewResult.
 */
package app.bookdetails

import android.content.Context
import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.viewentities.CategoryEntity
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.RatingsEntity
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.bookcover.BookCoverViewState
import com.galdemex.inspirational_pages.ContentBlock
import app.bookshelf3.BookshelfState
import promobanner.PromotionalCardViewState

sealed class BlockViewState constructor(type: BookDetailsSection) {
    /**
     * Because this is the enum ordinal, reordering or inserting BookDetailsSection entries changes
     * the integer of every later section.
     */
    val type: Int = type.ordinal

    data class HeaderViewState(
        val coverViewState: BookCoverViewState,
        val bookshelfState: BookshelfState,
        val downloadState: ConsumableFormatDownloadState?,
        val title: String,
        val authors: List<ContributorEntity>,
        val narrators: List<ContributorEntity>,
        val hosts: List<ContributorEntity>,
        val isHeaderAnimationEnabled: Boolean,
        val isPodcastEpisode: Boolean
    ) : BlockViewState(BookDetailsSection.HEADER)

    data class PartOfSeriesViewState(
        val name: String,
        val orderInSeries: Int,
        val deeplink: String?
    ) : BlockViewState(BookDetailsSection.PART_OF_SERIES)

    data class PartOfPodcastViewState(
            val deeplink: String?
    ) : BlockViewState(BookDetailsSection.PART_OF_PODCAST)

    data class ActionButtonsViewState(
            val bookshelfState: BookshelfState,
            val isFullyGeoRestricted: Boolean,
            val isLocked: Boolean,
            val eBookActionButtonView: BookFormatState,
            val aBookActionButtonView: BookFormatState,
            val lockedContentViewState: LockedContentViewState,
            val isBookshelfEnabled: Boolean
    ) : BlockViewState(BookDetailsSection.ACTION_BUTTONS)

    /**
     * Not a block itself: it travels inside ActionButtonsViewState, and each nullable format
     * restriction counts as unrestricted when null.
     */
    class LockedContentViewState(
        val audioBookFormatRestriction: FormatRestriction?,
        val eBookFormatRestriction: FormatRestriction?,
        val isShowLockedPremiumContentMessage: Boolean,
        val showRestrictedBanner: Boolean
    )   {

        /**
         * Audiobook wins: the ebook message is returned whenever the audiobook is not
         * geo-restricted, without checking eBookFormatRestriction, so two null restrictions still
         * yield the ebook text.
         */
        fun geoRestrictionMessage(context: Context) =
            if (audioBookFormatRestriction?.isGeoRestricted == true) {
                context.getString(R.string.abook_is_geo_restricted)
            } else {
                context.getString(R.string.ebook_is_geo_restricted)
            }

        /**
         * Same precedence as geoRestrictionMessage, applied to the lock flag; an unlocked or null
         * audiobook restriction falls through to the ebook message.
         */
        fun lockedContentMessage(context: Context) =
            if (audioBookFormatRestriction?.isLocked == true) {
                context.getString(R.string.locked_content_abook_restricted)
            } else {
                context.getString(R.string.locked_content_ebook_restricted)
            }

        /**
         * The comparison with true turns a null restriction into false, so with audio null and
         * ebook geo-restricted the result is true.
         */
        fun hasAnyGeoRestriction() =
            audioBookFormatRestriction?.isGeoRestricted == true ||
                    eBookFormatRestriction?.isGeoRestricted == true

        fun hasAnyLock() =
            audioBookFormatRestriction?.isLocked == true ||
                    eBookFormatRestriction?.isLocked == true
    }

    /**
     * One per format, audio or ebook; the two flags are independent, so a format can be both
     * geo-restricted and locked.
     */
    data class FormatRestriction(
        val isGeoRestricted: Boolean,
        val isLocked: Boolean
    )

    data class DescriptionViewState(
        val description: String,
        val additionalInfo: BookAdditionalInfo
    ) : BlockViewState(BookDetailsSection.DESCRIPTION)

    data class InfoSliderViewState(
        val isAbridged: Boolean,
        val ratings: RatingsEntity?,
        val isReleased: Boolean,
        val consumableDuration: ConsumableDuration?,
        val language: String?,
        val category: CategoryEntity?,
        val isPreviewModeOn: Boolean,
        val isValraNixOn: Boolean,
        val isPartiallyOrFullyGeoRestricted: Boolean,
        val isLocked: Boolean
    ) : BlockViewState(BookDetailsSection.INFO_SLIDER)

    data class PlaySampleViewState(
        val isPlaying: Boolean,
        val progress: Long,
        val sampleDuration: Long,
        val displaySampleButton: Boolean
    ) : BlockViewState(BookDetailsSection.PLAY_SAMPLE)

    data class TopReviewsViewState(
        val reviews: ReviewResult,
        val isConnectedToInternet: Boolean,
        val isProfileFromReviewOn: Boolean
    ) : BlockViewState(BookDetailsSection.TOP_REVIEWS) {

        /**
         * True only for Success with a non-empty list; the else branch runs for non-Success
         * results, where the check is false.
         */
        val hasReviews = if (reviews is ReviewResult.Success) {
            reviews.data.isNotEmpty()
        } else {
            reviews is ReviewResult.Success
        }

        /**
         * Every non-Success result, loading or otherwise, yields an empty list, so callers can
         * iterate without checking the result type.
         */
        val reviewList = if (reviews is ReviewResult.Success) {
            reviews.data
        } else {
            emptyList()
        }

        /**
         * Uses equality with the Loading value, so it is true only when reviews is that exact
         * value.
         */
        val isLoading = reviews == ReviewResult.Loading
    }

    data class PromoBannerState(
        val viewState: PromotionalCardViewState
    ) : BlockViewState(BookDetailsSection.PROMO_BANNER)

    /**
     * Unlike the other blocks, the section is computed from the content block, so two instances
     * can carry different type values.
     */
    data class SimilarBooksViewState(
        val inspirationalPageBlock: ContentBlock
    ) : BlockViewState(inspirationalPageBlock.toSectionType())

    data class TagsViewState(val tags: List<TagEntity>) : BlockViewState(BookDetailsSection.TAGS)

    /**
     * Singletons without data, so every use shares one instance and one type value.
     */
    object LoadingMoreViewState : BlockViewState(BookDetailsSection.LOADING_MORE_DATA_STATE)

    object EmptyViewState : BlockViewState(BookDetailsSection.EMPTY_STATE)

    object ErrorViewState : BlockViewState(BookDetailsSection.ERROR_STATE)
}
