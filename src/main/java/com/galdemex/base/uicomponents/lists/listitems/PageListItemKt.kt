/*
 * Renders a search row for a page, showing its covers beside a fixed subtitle and the entity's
 * title.
 */
package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.images.PageCoversHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.listitems.entities.MultiCoverListItemEntity
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ComposablePage(
    pageListItemEntity: MultiCoverListItemEntity,
    onClick: () -> Unit
) {
    // Null covers become an empty persistent list, so the holder always receives a list.
    val imageHolder = PageCoversHolder(
        covers = pageListItemEntity.covers?.toImmutableList() ?: persistentListOf()
    )
    // No enabled flag is passed, leaving ListItem's default; unlike the other rows, no enabled
    // state is read from the entity.
    ListItem(
        title = pageListItemEntity.title,
        extraLines = listOf(stringResource(R.string.search_page_row_subtitle)).toImmutableList(),
        startDetail = imageHolder,
        selected = checkedState(imageHolder) ?: false,
        onClick = onClick
    )
}
