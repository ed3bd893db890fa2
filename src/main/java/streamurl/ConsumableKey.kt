package streamurl

/**
 * Asks for the stream URL of one consumable; a preview gets the authenticated URL even when the
 * bare URL would do.
 */
data class ConsumableKey(
    val consumableId: String,
    val isPreview: Boolean = false,
)
