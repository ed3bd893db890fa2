package com.galdemex.mylibrary.storytelui.compose

import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import com.galdemex.mylibrary.ConsumableInListUiModel
import com.galdemex.mylibrary.toConsumable
import com.galdemex.navigation.DeepLinkNavigator

/**
 * Analytics use the fixed tab id "Library", the list position as totalResults and the entity id,
 * possibly null, as analyticsId.
 */
@Suppress("FunctionName")
internal fun NavigateItemHandler(
    navigate: (DeepLinkNavigator, Consumable, ExploreAnalytics) -> Unit,
    entity: BookListItemEntity,
    item: ConsumableInListUiModel,
    position: Int,
) = { it: DeepLinkNavigator ->
    val consumable = item.consumableInList.toConsumable()
    val entityId: String? = entity.id
    navigate(
        entity,
        consumable,
        ExploreAnalytics(
            tabId = "Library",
            totalResults = position,
            analyticsId = entityId
        )
    )
}
