/*
 * Flattens book, consumable, book-list-title and explore-tracking models into string-keyed
 * property maps for analytics events. The book and consumable maps share the keys title, author,
 * bookId, consumable_id and reader, and both pass author and narrator text through truncateText.
 * The explore map starts from a copy of the caller's existing properties, so the keys set here
 * replace any with the same name.
 */
package app.analytics2

import com.galdemex.base.analytics.Analytics
import com.galdemex.base.models.BookListTitles
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import org.joda.time.DateTime

fun toBookListTitleMap(bookListTitles: BookListTitles): Map<String, Any> {
    val map = HashMap<String, Any>()
    map["title"] = bookListTitles.title ?: ""
    map["sub_title"] = bookListTitles.subtitle ?: ""
    return map
}

fun toBookMap(book: SLBook): Map<String, Any> {
    val map: MutableMap<String, Any> = LinkedHashMap()
    map["title"] = book.book.name
    map["author"] = truncateText(book.book.authorsAsString)
    map["bookId"] = book.book.id
    map["consumable_id"] = book.book.consumableId ?: ""

    // The reader key is added only when audio data is present and aId is positive, so the key is
    // absent from the map otherwise.
    if (book.abook != null && book.book.aId > 0) {
        map["reader"] = truncateText(book.abook?.narratorAsString ?: "")
    }
    map["category"] = book.book.category.title
    return map
}

fun toConsumableMap(consumable: Consumable): Map<String, Any> {
    val map: MutableMap<String, Any> = LinkedHashMap()
    map["title"] = consumable.title
    map["author"] = truncateText(consumable.authorsAsString)
    map["bookId"] = consumable.ids.legacyId
    map["consumable_id"] = consumable.ids.id
    map["reader"] = truncateText(consumable.narratorsAsString)
    return map
}

/**
 * Keeps the first 100 characters: a 150-character string comes back as 100 characters, and one of
 * 100 or fewer is returned unchanged.
 */
private fun truncateText(value: String): String {
    return if (value.length > 100) {
        value.substring(0, 100)
    } else {
        value
    }
}

fun toExploreAnalyticsMap(
    exploreAnalytics: ExploreAnalytics,
    existingAnalyticsProps: Map<String, Any>?
): Map<String, Any> {
    // A blockPos of -1 falls back to the content block position: blockPos -1 with
    // contentBlockPosition 3 gives 3.
    val pos =
        if (exploreAnalytics.blockPos == -1) exploreAnalytics.contentBlockPosition else exploreAnalytics.blockPos

    // Copies the caller's map so the caller's map is not mutated, and uses a new empty map when
    // none is passed.
    val map = existingAnalyticsProps?.toMutableMap() ?: mutableMapOf()

    map["timestamp"] = DateTime.now()
    map["referrer_main_screen"] = Analytics.screenName
    map["referrer"] = exploreAnalytics.referrer ?: ""
    map["block_position"] = pos
    map["block_type"] = exploreAnalytics.contentBlockType
    map["referrer_page"] = exploreAnalytics.pageSlug
    map["book_position"] = exploreAnalytics.bookPosition
    map["bookId"] = exploreAnalytics.bookId
    // An empty consumableId writes nothing, so any consumable_id already in the existing
    // properties is kept.
    if (exploreAnalytics.consumableId.isNotEmpty()) {
        map["consumable_id"] = exploreAnalytics.consumableId
    }
    return map
}
