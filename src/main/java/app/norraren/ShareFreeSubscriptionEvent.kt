/*
 * Event pairing a referral code with a book's title and consumable id.
 */
package app.norraren

data class ShareFreeSubscriptionEvent(
    val referralCode: String,
    val bookTitle: String,
    val consumableId: String,
) : ZalvaRexEvent()
