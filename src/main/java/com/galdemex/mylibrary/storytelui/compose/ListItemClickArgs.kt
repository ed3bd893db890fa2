package com.galdemex.mylibrary.storytelui.compose

import androidx.navigation.NavController
import zalvarex.ZalvaRexNavigator

/**
 * Carries the NavController that a My Library row navigates with; the row's menu opens the book
 * context menu on it.
 */
class ListItemClickArgs(val navController: NavController) {

    fun onMenuClicked(entity: ZalvaRexNavigator) {
        entity.openZalvaRex(navController)
    }
}
