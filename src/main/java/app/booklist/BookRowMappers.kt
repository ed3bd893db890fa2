/*
 * Extension functions that turn a BookRowEntity into the forms other code needs: the download
 * state of its released format, consumable metadata, a flat list of contributor roles and names,
 * and release details keyed by format. toConsumableMetadata builds on getDownloadState and falls
 * back to NOT_DOWNLOADED when that returns null.
 */
package app.booklist

import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.toConsumable
import org.joda.time.DateTime
import java.util.LinkedHashMap

/**
 * Audio is checked first, so a row with both formats released reports the audio state. It returns
 * null when neither format is released or both are absent.
 */
fun BookRowEntity.getDownloadState(): ConsumableFormatDownloadState? {
    return if (audioBook?.isReleased == true) {
        consumableDownloadStates.audioState()
    } else if (eBook?.isReleased == true) {
        consumableDownloadStates.eBookState()
    } else null
}

fun BookRowEntity.toConsumableMetadata(): ConsumableMetadata {
    return ConsumableMetadata(
        consumable = toConsumable(),
        downloadState = getDownloadState()?.downloadState ?: DownloadState.NOT_DOWNLOADED,
        isFinished = isFinished,
        isGeoRestricted = isGeoRestricted,
        isLocked = isLocked
    )
}

fun BookRowEntity.getContributors(): List<Pair<ContributorType, String>> {
    val contributors: MutableList<Pair<ContributorType, String>> = mutableListOf()
    // Pairs come out in a fixed order: all authors, then narrators, then hosts. A person listed in
    // two roles appears once per role.
    contributors.addAll(authors.mapContributors(ContributorType.AUTHOR))
    contributors.addAll(narrators.mapContributors(ContributorType.NARRATOR))
    contributors.addAll(hosts.mapContributors(ContributorType.HOST))
    return contributors.toList()
}

fun List<ContributorEntity>.mapContributors(
    contributorType: ContributorType
): List<Pair<ContributorType, String>> {
    return map { entity ->
        contributorType to entity.name
    }
}

/**
 * The LinkedHashMap keeps insertion order, so the audio entry, when present, always comes before
 * the EBook entry.
 */
fun BookRowEntity.getReleaseInfoByFormat(): Map<ConsumableFormat, ReleaseInfo> {
    val releaseInfo = LinkedHashMap<ConsumableFormat, ReleaseInfo>()
    // Podcast episodes put their audio under the Podcast key instead of ABook. DateTime.parse
    // throws if releaseDate is not a parseable date string, which aborts the whole mapping.
    audioBook?.let { aBook ->
        releaseInfo.put(
            if (this@getReleaseInfoByFormat.entityType == BookRowEntityType.PODCAST_EPISODE) ConsumableFormat.Podcast else ConsumableFormat.ABook,
            ReleaseInfo(
                releaseDate = DateTime.parse(aBook.releaseDate),
                released = aBook.isReleased,
                isLockedContent = aBook.isLockedContent
            )
        )
    }
    eBook?.let {
        releaseInfo.put(
            ConsumableFormat.EBook,
            ReleaseInfo(
                releaseDate = DateTime.parse(it.releaseDate),
                released = it.isReleased,
                isLockedContent = it.isLockedContent
            )
        )
    }
    // toMap returns a read-only copy that keeps the insertion order.
    return releaseInfo.toMap()
}
