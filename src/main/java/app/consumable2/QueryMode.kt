package app.consumable2

/**
 * Distinguishes between fetching actual data rows and just counting them.
 */
enum class QueryMode {
    SELECT,

    /**
     * Used when only the number of matching rows is needed, not the rows.
     */
    COUNT,
}
