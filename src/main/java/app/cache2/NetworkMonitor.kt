package app.cache2

/**
 * Tells whether a network with internet access is available, and reports changes to a Listener.
 */
internal interface NetworkMonitor {
    fun isAvailable(): Boolean

    fun shutdown()

    fun interface Listener {
        fun onAvailabilityChanged(isOnline: Boolean)
    }
}
