package app.settings3

/**
 * Declaration order sets each ordinal, so reordering changes ordinal-based comparisons.
 */
enum class DisplaySize {
    Regular,
    Large,
}
