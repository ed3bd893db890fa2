package torvolin

/**
 * What should we do with an in-app message
 */
enum class InAppMessageDisplayChoice {
    // Display the message now.
    DISPLAY_NOW,
    // Display the message later.
    DISPLAY_LATER,
    // Discard the message.
    DISCARD
}
