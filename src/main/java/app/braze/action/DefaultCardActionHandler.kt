package app.braze.action

import android.content.Context
import com.appboy.models.cards.Card
import com.braze.ui.actions.a_2

/**
 * Only forwards to the defaults: handleAction always returns false, dismiss does nothing.
 */
class DefaultCardActionHandler : CardActionHandler {
    override fun handleAction(context: Context, card: Card, cardAction: a_2): Boolean =
        super.handleAction(context, card, cardAction)

    override fun dismiss(context: Context, card: Card) =
        super.dismiss(context, card)
}
