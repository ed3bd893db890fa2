/*
 * Renders a full-width error panel with an icon, a title, a body and a try-again button.
 * ErrorLayer chooses between a generic failure set and an offline set of string resources and icon
 * based on isConnected, then hands them to ErrorContent, which lays them out in a centered column.
 * The retry callback passes through unchanged and runs when the button is tapped.
 */
package com.galdemex.terms.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.images.CircleIcon
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.ui.R
import icons.AllIcons
import icons2.Regular
import app.icons2.TriangleExclamation
import app.icons2.WifiSlash
import kotlinx.coroutines.Job

@Composable
fun ErrorLayer(
    retry: () -> Job,
    isConnected: Boolean
) {
    // These are the generic failure defaults; all three are overwritten together when offline, so
    // title, body and icon never mix between the two sets.
    var title = R.string.error_something_went_wrong
    var body = R.string.error_message_body
    var icon = AllIcons.Regular.TriangleExclamation
    // Without a connection, show the offline message and icon instead
    if (!isConnected) {
        title = R.string.no_internet_title
        body = R.string.no_internet_description
        icon = AllIcons.Regular.WifiSlash
    }
    // Arguments are passed by position, so they must stay in title, body, icon order; title and
    // body are both Int resource ids, and swapping them would still compile.
    ErrorContent(
        title,
        body,
        icon,
        retry = retry
    )
}

/**
 * The caller chooses the resources, so this layout can show any message pair; title and body must
 * be string resource ids.
 */
@Composable
fun ErrorContent(
    @StringRes
    title: Int,
    @StringRes
    body: Int,
    icon: ImageVector,
    retry: () -> Job
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeTokens.colors.background.primary.color)
            .padding(ThemeTokens.spaces.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircleIcon(
            iconHolder = StaticIconHolder(
                imageVector = icon,
                preferredSize = ThemeTokens.spaces.iconSize.M
            ),
            modifier = Modifier.size(ThemeTokens.spaces.circleIcon.size)
        )
        Spacer(modifier = Modifier.height(ThemeTokens.spaces.contentSpacing))
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(ThemeTokens.spaces.contentSpacing),
            style = ThemeTokens.typography.title
        )
        Text(
            text = stringResource(body),
            modifier = Modifier.padding(ThemeTokens.spaces.contentSpacing),
            textAlign = TextAlign.Center,
            style = ThemeTokens.typography.body
        )
        // Each tap calls retry again, and the returned Job is dropped, so the click neither waits
        // for nor cancels earlier attempts.
        Button(
            modifier = Modifier.padding(ThemeTokens.spaces.contentSpacing),
            variant = ButtonVariant.TextPrimary,
            text = stringResource(R.string.try_again),
            isLoading = false,
            fullWidth = true,
            onClick = { retry() }
        )
    }
}
