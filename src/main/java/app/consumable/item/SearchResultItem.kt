/*
 * Plain holder for one search result, whose four properties are all non-null strings.
 */
package app.consumable.item

class SearchResultItem(
    val resultType: String,
    val id: String,
    val deepLink: String,
    val title: String
)
