package com.galdemex.mylibrary.storytelui.compose

import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import com.galdemex.mylibrary.ConsumableInListUiModel
import com.galdemex.mylibrary.toConsumable
import com.galdemex.navigation.DeepLinkNavigator

/**
 * Analytics use the fixed referrer "Library", the list position as bookPosition and the entity
 * id, "" when null, as consumableId.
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
            referrer = "Library",
            bookPosition = position,
            consumableId = entityId ?: ""
        )
    )
}
