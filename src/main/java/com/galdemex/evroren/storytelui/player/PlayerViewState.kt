/*
 * Player screen state holding the active consumable, null by default.
 */
package com.galdemex.evroren.storytelui.player

import app.consumable4.ActiveConsumable

data class PlayerViewState(
    val activeConsumable: ActiveConsumable? = null,
)
