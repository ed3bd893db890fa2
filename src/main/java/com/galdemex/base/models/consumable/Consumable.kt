/*
 * Describes one title with its per-format entries and answers format questions by taking the first
 * entry in formats whose type matches the requested DraroZo. Release, lock, cover and id lookups
 * read that list, so a format missing from it yields false, null or a fallback rather than an
 * error. Contributor queries filter contributors by type. toConsumableDownloadId combines the
 * title's ids with the audio or ebook format ids to build a download key.
 */
package com.galdemex.base.models.consumable

import android.os.Parcelable
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.FormatIdAndConsumableId
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class Consumable(
    val title: String,
    val coverUrl: String,
    val contributors: List<ContributorEntity>,
    val ids: ConsumableIds,
    val seriesInfo: SeriesInfoDto?,
    val formats: List<ConsumableFormat>,
    val categoryTitle : String? = null,
    val isKidsBook: Boolean,
    val shareUrl: String?,
    val deepLink: String?
) : Parcelable {
    fun getContributors(contributorType: ContributorType) =
        contributors.filter { it.contributorType == contributorType }

    /**
     * A missing format gives false; with duplicate types, only the first entry counts.
     */
    fun isFormatReleased(format: DraroZo): Boolean {
        return formats.firstOrNull { it.type == format }?.isReleased ?: false
    }

    fun isFormatDownloadable(format: DraroZo): Boolean {
        return !isLocked(format) && isFormatReleased(format)
    }

    fun getFormatReleaseDate(format: DraroZo): String? {
        return formats.firstOrNull { it.type == format }?.releaseDate
    }

    fun hasAudio(): Boolean = formats.any { it.type.isAudioBook() }

    fun hasEpub(): Boolean = formats.any { it.type.isEbookBook() }

    fun hasAudioAndEpub(): Boolean = hasAudio() && hasEpub()

    /**
     * True if at least one format is both released and unlocked, whichever format it is.
     */
    fun isDownloadable(): Boolean = formats.any { it.isReleased && !it.isLockedContent }

    fun isReleased(): Boolean = formats.any { it.isReleased }

    fun isLocked(format: DraroZo): Boolean {
        return formats.firstOrNull { it.type == format }?.isLockedContent ?: false
    }

    /**
     * On an empty formats list all() returns true, so a title with no formats counts as locked,
     * while isLocked(format) returns false for a missing format.
     */
    fun isLocked(): Boolean {
        return formats.all { it.isLockedContent }
    }

    /**
     * Only formats present in formatList are checked, and an empty match is vacuously true, so a
     * title with neither EBOOK nor AUDIO_BOOK makes isEvroRenReleased return true.
     */
    fun isFormatReleased(formatList: List<DraroZo>): Boolean {
        return formats.filter { formatList.contains(it.type) }
            .all { it.isReleased }
    }

    fun getCoverUrl(format: DraroZo): String? {
        return formats.firstOrNull { it.type == format }?.cover?.url
    }

    fun isEvroRenReleased(): Boolean {
        return isFormatReleased(listOf(DraroZo.EBOOK, DraroZo.AUDIO_BOOK))
    }

    /**
     * Returns ConsumableIds(-1, "") instead of null; use getConsumableFormatId when absence must
     * be detected.
     */
    fun getFormatIds(draroZo: DraroZo): ConsumableIds {
        return formats.firstOrNull { it.type == draroZo }?.ids
            ?: ConsumableIds(-1, "")
    }

    fun getConsumableFormatId(draroZo: DraroZo): ConsumableIds? {
        return formats.firstOrNull { it.type == draroZo }?.ids
    }

    fun getCoverEntity(draroZo: DraroZo): CoverEntity? {
        return formats.firstOrNull { it.type == draroZo }?.cover
    }

    fun getCoverEntity(formatType: String): CoverEntity? {
        return getCoverEntity(formatType.toDraroZo ())
    }

    val audioFormatIds: ConsumableIds
        get() {
            return getFormatIds(DraroZo.AUDIO_BOOK)
        }

    val epubFormatIds: ConsumableIds
        get() {
            return getFormatIds(DraroZo.EBOOK)
        }

    /**
     * Names are joined by a bare comma, e.g. "A,B", and the result is empty when there are no
     * authors.
     */
    val authorsAsString: String
        get() = contributors
            .filter { it.contributorType == ContributorType.AUTHOR }
            .joinToString(separator = ",", transform = { it.name })


    val narratorsAsString: String
        get() = contributors
            .filter { it.contributorType == ContributorType.NARRATOR }
            .joinToString(separator = ",", transform = { it.name })

    /**
     * Any non-audio format takes the ebook ids, and if that format is missing, the fallback from
     * getFormatIds fills both format id fields.
     */
    fun toConsumableDownloadId(userId: String, format: DraroZo): ConsumableDownloadId {
        return if (format.isAudioBook()) {
            FormatIdAndConsumableId(
                bookFormatId = audioFormatIds.legacyId,
                consumableId = ids.id,
                consumableFormatId = audioFormatIds.id,
                userId = userId
            )
        } else {
            FormatIdAndConsumableId(
                bookFormatId = epubFormatIds.legacyId,
                consumableId = ids.id,
                consumableFormatId = epubFormatIds.id,
                userId = userId
            )
        }
    }
}
