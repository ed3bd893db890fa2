/*
 * Builds the profile screen as a lazy list inside ProfileScaffold, switching between a kids layout
 * and a regular layout on viewState.isValraNix. PersonalPage creates one LazyListState and hands
 * it to both the scaffold and the list, so both see the same scroll position. PersonalPageContent
 * always adds a header image and a name or greeting line, then lets kidsPageContent or
 * regularPageContent append their own items to the same LazyListScope. Every click callback is
 * passed down unchanged from PersonalPage to the item that fires it.
 */
package com.galdemex.profile.main.views

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.icons2.Bell
import app.icons2.BullseyeArrow
import app.icons2.CalendarCheck
import app.icons2.ChartColumn
import app.icons2.Flag
import app.icons2.Gear
import app.icons2.Star
import app.navigation.scaffold.NavigationBarHolder
import app.profile.ProfileOption
import app.profile.ProfileOptionType
import app.ui.toggle.ToggleListItem
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.profile.main.ProfileViewState
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.persistentListOf
import app.spacing.plusM
import app.spacing.plusS

@Suppress("ComposableParamOrder")
@Composable
fun PersonalPage(
    modifier: Modifier = Modifier,
    viewState: ProfileViewState,
    onSettingsClick: () -> Unit,
    onSignupClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onProfileOptionClicked: (ProfileOption) -> Unit,
    onErrorRetryClicked: () -> Unit,
    onFindNextBookClick: () -> Unit,
    onExitValraNixClicked: (isEnabled: Boolean) -> Unit,
    onLoginClicked: () -> Unit,
) {
    val state = rememberLazyListState()
    val title = stringResource(R.string.profile)
    // The content lambda casts viewState to ProfileViewState.ProfileData, so it may only run for
    // that subtype; with any other subtype the cast throws ClassCastException.
    ProfileScaffold(
        viewState = viewState,
        listState = state,
        navigationBarHolder = remember {
            NavigationBarHolder(
                title = title,
                actions = persistentListOf(
                    StaticIconHolder(imageVector = AllIcons.Regular.Gear) to onSettingsClick,
                ),
                titleAlwaysVisible = true,
            )
        },
        onErrorRetryClicked = onErrorRetryClicked,
        content = {
            PersonalPageContent(
                modifier = modifier,
                viewState = viewState as ProfileViewState.ProfileData,
                lazyListState = state,
                onSignupClick = onSignupClick,
                onEditProfileClick = onEditProfileClick,
                onProfileOptionClicked = onProfileOptionClicked,
                onFindNextBookClick = onFindNextBookClick,
                onExitValraNixClicked = onExitValraNixClicked,
                onLoginClicked = onLoginClicked,
            )
        },
    )
}

@Composable
private fun PersonalPageContent(
    modifier: Modifier = Modifier,
    viewState: ProfileViewState.ProfileData,
    lazyListState: LazyListState,
    onSignupClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onProfileOptionClicked: (ProfileOption) -> Unit,
    onFindNextBookClick: () -> Unit,
    onExitValraNixClicked: (Boolean) -> Unit,
    onLoginClicked: () -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            // The header never receives null. In kids mode the null branch falls through the elvis
            // to Uri.EMPTY. Otherwise a present pictureUrl is parsed, and a missing one also
            // becomes Uri.EMPTY.
            ProfileHeader(
                model = if (viewState.isValraNix) {
                    null
                } else {
                    viewState.profile
                        .pictureUrl
                        ?.let { Uri.parse(it) }
                } ?: Uri.EMPTY,
                isKids = viewState.isValraNix,
            )
        }
        // Added in both modes, between the header image and the mode-specific items.
        profileHeaderUserName(viewState = viewState)
        // Only one of the two branches adds items, so the list contents change completely when
        // isValraNix flips.
        if (viewState.isValraNix) {
            kidsPageContent(
                onFindNextBookClick,
                onExitValraNixClicked,
            )
        } else {
            regularPageContent(
                viewState = viewState,
                onSignupClick = onSignupClick,
                onEditProfileClick = onEditProfileClick,
                onProfileOptionClicked = onProfileOptionClicked,
                onLoginClicked = onLoginClicked,
            )
        }
    }
}

/**
 * The when is an expression with no else branch. Adding a new ProfileOptionType value therefore
 * fails compilation until an icon is mapped here.
 */
private fun profileOptionIcon(profileOption: ProfileOption): ImageVector =
    when (profileOption.type) {
        ProfileOptionType.MY_REVIEWS -> AllIcons.Regular.Star
        ProfileOptionType.THINGS_I_FOLLOW -> AllIcons.Regular.Bell
        ProfileOptionType.LISTENING_GOALS -> AllIcons.Regular.BullseyeArrow
        ProfileOptionType.STATISTICS -> AllIcons.Regular.ChartColumn
        ProfileOptionType.BADGES -> AllIcons.Regular.Flag
        ProfileOptionType.YEARLY_REVIEW -> AllIcons.Regular.CalendarCheck
    }

/**
 * Appends six items in this order: kids title, icon section, stories button, small spacer, exit
 * toggle, large spacer.
 */
