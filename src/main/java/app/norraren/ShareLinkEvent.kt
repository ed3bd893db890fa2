package app.norraren

/**
 * Shares the book's link straight through the system share sheet.
 */
data class ShareLinkEvent(
    val shareUrl: String,
    val consumableId: String,
    val bookTitle: String,
) : ZalvaRexEvent()
