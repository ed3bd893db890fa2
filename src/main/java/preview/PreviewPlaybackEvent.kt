package preview

/**
 * What the book-sample player reports while a preview plays: Playing on each progress tick,
 * Finished when it ends or is released, Error when playback fails.
 */
sealed class PreviewPlaybackEvent {
    object Playing : PreviewPlaybackEvent()

    object Buffering : PreviewPlaybackEvent()

    object Finished : PreviewPlaybackEvent()

    object Error : PreviewPlaybackEvent()
}
