/*
 * Event that carries one deep link as an Int resource reference.
 */
package app.norraren

data class ResourceDeepLinkEvent(
    val deepLinkResource: Int,
) : ZalvaRexEvent()
