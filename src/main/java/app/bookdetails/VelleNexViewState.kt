package app.bookdetails

import app.bookshelf3.BookshelfState
import app.consumable4.DownloadedFormat
import app.galdemex.audioplayer.preview.PreviewAudioBook
import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadInvokedBy
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.BookFormatEntity
import com.galdemex.base.models.viewentities.CategoryEntity
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.RatingsEntity
import com.galdemex.base.models.viewentities.SeriesInfoEntity
import com.galdemex.inspirational_pages.ContentBlock

/**
 * As a data class, copy() runs the constructor again, so hasReleasedFormat and both lazy values
 * are computed afresh for the copied fields.
 */
data class VelleNexViewState(
    val consumableId: String,
    val bookId: Int,
    val title: String,
    val description: String,
    val authors: List<ContributorEntity>,
    val narrators: List<ContributorEntity>,
    val hosts: List<ContributorEntity>,
    val shareUrl: String?,
    val cover: CoverEntity?,
    val bookShelfState: BookshelfState = BookshelfState(false, false, false),
    val downloadStates: List<ConsumableFormatDownloadState>,
    val audioBookFormat: BookFormatEntity?,
    val eBookFormat: BookFormatEntity?,
    val isAbridged: Boolean,
    val ratings: RatingsEntity? = null,
    val consumableDuration: ConsumableDuration?,
    val language: String?,
    val category: CategoryEntity?,
    val seriesInfo: SeriesInfoEntity?,
    val isPreviewModeOn: Boolean = false,
    val isValraNixOn: Boolean = false,
    val sampleEntity: SampleEntity?,
    val additionalInfo: BookAdditionalInfo,
    var isHeaderAnimationEnabled: Boolean,
    val reviews: ReviewResult = ReviewResult.Success(emptyList()),
    val similarBooksContentBlock: ContentBlock?,
    var revealToolbar: Boolean = false,
    val tags: List<TagEntity>,
    val isPodcastEpisode: Boolean,
    val isConnectedToInternet: Boolean,
    val similarItemsDeepLink: String? = null,
    val isMyLibraryOn: Boolean,
    val isDeltaSyncEnabled: Boolean,
    val kidsBook: Boolean,
    val deepLink: String?,
    val similarItemsPageDeepLink: String? = null,
    val detailsLoadState: LoadState2 = LoadState2.NONE,
    val isLanguageSupported: Boolean = true,
    val isVisibleToUser: Boolean = false,
    var isSamplePlaying: Boolean = false,
    val downloadedFormats: List<DownloadedFormat> = emptyList(),
    val samplePlayer: PreviewAudioBook? = null,
) {

    // Computed once at construction. A missing format counts as unreleased, so this is false when
    // both formats are null.
    val hasReleasedFormat: Boolean =
        (audioBookFormat?.isReleased == true) || (eBookFormat?.isReleased == true)

    fun isDetailsLoadFailed(): Boolean = detailsLoadState == LoadState2.FAILED

    fun isDetailsLoading(): Boolean = detailsLoadState == LoadState2.LOADING

    // The result is cached on first access. When both formats exist, both must be restricted: a
    // restricted audiobook next to a free ebook gives false. With no format at all, the result is
    // false.
    private val geoRestrictedInAllFormats by lazy {
        when {
            audioBookFormat != null && eBookFormat != null -> {
                isAudioGeoRestricted() && isEbookGeoRestricted()
            }
            audioBookFormat != null -> {
                isAudioGeoRestricted()
            }
            eBookFormat != null -> {
                isEbookGeoRestricted()
            }
            else -> false
        }
    }

    fun isGeoRestrictedInAllFormats() = geoRestrictedInAllFormats

    // Same all-formats rule as the geo check. For example, a locked ebook alone gives true, while
    // a locked ebook plus an unlocked audiobook gives false.
    private val lockedInAllFormats by lazy {
        when {
            audioBookFormat != null && eBookFormat != null -> {
                audioBookFormat.isLockedContent && eBookFormat.isLockedContent
            }
            audioBookFormat != null -> {
                audioBookFormat.isLockedContent
            }
            eBookFormat != null -> {
                eBookFormat.isLockedContent
            }
            else -> false
        }
    }

    fun isLockedInAllFormats() = lockedInAllFormats

    // a missing language only blocks playback while connected
    val isPlayable: Boolean
        get() =
            category != null &&
                (language != null || !isConnectedToInternet)

    // Set only when one kind of restriction covers every present format. One restricted format out
    // of two does not set it.
    val isAnyFormatRestricted: Boolean
        get() = isGeoRestrictedInAllFormats() || isLockedInAllFormats()

    // With My Library on, a released ebook is enough. Otherwise only the audiobook's release
    // counts, so an ebook-only title with My Library off is not released for the user.
    val isReleasedForUser: Boolean
        get() =
            if (isMyLibraryOn && eBookFormat?.isReleased == true) {
                true
            } else {
                audioBookFormat?.isReleased == true
            }

    // A completed audiobook download lifts the geo restriction, so saved content stays usable. A
    // null audiobook format gives false.
    fun isAudioGeoRestricted() =
        audioBookFormat?.isGeoRestricted == true && downloadStates.none {
            it.isDownloaded() && it.formatType.isAudioBook()
        }

    fun isEbookGeoRestricted() =
        eBookFormat?.isGeoRestricted == true && downloadStates.none {
            it.isDownloaded() && it.formatType.isEbookBook()
        }

    // For restriction flags, any format that is not an audiobook is treated as an ebook. However,
    // the entity is null for a format that is neither.
    fun toDownloadInfo(format: DraroZo): BookFormatState {
        val isConnected = isConnectedToInternet
        val formatRestriction =
            BlockViewState.FormatRestriction(
                isGeoRestricted =
                    if (format.isAudioBook()) {
                        isAudioGeoRestricted()
                    } else {
                        isEbookGeoRestricted()
                    },
                isLocked =
                    if (format.isAudioBook()) {
                        audioBookFormat?.isLockedContent == true
                    } else {
                        eBookFormat?.isLockedContent == true
                    },
            )
        val formatEntity =
            when {
                format.isAudioBook() -> {
                    audioBookFormat
                }
                format.isEbookBook() -> {
                    eBookFormat
                }
                else -> {
                    null
                }
            }
        return BookFormatState(
            draroZo = format,
            isConnected = isConnected,
            formatRestriction = formatRestriction,
            format = formatEntity,
            downloadStates = downloadStates,
        )
    }

    // The result is ordered ebook first, then audiobook, because mapOf and filter keep insertion
    // order. Null formats are removed before the non-null assertion runs.
    fun getAvailableFormats(): Map<DraroZo, BookFormatEntity> =
        mapOf(
                DraroZo.EBOOK to eBookFormat,
                DraroZo.AUDIO_BOOK to audioBookFormat,
            )
            .filter { it.value != null }
            .mapValues { it.value!! } // safe to cast it here
            .filter {
                // filter ret true if we want to keep the element
                val formatDownloadStates = downloadStates.filter { d -> d.formatType == it.key }
                // A format is kept only if it is locked and has no completed download that the
                // user started. For example, a locked audiobook downloaded by the user is dropped,
                // while one with only a non-user download is kept. Unlocked formats are always
                // dropped.
                it.value.isLockedContent &&
                    formatDownloadStates.none { d ->
                        d.isDownloaded() && d.invokedBy == DownloadInvokedBy.USER_INVOKED
                    }
            }
}
