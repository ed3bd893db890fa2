package app.consumable.details

/**
 * Represents the different events that can occur in the trailer view.
 */
enum class TrailerEvent {
    /**
     * Triggered when the user toggles the mute state of the trailer.
     */
    MUTE,

    /**
     * Navigation analytics record a destination of trailer or details, together with the playback
     * position.
     */
    NAVIGATION,

    /**
     * Triggered when the trailer video starts playing.
     */
    VIDEO_START,

    /**
     * Triggered when the trailer video finishes playing.
     */
    VIDEO_END
}
