/*
 * Bundles a QueryMode with its parameters as one value-compared query.
 */
package app.consumable2

internal data class BookshelfQuery(
    val queryType: QueryMode,
    val bookshelfQueryParameters: BookshelfQueryParameters
)
