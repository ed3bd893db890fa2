/*
 * Marks a card, found by uuid, as dismissed, clicked, read or viewed.
 */
package app.cards

interface CardActions<T> {
    fun markCardAsDismissed(uuid: String)
    fun markCardAsClicked(uuid: String)
    fun markCardAsVisuallyRead(uuid: String)
    fun markCardAsViewed(uuid: String)
}
