package com.galdemex.settings.subsettings.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.isIconTinted
import com.galdemex.base.models.subscription.AddedUser
import icons.AllIcons
import iconsets.regularIcons
import iconsets.solidIcons
import infobanner.InfoBanner
import kotlinx.collections.immutable.persistentListOf
import app.icons2.EllipsisVerticalIcon
import app.icons3.CheckCircleIcon
import app.icons3.CirclePlusIcon
import app.icons3.CircleUserIcon

@Composable
fun ManageUsersScreen(
    modifier: Modifier = Modifier,
    members: Array<AddedUser>,
    invitesLeft: Int,
    onBackClicked: () -> Unit,
) {

    // The list is the banner's content, and the caller's modifier goes to the list, not the
    // banner.
    InfoBanner(
        title = "Manage members",
        onBackClicked = onBackClicked,
    ) {
        ManageUsersView(
            modifier = modifier,
            members = members,
            invitesLeft = invitesLeft,
        )
    }

}

@Composable
fun ManageUsersView(
    modifier: Modifier = Modifier,
    members: Array<AddedUser>,
    invitesLeft: Int,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // Rows appear in the order of these calls: admin info, header, admin row, members, then
        // the invite row.
        item(content = ManageUsersComposables.adminInfoLambda)
        item(content = ManageUsersComposables.familyMembersHeaderLambda)
        val adminIcon = StaticIconHolder(CircleUserIcon(solidIcons(AllIcons)))
        item {
            // The admin row is always present, even with no members. A null from isIconTinted
            // counts as untinted.
            ListItem(
                title = "Admin (you)",
                supportingText = persistentListOf("Joined Family plan "),
                iconHolder = adminIcon,
                tintIcon = isIconTinted(adminIcon) ?: false,
            )
        }

        // With an empty array no member rows are emitted, so the admin row is followed directly by
        // the invite row or by nothing.
        if (members.size != 0) {
            items(members) { member ->
                val userIcon = StaticIconHolder(CheckCircleIcon(solidIcons(AllIcons)))
                ListItem(
                    title = member.email,
                    supportingText = persistentListOf("Joined Family plan ${member.insertDate}"),
                    buttonHolder = ButtonHolder(
                        text = null,
                        onClick = {},
                        preferredStyle = ButtonVariant.TextSecondary,
                        iconHolder = StaticIconHolder(
                            EllipsisVerticalIcon(
                                regularIcons(AllIcons)
                            )
                        )
                    ),
                    iconHolder = userIcon,
                    tintIcon = isIconTinted(userIcon) ?: false,
                )
            }
        }

        // Zero hides the invite row. Any other value, including a negative one, shows it with that
        // count in the text.
        if (invitesLeft != 0) {
            val inviteIcon = StaticIconHolder(CirclePlusIcon(solidIcons(AllIcons)))
            item {
                ListItem(
                    title = "Invite family member",
                    supportingText = persistentListOf("$invitesLeft invite left"),
                    iconHolder = inviteIcon,
                    tintIcon = isIconTinted(inviteIcon) ?: false,
                )
            }
        }
    }
}
