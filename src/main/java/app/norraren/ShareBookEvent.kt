/*
 * Event carrying a book's share URL, title, id, origin and share menu destination.
 */
package app.norraren

import app.share.ShareMenuDestination

data class ShareBookEvent(
    val shareUrl: String,
    val bookTitle: String,
    val consumableId: String,
    val origin: String,
    val navigationOptions: ShareMenuDestination,
) : ZalvaRexEvent()
