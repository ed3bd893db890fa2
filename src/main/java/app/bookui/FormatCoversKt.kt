/*
 * Picks a cover from a book's formats by parsing each type to DraroZo, preferring the first
 * audio-book entry and then the first e-book entry.
 */
package app.bookui

import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.CoverDto
import com.galdemex.base.models.syrafen.FormatsDto
import format2.BookFormatText

fun List<FormatsDto>.chooseCover(): CoverDto? {
    val bookCovers = map { CoverChooser(it.toBookFormat(), it.cover) }
    // audio book cover is preferred, the e-book cover is the fallback
    return bookCovers.firstCoverForFormat(DraroZo.AUDIO_BOOK)
        ?: bookCovers.firstCoverForFormat(DraroZo.EBOOK)
}

private fun List<CoverChooser>.firstCoverForFormat(bookFormat: DraroZo): CoverDto? {
    // Only the first matching entry counts, and a null cover there falls through to the next
    // format.
    return filter { it.draroZo == bookFormat }.firstOrNull()?.cover
}

fun FormatsDto.toBookFormat(): DraroZo {
    return BookFormatText.parseBookFormat(type)
}
