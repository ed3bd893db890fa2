/*
 * Converts a book row into a Consumable. Contributors are gathered from the authors, narrators and
 * hosts lists in that order, each tagged with its ContributorType. A format entry is added for the
 * audiobook and for the ebook when each is present; each entry uses the row's cover URL but keeps
 * its own id, release flags and lock flag.
 */
package com.galdemex.base.models.viewentities

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableFormat
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo

fun BookRowEntity.toConsumable(): Consumable {
    // A null title or cover falls back to an empty string, so the Consumable never gets null for
    // either.
    val safeTitle = title ?: ""
    val safeCoverUrl = cover?.url ?: ""

    val contributors = mutableListOf<ContributorEntity>().apply {
        addAll(authors.map { ContributorEntity(it.id, it.name, it.deepLink, ContributorType.AUTHOR) })
        addAll(narrators.map {
            ContributorEntity(
                it.id,
                it.name,
                it.deepLink,
                ContributorType.NARRATOR
            )
        })
        addAll(hosts.map {
            ContributorEntity(
                it.id,
                it.name,
                it.deepLink,
                ContributorType.HOST
            )
        })
    }

    val ids = ConsumableIds(
        consumableId = consumableId,
        bookId = this.bookId
    )

    // The audiobook entry always comes before the ebook entry. A row with neither format yields an
    // empty list.
    val formats = mutableListOf<ConsumableFormat>().apply {
        audioBook?.let {
            add(
                ConsumableFormat(
                    DraroZo.AUDIO_BOOK,
                    ConsumableIds(consumableId = it.id),
                    CoverEntity(cover?.url ?: ""),
                    it.isReleased,
                    it.releaseDate,
                    it.isLockedContent
                )
            )
        }
        eBook?.let {
            add(
                ConsumableFormat(
                    DraroZo.EBOOK,
                    ConsumableIds(consumableId = it.id),
                    CoverEntity(cover?.url ?: ""),
                    it.isReleased,
                    it.releaseDate,
                    it.isLockedContent
                )
            )
        }
    }

    return Consumable(
        safeTitle,
        safeCoverUrl,
        contributors,
        ids,
        null,
        formats,
        "",
        false,
        shareUrl,
        deepLink
    )
}
