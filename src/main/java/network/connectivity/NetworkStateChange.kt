/*
 * Immutable connectivity snapshot; isReconnected is true only when connected now and a previous
 * state exists that was disconnected, so a null predecessor gives false.
 */
package network.connectivity

data class NetworkStateChange(
    val isConnected: Boolean = false,
    val isMetered: Boolean = false,
    val previousNetworkStateChange: NetworkStateChange? = null
) {
    val isReconnected: Boolean
        get() = isConnected && previousNetworkStateChange?.isConnected == false
    val isUnmeteredConnection: Boolean
        get() = isConnected && !isMetered
}
