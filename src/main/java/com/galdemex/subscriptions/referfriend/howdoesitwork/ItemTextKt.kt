/*
 * Returns an item's text: the plural string for its quantity, which also fills the format
 * argument, or the plain string when there is no quantity.
 */
package com.galdemex.subscriptions.referfriend.howdoesitwork

import android.content.Context
import app.howitworks.HowDoesItWorkItem

fun resolveText(
    item: HowDoesItWorkItem,
    context: Context
): String {
    val quantity = item.dynamicProperty?.toInt()
    val text = quantity?.let {
        context.resources.getQuantityString(
            item.stringResourceId,
            it,
            it
        )
    }
    return text ?: context.getString(item.stringResourceId)
}
