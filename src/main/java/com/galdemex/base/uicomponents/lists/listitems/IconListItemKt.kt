/*
 * Builds icon-led list rows from entities or from raw values, and sends every row here through
 * IconListItem, which wraps the icon and forwards it to the design system ListItem. ComposableIcon
 * and ComposableTag adapt entities, while TagListItem fixes the subtitle and the hashtag icon.
 */
package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.images.IconImageModel
import com.galdemex.base.designsystem.components.images.SizedImage
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.listitems.entities.DelegatingListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.IconListItemEntity
import icons.AllIcons
import icons2.Regular
import app.icons2.Hashtag
import kotlinx.collections.immutable.toImmutableList

/**
 * Copies the title, subtitle, icon and enabled flag from the entity; the entity's icon is already
 * a SizedImage.
 */
@Composable
fun ComposableIcon(
    iconListItemEntity: IconListItemEntity,
    onClick: () -> Unit
) {
    IconListItem(
        title = iconListItemEntity.title,
        subtitle = iconListItemEntity.subtitle,
        icon = iconListItemEntity.icon,
        enabled = iconListItemEntity.isEnabled(),
        onClick = onClick
    )
}

/**
 * Only the entity's title is used, and the row is always enabled because TagListItem leaves
 * enabled at its default.
 */
@Composable
fun ComposableTag(tagListItemEntity: DelegatingListItemEntity, onClick: () -> Unit) {
    TagListItem(
        tagName = tagListItemEntity.title,
        onClick = onClick
    )
}

/**
 * Shared by contributor, tag and plain icon rows. The icon is wrapped in IconImageModel and the
 * single subtitle becomes a one-item list. A null checked state counts as false.
 */
@Composable
fun IconListItem(
    title: String,
    subtitle: String,
    icon: SizedImage,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val imageHolder = IconImageModel(
        image = icon
    )
    ListItem(
        title = title,
        extraLines = listOf(subtitle).toImmutableList(),
        startDetail = imageHolder,
        enabled = enabled,
        selected = checkedState(imageHolder) ?: false,
        onClick = onClick
    )
}

@Composable
fun TagListItem(
    tagName: String,
    onClick: () -> Unit
) {
    // Every tag row shows the same localized tag subtitle and hashtag icon, so rows differ only by
    // name.
    IconListItem(
        title = tagName,
        subtitle = stringResource(R.string.tag),
        icon = StaticIconHolder(AllIcons.Regular.Hashtag),
        onClick = onClick
    )
}
