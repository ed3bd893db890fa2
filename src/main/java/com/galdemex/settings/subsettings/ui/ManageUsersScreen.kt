/*
 * Builds the manage-members settings page: ManageUsersScreen puts a top bar with a back action
 * around ManageUsersView, which renders one scrolling column. Rows come in a fixed order: the
 * admin explanation, the section header, the admin's own row, one row per added member, then an
 * invite row. Member and invite rows appear only when their counts are non-zero. Nothing here
 * holds state, so the page changes only when the caller passes new members or invitesLeft.
 */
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
import com.galdemex.base.models.subscription.AddedUser
import icons.AllIcons
import icons2.Regular
import icons2.Solid
import app.infobanner.SettingsTopBar
import kotlinx.collections.immutable.persistentListOf
import app.icons2.EllipsisVertical
import app.icons3.CheckCircle
import app.icons3.CirclePlus
import app.icons3.CircleUser

@Composable
fun ManageUsersScreen(
    modifier: Modifier = Modifier,
    members: Array<AddedUser>,
    invitesLeft: Int,
    onBackClicked: () -> Unit,
) {

    SettingsTopBar(
        title = "Manage members",
        onBackClick = onBackClicked,
    ) {
        // The caller's modifier goes to the list rather than the top bar, so sizing or padding
        // given by the caller affects only the content.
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
        item(content = ManageUsersComposables.adminInfoLambda)
        item(content = ManageUsersComposables.familyMembersHeaderLambda)
        // Built once each time the list content runs, then captured by the admin row's lambda.
        val adminIcon = StaticIconHolder(AllIcons.Solid.CircleUser)
        item {
            ListItem(
                title = "Admin (you)",
                extraLines = persistentListOf("Joined Family plan "),
                startDetail = adminIcon,
            )
        }

        // An empty array would add no rows through items() anyway, so this check only skips the
        // call.
        if (members.size != 0) {
            items(members) { member ->
                val userIcon = StaticIconHolder(AllIcons.Solid.CheckCircle)
                ListItem(
                    title = member.email,
                    extraLines = persistentListOf("Joined Family plan ${member.insertDate}"),
                    endDetail = ButtonHolder(
                        text = null,
                        onClick = {},
                        preferredStyle = ButtonVariant.TextSecondary,
                        iconHolder = StaticIconHolder(
                            AllIcons.Regular.EllipsisVertical
                        )
                    ),
                    startDetail = userIcon,
                )
            }
        }

        // Any non-zero value shows the row, negatives included; with invitesLeft = 3 the second
        // line reads "3 invite left".
        if (invitesLeft != 0) {
            val inviteIcon = StaticIconHolder(AllIcons.Solid.CirclePlus)
            item {
                ListItem(
                    title = "Invite family member",
                    extraLines = persistentListOf("$invitesLeft invite left"),
                    startDetail = inviteIcon,
                )
            }
        }
    }
}
