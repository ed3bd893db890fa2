/*
 * Holds the position, type, name and identifiers of a clicked search result; consumableId defaults
 * to empty and listIdentifier to null.
 */
package app.search

data class SearchAnalyticsData(
    val position: Int,
    val resultTypeClicked: String,
    val resultName: String?,
    val consumableId: String = "",
    val listIdentifier: String? = null,
    val entityId: String,
    val context: String
)
