/*
 * Classifies format DTOs by parsing their type string, and converts a DTO into a display entity
 * with a localized release date.
 */
package app.drarozo

import app.datetime.DateUtils2
import format2.BookFormatText
import com.galdemex.base.models.bookdetails.FormatsDto
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.BookFormatEntity
import java.text.DateFormat

/**
 * Returns the first format whose parsed type has the audiobook short name. Formats whose type is
 * null or parses to no DraroZo never match, and the result is null when nothing matches.
 */
fun List<FormatsDto>.findAudioBookFormat(): FormatsDto? {
    return this.find {
        it.toDraroZo()?.shortName == DraroZo.AUDIO_BOOK.shortName
    }
}

fun List<FormatsDto>.findEbookFormat(): FormatsDto? {
    return this.find {
        it.toDraroZo()?.shortName == DraroZo.EBOOK.shortName
    }
}

fun FormatsDto.toDraroZo(): DraroZo? {
    return type?.let { BookFormatText.parseBookFormat(it) }
}

fun FormatsDto.toBookFormatEntity(): BookFormatEntity? {
    val id = id
    val released = isReleased
    // Returns null unless id and isReleased are both present. A missing releaseDate gives an empty
    // date string, and the geo-restriction and locked flags default to false.
    return if (id != null && released != null && isReleased != null) {
        // Uses the medium date style of the default locale, applied to the millis parsed from the
        // ISO 8601 string.
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val date = releaseDate?.let {
            dateFormat.format(DateUtils2.parseIso8601(it).millis)
        } ?: ""
        BookFormatEntity(
            id,
            date,
            released,
            isGeoRestricted ?: false,
            isLockedContent ?: false,
            publisher?.name
        )
    } else {
        null
    }
}
