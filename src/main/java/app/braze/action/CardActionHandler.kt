/*
 * Declares Braze card action hooks; by default, actions report unhandled (false) and dismissals do
 * nothing.
 */
package app.braze.action

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction

interface CardActionHandler {
    fun handleAction(context: Context, card: Card, cardAction: IAction): Boolean {
        return false
    }

    fun dismiss(context: Context, card: Card) = Unit
}
