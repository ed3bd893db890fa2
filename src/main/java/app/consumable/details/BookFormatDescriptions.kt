/*
 * Turns a book's additional info into a plain-text summary grouped into sections: audiobook or
 * podcast episode, ebook, translators and original title, in that order. collectSections builds
 * each section from rows and drops every row whose value is null or empty, and addSection drops
 * any section left with no rows. buildFormatSummary then joins what is left: a title line, rows
 * separated by single newlines, and a blank line between sections.
 */
package app.consumable.details

import android.content.Context
import androidx.annotation.StringRes
import app.bookdetails.BookAdditionalInfo
import com.galdemex.base.models.viewentities.asDecoratedString
import com.galdemex.base.ui.R
import com.galdemex.base.util.PluralSource
import com.galdemex.base.util.ResolvableString
import com.galdemex.base.util.StringSource

/**
 * Builds the formats summary as a single formatted string with explicit line breaks.
 */
fun BookAdditionalInfo.buildFormatSummary(context: Context): String {
    // For a section with one row followed by a section with two rows, the output is
    // "T1\nr1\n\nT2\nr2\nr3", with no newline after the last row and an empty string when no
    // section survives.
    val builder = StringBuilder()
    val sections = collectSections(context)
    sections.forEachIndexed { sectionIndex, section ->
        val isLastSection = sectionIndex == sections.lastIndex
        builder.append(section.title.resolve(context))
        appendNewlines(builder)
        section.rows.forEachIndexed { rowIndex, row ->
            val isLastRow = rowIndex == section.rows.lastIndex
            builder.append(row.text)
            if (!isLastRow) {
                appendNewlines(builder)
            }
        }
        if (!isLastSection) {
            // lastItem = true adds a second newline, which leaves a blank line before the next
            // section's title.
            appendNewlines(builder, lastItem = true)
        }
    }
    return builder.toString()
}

/**
 * The order of the blocks below sets the order of sections in the summary.
 */
private fun BookAdditionalInfo.collectSections(context: Context): List<DescriptionRow.Section> {
    val sections = ArrayList<DescriptionRow.Section>()

    // isReleased picks between the release-date wording and the coming-soon wording, and both are
    // formatted with the release date as their only argument.
    audioBook?.let { audioBook ->
        val releaseDateRow = createResourceRow(
            resId = if (audioBook.isReleased) {
                R.string.release_date_parametric
            } else {
                R.string.coming_as_generic_format
            },
            context = context,
            value = audioBook.releaseDate
        )
        val publisherRow = createResourceRow(
            resId = R.string.publisher_parametric,
            context = context,
            value = audioBook.publisher
        )
        // isPodcastEpisode belongs to the whole info rather than to audioBook, and it changes only
        // the section title.
        addSection(
            sections = sections,
            title = if (isPodcastEpisode) {
                StringSource(R.string.podcast_episode)
            } else {
                StringSource(R.string.format_audiobook)
            },
            rows = listOfNotNull(releaseDateRow, publisherRow)
        )
    }

    eBook?.let { eBook ->
        val releaseDateRow = createResourceRow(
            resId = if (eBook.isReleased) {
                R.string.release_date_parametric
            } else {
                R.string.coming_as_generic_format
            },
            context = context,
            value = eBook.releaseDate
        )
        val publisherRow = createResourceRow(
            resId = R.string.publisher_parametric,
            context = context,
            value = eBook.publisher
        )
        addSection(
            sections = sections,
            title = StringSource(R.string.format_ebook),
            rows = listOfNotNull(releaseDateRow, publisherRow)
        )
    }

    translators?.let { translators ->
        val translatorsRow = createTextRow(
            value = translators.asDecoratedString(context)
        )
        // The title is a plural resource chosen by the number of translators, while the single row
        // holds their names decorated into one string.
        addSection(
            sections = sections,
            title = PluralSource(R.plurals.translators, translators.size),
            rows = listOfNotNull(translatorsRow)
        )
    }

    originalTitle?.let { originalTitle ->
        val originalTitleRow = createTextRow(
            value = originalTitle
        )
        addSection(
            sections = sections,
            title = StringSource(R.string.original_title),
            rows = listOfNotNull(originalTitleRow)
        )
    }

    return sections
}

/**
 * Sections with no rows are skipped, so a format whose release date and publisher are both null or
 * empty produces no title either.
 */
private fun addSection(
    sections: MutableList<DescriptionRow.Section>,
    title: ResolvableString,
    rows: List<DescriptionRow.TextRow>,
) {
    if (rows.isNotEmpty()) {
        sections.add(
            DescriptionRow.Section(
                title = title,
                rows = rows
            )
        )
    }
}

private fun createResourceRow(
    @StringRes resId: Int,
    context: Context,
    value: String?,
): DescriptionRow.TextRow? {
    // Null and empty values both return null, so listOfNotNull drops the row and the resource is
    // never formatted without its argument.
    val safeValue = value.takeIf { it.isNullOrEmpty().not() } ?: return null
    return DescriptionRow.TextRow(StringSource(resId, arrayOf(safeValue)).resolve(context))
}

private fun createTextRow(
    value: String?,
): DescriptionRow.TextRow? {
    val safeValue = value.takeIf { it.isNullOrEmpty().not() } ?: return null
    return DescriptionRow.TextRow(safeValue)
}

/**
 * Always appends one newline, and appends a second only when lastItem is set.
 */
private fun appendNewlines(builder: StringBuilder, lastItem: Boolean = false) {
    builder.append('\n')
    if (lastItem) {
        builder.append('\n')
    }
}
