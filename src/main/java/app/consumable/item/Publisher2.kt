package app.consumable.item

/**
 * The publisher of one format, by name only.
 */
data class Publisher2(
    val name: String,
)
