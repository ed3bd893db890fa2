/*
 * Turns one library list entry into the values a book row needs, including sort and bucket keys,
 * contributor and format text, cover, download state, dates and the finished BookListItemEntity in
 * uiModel. Most display strings are lazy and computed on first read, and the two date labels are
 * cached in mutable fields after their first call. The constructor builds uiModel eagerly, so the
 * properties it reads must be declared before it. Equality and hashing use only the four
 * constructor arguments, so instances with equal inputs compare equal whatever their caches hold.
 */
package com.galdemex.mylibrary

import android.content.Context
import android.net.Uri
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableListItemEntityImpl
import com.galdemex.base.uicomponents.lists.listitems.entities.NavigationListItemEntityImpl
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import app.consumable.item.ConsumableListItem
import app.consumable.item.ContributorRole
import app.datetime.DateUtils2
import app.consumable4.ConsumableResource
import app.consumable4.ResourceType
import java.io.File
import java.util.Locale
import app.library.mapping.filterByType
import app.library.mapping.hasSubscriptionInfo
import app.library.mapping.toBookFormatEntity
import org.joda.time.DateTime
import zalvarex.ZalvaRexEntity

class ConsumableInListUiModel(
    val consumableInList: ConsumableListItem,
    private val enabled: Boolean,
    private val downloadedCovers: ImmutableList<ConsumableResource>,
    private val useBucketSorting: Boolean,
) {
    private var cachedFormattedDate: String? = null
    private var cachedStatusDate: String? = null

    /**
     * With bucket sorting on and a bucket label present, the label is used as is; otherwise the
     * first character of sortableTitle is uppercased, falling back to title when sortableTitle is
     * empty, so a sortableTitle of "hobbit" gives "H".
     */
    val bucketInitial: String by lazy {
        if (useBucketSorting && consumableInList.bucketLabel != null) {
            consumableInList.bucketLabel ?: ""
        } else {
            val title = consumableInList.consumable.sortableTitle
            if (title.isNotEmpty()) {
                title.first().uppercase(Locale.getDefault())
            } else {
                consumableInList.consumable.title.first().uppercase(Locale.getDefault())
            }
        }
    }

    val authorName: String by lazy {
        consumableInList.consumable.authorName ?: ""
    }

    /** The first narrator's name, or "" when the book has none. */
    val narratorName: String by lazy {
        consumableInList.filterByType(ContributorRole.NARRATOR).firstOrNull()?.name ?: ""
    }

    /** The names of the formats the book is released in, audio first. */
    val formatName: String by lazy {
        getReleaseInfoByFormat().keys.joinToString { it.name }
    }

    /**
     * Mirrors bucketInitial for author ordering: it uses authorBucketLabel under bucket sorting,
     * or else the uppercased first character of authorName, giving "" when there is no author or
     * the name is empty.
     */
    val sortKey: String by lazy {
        if (useBucketSorting && consumableInList.authorBucketLabel != null) {
            consumableInList.authorBucketLabel ?: ""
        } else {
            (consumableInList.consumable.authorName ?: "").firstOrNull()?.uppercase(Locale.getDefault()) ?: ""
        }
    }

    val releaseYear: String by lazy {
        val releasedAtThisFormat = consumableInList.audioReleaseDateFormat
        val releasedAtOtherFormat = consumableInList.epubReleaseDateFormat
        // take released at this format date by default. If that is not available,
        // check that other format and if that is older than the date of this format
        // pick that one. If both are unavailable, set empty date to be parsed
        val date =
            if (releasedAtThisFormat == null || releasedAtOtherFormat != null && releasedAtThisFormat >= releasedAtOtherFormat) {
                releasedAtOtherFormat ?: ""
            } else {
                releasedAtThisFormat
            }
        DateUtils2.parseIso8601(date).year().get().toString()
    }

    private val coverUri: Uri? by lazy {
        (getDownloadedCoverFile()?.absolutePath.let { localPath ->
            if (localPath == null) {
                consumableInList.coverUrl
            } else {
                "file://$localPath"
            }
        })?.let(Uri::parse)
    }

    /**
     * These two fields and every other property uiModel reads must be declared above uiModel,
     * because Kotlin runs property initializers in declaration order and uiModel is built during
     * construction.
     */
    private val downloadStates: List<ConsumableFormatDownloadState> =
        consumableInList.formatDownloadStates

    /**
     * When no format state is marked displayable, the row shows NOT_DOWNLOADED, and
     * getDownloadPercentage returns 0 for the same reason.
     */
    private val downloadState: DownloadState =
        findDisplayableDownloadState()?.downloadState ?: DownloadState.NOT_DOWNLOADED

    val uiModel = createUiModel(createExploreAnalytics())

    /**
     * Only the constructor arguments take part, so the cached date labels and the derived uiModel
     * never affect equality; hashCode below combines the same four values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumableInListUiModel) return false

        if (consumableInList != other.consumableInList) return false
        if (enabled != other.enabled) return false
        if (downloadedCovers != other.downloadedCovers) return false
        if (useBucketSorting != other.useBucketSorting) return false

        return true
    }

    fun createExploreAnalytics(): ExploreAnalytics {
        return ExploreAnalytics(
            referrer = "Library",
            bookPosition = -1,
            consumableId = consumableInList.consumable.id
        )
    }

    /**
     * Picks the first displayable entry in list order, so when several formats are displayable the
     * earlier one decides both the download state and the percentage.
     */
    private fun findDisplayableDownloadState(): ConsumableFormatDownloadState? {
        return downloadStates.firstOrNull { it.displayable }
    }

    /**
     * The item counts as finished only when its list status parses to CONSUMED; the download state
     * comes from the eagerly initialised field above.
     */
    private fun createListItemMetadata(): ConsumableListItemEntityImpl {
        val consumable = consumableInList.toConsumable()

        val metaData = ConsumableMetadata(
            consumable = consumable,
            downloadState = downloadState,
            isFinished = MyLibraryListStatus.parse(consumableInList.listStatus) == MyLibraryListStatus.CONSUMED,
        )
        val downloadPercentage = getDownloadPercentage()
        return ConsumableListItemEntityImpl(metaData, downloadPercentage)
    }

    /**
     * Authors are added before narrators, each group in the order filterByType returns them.
     */
    private fun getContributors(): List<Pair<ContributorType, String>> =
        buildList {
            consumableInList.filterByType(ContributorRole.AUTHOR).forEach { contributor ->
                this.add(
                    Pair(
                        ContributorType.AUTHOR,
                        contributor.name
                    )
                )
            }
            consumableInList.filterByType(ContributorRole.NARRATOR).forEach { contributor ->
                this.add(
                    Pair(
                        ContributorType.NARRATOR,
                        contributor.name
                    )
                )
            }
        }

    /**
     * The width and height come from the same format as the URL: audio when an audio cover URL
     * exists, otherwise ebook, with missing sizes as 0. With no audio URL, an ebook URL and an
     * ebook width of 300, the width is 300. The file is chosen separately by
     * getDownloadedCoverFile.
     */
    private fun createCoverEntity(): CoverEntity {
        val coverUrl = consumableInList.audioCoverUrl ?: consumableInList.epubCoverUrl ?: ""
        val coverWidth = if (consumableInList.audioCoverUrl != null) {
            consumableInList.audioCoverWidth ?: 0
        } else {
            consumableInList.epubCoverWidth ?: 0
        }
        val coverHeight = if (consumableInList.audioCoverUrl != null) {
            consumableInList.audioCoverHeight ?: 0
        } else {
            consumableInList.epubCoverHeight ?: 0
        }

        return CoverEntity(
            url = coverUrl,
            width = coverWidth,
            height = coverHeight,
            file = getDownloadedCoverFile()
        )
    }

    private fun createBookDetails(): NavigationListItemEntityImpl {
        return NavigationListItemEntityImpl(
            id = consumableInList.consumable.id,
            title = consumableInList.consumable.title,
            deepLink = consumableInList.consumable.deepLink ?: "",
            enabled = enabled,
        )
    }

    /**
     * Truncates the status-change time to midnight before taking its year, and caches the result
     * after the first call.
     */
    fun getStatusChangedDate(): String {
        if (cachedStatusDate == null) {
            val listUpdatedDate = DateUtils2.parseIso8601(consumableInList.listStatusChangedAt ?: "")
                .withTime(0, 0, 0, 0)
            cachedStatusDate = DateUtils2.yearOf(listUpdatedDate)
        }
        return cachedStatusDate ?: ""
    }

    /**
     * The label is built once, with the context of the first call; later calls return that cached
     * label whatever context they pass.
     */
    fun getFormattedDate(context: Context): String {
        if (cachedFormattedDate == null) {
            cachedFormattedDate =
                DateUtils2.relativeDateLabel(
                    dateTime = getEarliestDate(),
                    context = context,
                )
        }
        return cachedFormattedDate ?: ""
    }

    /**
     * Starts from the audio position date, then checks the ebook date and then the list status
     * date, switching to each one unless isAfterDate reports the current candidate as after it. On
     * a tie the later-checked date is taken.
     */
    fun getEarliestDate(): DateTime {
        var earliestDate = DateUtils2.parseIso8601(consumableInList.audioPosDeviceCreatedAt ?: "")
        val epubDate = DateUtils2.parseIso8601(consumableInList.epubPosCreatedAtDevice ?: "")
        val listDate = DateUtils2.parseIso8601(consumableInList.listStatusChangedAt ?: "")
        if (!DateUtils2.isAfterDate(earliestDate, epubDate)) {
            earliestDate = epubDate
        }
        if (!DateUtils2.isAfterDate(earliestDate, listDate)) {
            earliestDate = listDate
        }
        return earliestDate
    }

    override fun hashCode(): Int {
        var result = consumableInList.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + downloadedCovers.hashCode()
        result = 31 * result + (if (useBucketSorting) 1 else 0)
        return result
    }

    /**
     * The audio cover resource is preferred over the ebook cover, matching the format preference
     * in createCoverEntity; this returns null when neither resource was downloaded.
     */
    fun getDownloadedCoverFile(): File? {
        val coverResource =
            downloadedCovers.find { it.type == ResourceType.AUDIO_COVER }
                ?: downloadedCovers.find { it.type == ResourceType.EBOOK_COVER }
        return coverResource?.let { File(it.destinationPath) }
    }

    fun getDownloadPercentage() = findDisplayableDownloadState()?.percentageDownloaded ?: 0
    fun getUseBucketSorting() = useBucketSorting

    /**
     * Computes the release map once and passes it both to the formats field and to the navigation
     * arguments, so both see the same formats.
     */
    fun createUiModel(exploreAnalytics: ExploreAnalytics): BookListItemEntity {
        val releaseInfoByFormat = getReleaseInfoByFormat()
        return BookListItemEntity(
            baseProperties = createBookDetails(),
            coverEntity = createCoverEntity(),
            formats = releaseInfoByFormat.toImmutableMap(),
            contributors = getContributors().toImmutableList(),
            consumableProperties = createListItemMetadata(),
            zalvaRexEntity = createZalvaRexArgs(
                releaseInfoByFormat,
                exploreAnalytics,
            )
        )
    }

    /**
     * mutableMapOf keeps insertion order, so audio is always listed before ebook, which is the
     * order formatName relies on. A format is included only when toBookFormatEntity yields an
     * entity for it, and the map is empty when neither does.
     */
    fun getReleaseInfoByFormat(): Map<ConsumableFormat, ReleaseInfo> {
        val releaseInfoForEachFormat =
            mutableMapOf<ConsumableFormat, ReleaseInfo>()
        if (consumableInList.toBookFormatEntity(DraroZo.AUDIO_BOOK) != null) {
            releaseInfoForEachFormat[ConsumableFormat.ABook] =
                ReleaseInfo(
                    releaseDate = DateTime.parse(consumableInList.audioReleaseDateFormat),
                    released = consumableInList.audioIsReleased ?: false,
                    isLockedContent = false,
                )
        }
        if (consumableInList.toBookFormatEntity(DraroZo.EBOOK) != null) {
            releaseInfoForEachFormat[ConsumableFormat.EBook] =
                ReleaseInfo(
                    releaseDate = DateTime.parse(consumableInList.epubReleaseDateFormat),
                    released = consumableInList.epubIsReleased ?: false,
                    isLockedContent = false,
                )
        }
        return releaseInfoForEachFormat
    }

    /**
     * The row is downloadable when at least one format in the map is released, so an empty map
     * gives false; items with subscription info open as SERIES, and all others open as BOOK.
     */
    fun createZalvaRexArgs(
        formats: Map<ConsumableFormat, ReleaseInfo>,
        exploreAnalytics: ExploreAnalytics
    ): ZalvaRexEntity {
        return ZalvaRexNavArgs(
            origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_MY_LIBRARY,
            consumable = consumableInList.toConsumable(),
            isDownloadable = formats.values.any { it.released },
            exploreAnalytics = exploreAnalytics,
            entityType =
            if (consumableInList.hasSubscriptionInfo()) {
                BookRowEntityType.SERIES
            } else {
                BookRowEntityType.BOOK
            }
        ).let(::ZalvaRexEntity)
    }

    /**
     * Like equals, this prints only the constructor arguments, not the cached or derived state.
     */
    override fun toString(): String {
        return "ConsumableInListUiModel(consumableInList=$consumableInList, enabled=$enabled, downloadedCovers=$downloadedCovers, useBucketSorting=$useBucketSorting)"
    }
}
