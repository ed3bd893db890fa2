package app.consumable.details

import com.galdemex.base.util.ResolvableString

/**
 * The formats summary builds only Section entries, and each Section holds its TextRows.
 */
sealed class DescriptionRow {
    /**
     * A standalone text block that does not start a new section.
     */
    class TextRow(val text: String) : DescriptionRow()

    /**
     * A section header followed by the text rows belonging to it.
     */
    class Section(val title: ResolvableString, val rows: List<TextRow>) : DescriptionRow()
}
