package app.settings3

/**
 * Declaration order sets each ordinal; reordering changes ordinal and compareTo results.
 */
enum class ItemKind {
    Filter,
    Simple,
    Action,
    Choice,
}
