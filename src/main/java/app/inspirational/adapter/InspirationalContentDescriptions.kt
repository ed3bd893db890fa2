/*
 * Builds the spoken accessibility text for one item of a horizontal list, shaped by the item's
 * resultType and by the kind of list it sits in. Two list-dependent pieces are computed first, a
 * position prefix and a progress-and-action suffix. They are then joined with the item's title and
 * credits into one string.
 */
package app.inspirational.adapter

import android.content.Context
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R
import com.galdemex.inspirational_pages.HorizontalBookItem
import com.galdemex.inspirational_pages.network.HorizontalListType
import math.roundToInt

fun HorizontalBookItem.buildContentDescription(
    context: Context,
    listType: HorizontalListType,
    positionInList: Int,
): String {
    // Adds ", key value" only when value has text, so a missing host or series name leaves the
    // text unchanged.
    fun String.appendOptional(key: String, value: String?) =
        if (value.isNullOrEmpty()) this else "$this, $key $value"

    val listTypeDescription = when (listType) {
        HorizontalListType.CONTINUE_CONSUME_LIST -> null
        HorizontalListType.REGULAR_LIST -> null
        HorizontalListType.TALL_CARDS_LIST -> null
        // Position is zero-based, so the first item (positionInList 0) is announced with the
        // number label followed by 1.
        HorizontalListType.NUMBERED_TOP_LIST -> "${context.getString(R.string.number)} ${positionInList + 1}"
    }
    val listTypeAction = when (listType) {
        // Only this list type gets an action. A bookmark progress of 0.456 becomes 45.6 and rounds
        // to 46 for the percent text, followed by ". ". Then comes play or pause for audiobooks,
        // chosen by metadata.isPlaying, or read for ebooks. With no bookmark and no known format
        // the result is an empty string, not null.
        HorizontalListType.CONTINUE_CONSUME_LIST -> "${
            latestBookmark?.let {
                context.getString(
                    R.string.progress_percent, (it.progress * 100).roundToInt(),
                ) + ". "
            } ?: ""
        }${
            when (latestBookmark?.format) {
                DraroZo.AUDIO_BOOK -> if (metadata.isPlaying) context.getString(R.string.pause) else context.getString(
                    R.string.play
                )

                DraroZo.EBOOK -> context.getString(R.string.read)
                else -> ""
            }
        }"

        HorizontalListType.REGULAR_LIST -> null
        HorizontalListType.TALL_CARDS_LIST -> null
        HorizontalListType.NUMBERED_TOP_LIST -> null
    }

    // Items whose resultType matches none of the three known values fall back to the title alone,
    // or to an empty string when title is null.
    return when (resultType) {
        "book" -> buildString {
            listTypeDescription?.let {
                append(it)
                append(". ")
            }
            append(title)
            append(". ")
            append(context.getString(R.string.by))
            append(" ")
            append(authorNames)
            append(". ")
            append(context.getString(R.string.with))
            append(" ")
            append(narratorNames)
            append(". ")
            // Each format becomes its label and the labels are joined by a comma; formats other
            // than ebook and audiobook add an empty entry.
            append(draroZo?.joinToString(",") {
                when (it) {
                    DraroZo.EBOOK -> context.getString(R.string.format_ebook)
                    DraroZo.AUDIO_BOOK -> context.getString(R.string.format_audiobook)
                    else -> ""
                }
            })
            append(". ")
            listTypeAction?.let {
                append(it)
            }
        }

        "podcast" -> listTypeDescription.orEmpty().let { listType ->
            title.toString()
                .appendOptional(context.getString(R.string.by), hostNames)
                .let { if (listType.isEmpty()) it else "$listType. $it" }
                .let { "$it, ${context.getString(R.string.podcast)}" }
        }

        "podcastEpisode" -> listTypeDescription.orEmpty().let { listType ->
            title.toString()
                .appendOptional(context.getString(R.string.by), seriesInfo?.name)
                .let { if (listType.isEmpty()) it else "$listType. $it" }
                .let { "$it, ${context.getString(R.string.podcast_episode)}" }
        }

        else -> title.orEmpty()
    }
}
