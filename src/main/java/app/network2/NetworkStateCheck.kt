/*
 * Declares queries for the active network's metering, connectivity and transports.
 */
package app.network2

interface NetworkStateCheck {
    fun isMetered(): Boolean
    fun isConnected(): Boolean
    fun getTransports(): String?
}
