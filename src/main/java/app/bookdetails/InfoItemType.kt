package app.bookdetails

/** Item types for the book info slider (Abridged, Ratings, Duration, Language, Category). */
enum class InfoItemType {
    /**
     * Declaration order sets each constant's ordinal.
     */
    ABRIDGED,
    RATINGS,
    DURATION,
    LANGUAGE,
    CATEGORY,
}