fun LazyListScope.kidsPageContent(
    onFindNextBookClick: () -> Unit,
    onExitValraNixClicked: (Boolean) -> Unit,
) {
    item(content = PersonalPageComposables.kidsTitle)
    item(content = PersonalPageComposables.iconSection)
    item {
        // Forces the light theme for this button alone, whatever theme surrounds it.
        GaldemexTheme(darkTheme = false) {
            Button(
                onClick = onFindNextBookClick,
                modifier = Modifier
                    .padding(top = GaldemexThemeTokens.spaces.medium),
                variant = ButtonVariant.Primary,
                text = stringResource(R.string.my_profile_kids_mode_go_to_stories_title),
            )
        }
    }
    item(content = PersonalPageComposables.spacerSmall)
    // The toggle is always drawn as on. The value it reports is passed unchanged to
    // onExitValraNixClicked.
    item {
        ToggleListItem(
            title = stringResource(R.string.my_profile_kids_mode_log_out_title),
            checked = true,
            onCheckedChange = {
                onExitValraNixClicked(it)
            },
        )
    }
    item(content = PersonalPageComposables.spacerLarge)
}

/**
 * Adds a single item. In preview mode the button is primary, shows the inactive-subscription text
 * and calls onSignupClick. Otherwise it is not primary and calls onEditProfileClick, showing
 * edit_profile when hasIncompleteName is true and add_name when it is false.
 */
fun LazyListScope.profileHeaderCTAButton(
    modifier: Modifier = Modifier,
    viewState: ProfileViewState.ProfileData,
    onSignupClick: () -> Unit,
    onEditProfileClick: () -> Unit,
) {
    item {
        ProfileButton(
            modifier = modifier,
            title = when {
                // isPreviewMode is checked first, so it wins even when hasIncompleteName is also
                // true.
                viewState.isPreviewMode -> stringResource(R.string.inactive_subscription_button)
                viewState.hasIncompleteName -> stringResource(R.string.edit_profile)
                else -> stringResource(R.string.add_name)
            },
            primary = viewState.isPreviewMode,
            onClickAction =
                if (viewState.isPreviewMode) {
                    onSignupClick
                } else {
                    onEditProfileClick
                },
            enabled = true,
        )
    }
}

/**
 * Order decides the text. Kids mode always shows the kids greeting. Otherwise, when
 * shouldShowNameSetup is true, it shows firstName and lastName joined by one space. Anything else
 * shows the preview-mode greeting.
 */
fun LazyListScope.profileHeaderUserName(
    modifier: Modifier = Modifier,
    viewState: ProfileViewState.ProfileData,
) {
    item {
        Text(
            text =
                when {
                    viewState.isValraNix -> stringResource(R.string.my_profile_greeting_kids_mode)
                    viewState.shouldShowNameSetup -> {
                        "${viewState.profile.firstName} ${viewState.profile.lastName}"
                    }

                    else -> stringResource(R.string.my_profile_greeting_preview_mode)
                },
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(
                        top = GaldemexThemeTokens.spaces.large.plusS(),
                    ),
            color = GaldemexThemeTokens.colors.content.neutral.primary,
            textAlign = TextAlign.Center,
            style = GaldemexThemeTokens.typography.headline,
        )
    }
}

/**
 * Appends the call-to-action button, then either the divider and login button or the
 * already-customer item, then one row per profile menu option.
 */
fun LazyListScope.regularPageContent(
    viewState: ProfileViewState.ProfileData,
    onSignupClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onProfileOptionClicked: (ProfileOption) -> Unit,
    onLoginClicked: () -> Unit,
) {
    profileHeaderCTAButton(
        viewState = viewState,
        onSignupClick = onSignupClick,
        onEditProfileClick = onEditProfileClick,
    )
    // Preview mode gets two items, a divider and a small tertiary login button. Every other state
    // gets the alreadyCustomerText item instead.
    if (viewState.isPreviewMode) {
        item(content = PersonalPageComposables.divider)
        item {
            Button(
                onClick = onLoginClicked,
                modifier = Modifier.padding(
                    top = GaldemexThemeTokens.spaces.extraLarge.plusM(),
                    bottom = GaldemexThemeTokens.spaces.medium.plusS(),
                ),
                variant = ButtonVariant.Tertiary,
                text = stringResource(R.string.create_account_already_customer_log_in),
                small = true,
            )
        }
    } else {
        item(content = PersonalPageComposables.alreadyCustomerText)
    }
    // Rows follow the order of profileMenuOptions. The items have no keys, so Compose tracks them
    // by position. In preview mode every row is disabled. The title and content description are
    // resolved with the context current inside each item.
    viewState.profileMenuOptions.forEach {
        item {
            ListItem(
                title = it.title.resolve(LocalContext.current),
                startDetail = StaticIconHolder(imageVector = profileOptionIcon(it)),
                enabled = !viewState.isPreviewMode,
                contentDescription = it.contentDescription.resolve(LocalContext.current),
                onClick = {
                    onProfileOptionClicked(it)
                },
            )
        }
    }
}
