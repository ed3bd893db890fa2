/*
 * Shared contract for list items: id, title, enabled state, plus DeepLinkNavigator navigation.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.navigation.DeepLinkNavigator

interface BaseListItemProperties : DeepLinkNavigator {
    val id: String
    val title: String
    fun isEnabled(): Boolean
}
