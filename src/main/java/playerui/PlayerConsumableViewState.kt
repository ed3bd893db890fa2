/*
 * Player view state; a null consumable leaves the bound views unchanged.
 */
package playerui

import app.consumable4.ActiveConsumable

data class PlayerConsumableViewState(
    val activeConsumable: ActiveConsumable? = null
)
