/*
 * Renders one contributor row, choosing its subtitle and start image from the contributor's type
 * and avatar. ComposableContributor unpacks a list entity and passes its fields to
 * ContributorListItem. With no avatar URL, ContributorListItem hands off to IconListItem with an
 * icon for the type; otherwise it builds an avatar-backed ListItem itself.
 */
package com.galdemex.base.uicomponents.lists.listitems

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.images.AvatarHolder
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.checkedState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.listitems.entities.ContributorListItemEntity
import icons.AllIcons
import icons2.Regular
import app.icons3.Font
import icons2.Solid
import app.icons2.Microphone
import app.icons2.Pen
import imageprovider.ImageUriProvider
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry point for entity-driven lists; the click callback is passed through unchanged.
 */
@Composable
fun ComposableContributor(
    contributorListItemEntity: ContributorListItemEntity,
    onClick: () -> Unit
) {
    ContributorListItem(
        name = contributorListItemEntity.title,
        contributorType = contributorListItemEntity.contributorType,
        avatarUrl = contributorListItemEntity.avatarUrl,
        enabled = contributorListItemEntity.isEnabled(),
        onClick = onClick
    )
}

@Composable
fun ContributorListItem(
    name: String,
    contributorType: ContributorType,
    avatarUrl: String?,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // A when expression must cover every ContributorType, so a new value needs a branch here and
    // in the icon mapping below. Only the translator string takes the name as a format argument.
    val subtitle = when (contributorType) {
        ContributorType.AUTHOR -> stringResource(R.string.author)
        ContributorType.NARRATOR -> stringResource(R.string.narrator)
        ContributorType.TRANSLATOR -> stringResource(R.string.translator_parametric, name)
        ContributorType.HOST -> stringResource(R.string.view_host)
    }
    // Only null picks the icon path; any other string, even an empty one, is parsed as a URI for
    // the avatar.
    if (avatarUrl == null) {
        val icon = when (contributorType) {
            ContributorType.AUTHOR -> AllIcons.Regular.Pen
            ContributorType.NARRATOR -> AllIcons.Regular.Microphone
            ContributorType.TRANSLATOR -> AllIcons.Solid.Font
            // HOST reuses the narrator's microphone icon.
            ContributorType.HOST -> AllIcons.Regular.Microphone
        }

        IconListItem(
            title = name,
            subtitle = subtitle,
            icon = StaticIconHolder(icon),
            enabled = enabled,
            onClick = onClick,
        )
    } else {
        // The avatar gets no content description and is sized by the theme's list-item image
        // token.
        val avatarHolder = AvatarHolder(
            imageUriProvider = ImageUriProvider(Uri.parse(avatarUrl)),
            contentDescription = null,
            name = name,
            preferredSize = GaldemexThemeTokens.spaces.listItem.imageSize,
        )
        // checkedState can return null, which is treated as unchecked.
        ListItem(
            title = name,
            extraLines = listOf(subtitle).toImmutableList(),
            startDetail = avatarHolder,
            enabled = enabled,
            selected = checkedState(avatarHolder) ?: false,
            onClick = onClick,
        )
    }
}
