/*
 * Event holding a deepLink string and an optional navigationId.
 */
package app.norraren

data class DeepLinkEvent(
    val deepLink: String,
    val navigationId: String?,
) : ZalvaRexEvent()
