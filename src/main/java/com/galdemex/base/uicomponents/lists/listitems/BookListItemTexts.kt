/*
 * Builds two texts for a book list row: the sentence that accessibility services read out, and an
 * optional third line that shows either the earliest release date of a title not yet out or its
 * narrators. Both functions read only their arguments and string resources from the given context.
 */
package com.galdemex.base.uicomponents.lists.listitems

import android.content.Context
import app.datetime.releaseDateString
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.ui.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Each non-null line is followed by ". ", then the finished and downloaded texts are appended,
 * each followed by ". " even when empty; lines ["Dune", null] on a finished, not downloaded book
 * give "Dune. <finished book text>. . ".
 */
fun accessibilityDescription(
    strings: ImmutableList<String?>,
    consumableMetadata: ConsumableMetadata,
    isBook: Boolean,
    context: Context,
): String {
    val builder = StringBuilder()

    strings.filterNotNull().forEach { line ->
        builder.append(line).append(". ")
    }

    // isBook only picks the book or episode wording; whether the text appears at all depends on
    // the metadata.
    val accessibilityFinished =
        if (consumableMetadata.isFinished) {
            if (isBook) {
                context.getString(R.string.accessibility_finished_book)
            } else {
                context.getString(R.string.accessibility_finished_episode)
            }
        } else {
            ""
        }

    val accessibilityDownloaded =
        if (consumableMetadata.downloadState == DownloadState.DOWNLOADED) {
            if (isBook) {
                context.getString(R.string.accessibility_downloaded_book)
            } else {
                context.getString(R.string.accessibility_downloaded_episode)
            }
        } else {
            ""
        }
    return builder
        .append(accessibilityFinished)
        .append(". ")
        .append(accessibilityDownloaded)
        .append(". ")
        .toString()
}

fun getReleaseOrNarratorText(
    formats: ImmutableMap<ConsumableFormat, ReleaseInfo?>,
    contributors: ImmutableList<Pair<ContributorType, String>>,
    context: Context,
): String? {
    var thirdLine: String? = null
    // A null ReleaseInfo counts as not released, and an empty map also takes this branch, where no
    // candidate is found and the result stays null.
    if (formats.none { it.toPair().second?.released == true }) {
        // nothing released yet: show the earliest release date
        val format = formats.values.filterNotNull().minByOrNull { it.releaseDate }
        format?.let { releaseInfo ->
            thirdLine = releaseInfo.releaseDateString().resolveWith(context)
        }
    } else {
        // A released title with no narrator gives null; otherwise every narrator name is joined,
        // for example "A, B", into the with_parametric string.
        if (contributors.any { it.first == ContributorType.NARRATOR }) {
            thirdLine =
                context.getString(
                    R.string.with_parametric,
                    contributors
                        .filter { it.first == ContributorType.NARRATOR }
                        .joinToString(", ") { it.second },
                )
        }
    }
    return thirdLine
}
