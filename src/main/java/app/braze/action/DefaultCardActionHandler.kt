/*
 * Delegates both calls to the interface defaults, so actions are never reported as handled and
 * dismiss does nothing.
 */
package app.braze.action

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction

class DefaultCardActionHandler : CardActionHandler {
    override fun handleAction(context: Context, card: Card, cardAction: IAction): Boolean =
        super.handleAction(context, card, cardAction)

    override fun dismiss(context: Context, card: Card) =
        super.dismiss(context, card)
}
