/*
 * Gives the smallest release date of a row's audio and e-book formats, parsed as ISO 8601, or
 * null.
 */
package app.bookui

import app.datetime.DateUtils2
import com.galdemex.base.models.viewentities.BookRowEntity
import org.joda.time.DateTime

fun BookRowEntity.earliestReleaseDate(): DateTime? {
    return listOf(audioBook, eBook).filterNotNull().minByOrNull { it.releaseDate }?.releaseDate?.let {
        DateUtils2.parseIso8601(
            it
        )
    }
}
