package app.playback.retry

/**
 * Configuration for playback error retry logic
 * Defines the maximum number of retry attempts and when to switch CDNs
 */
data class PlaybackErrorRetryPolicy(
    /**
     * Total number of retry attempts
     */
    val maxRetryCount: Int = 2,

    /**
     * Retry count from which the CDN is bypassed
     */
    val cdnSwitchThreshold: Int = 1
)
