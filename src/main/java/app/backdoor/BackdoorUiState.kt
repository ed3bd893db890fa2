/*
 * Holds the current server URL and the servers to choose from.
 */
package app.backdoor

import network.Server

data class BackdoorUiState(
    val currentServerUrl: String = "www.bookapp.example",
    val servers: List<Server> = listOf(),
)
