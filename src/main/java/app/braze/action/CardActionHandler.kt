package app.braze.action

import android.content.Context
import com.appboy.models.cards.Card
import com.braze.ui.actions.a_2

interface CardActionHandler {
    /**
     * Both defaults are no-ops; handleAction returns false unless overridden.
     */
    fun handleAction(context: Context, card: Card, cardAction: a_2): Boolean {
        return false
    }

    fun dismiss(context: Context, card: Card) = Unit
}
