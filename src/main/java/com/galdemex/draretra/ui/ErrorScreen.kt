/*
 * Shows a full-screen error page with a navigation bar, built from resource ids. The caller passes
 * string and drawable ids plus two callbacks, and each has a default so the screen can be shown
 * with no arguments. Scaffold supplies the bar and its back action. Below it, a vertically centred
 * column holds the icon, headline, body text and an action button.
 */
package com.galdemex.draretra.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R as BaseUiR
import com.galdemex.draretra.R
import app.navigation.scaffold.NavigationBarHolder
import scaffold.Scaffold
import app.spacing.plusL as buttonSpacing
import app.spacing.plusM as headlineSpacing

@Composable
fun ErrorScreen(
    @StringRes title: Int = BaseUiR.string.reading_goal,
    @StringRes headline: Int = BaseUiR.string.error_something_went_wrong,
    @StringRes body: Int = BaseUiR.string.review_comment_issue_update_content,
    @StringRes buttonLabel: Int = BaseUiR.string.try_again,
    @DrawableRes icon: Int = R.drawable.ic_error_unknown,
    onButtonClick: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // stringResource is composable, so it is called here rather than inside the non-composable
    // remember lambda below.
    val titleText = stringResource(id = title)
    // remember has no keys, so the holder is built once and reused across recompositions. It keeps
    // the title text and back callback from the first composition.
    val navigationBarHolder = remember {
        NavigationBarHolder(
            title = titleText,
            onBackPressed = onBackPressed,
            titleAlwaysVisible = true,
        )
    }
    Scaffold(
        navBarHolder = navigationBarHolder,
    ) {
        // fillMaxSize gives Arrangement.Center the whole content area to centre within. The lazy
        // list also lets the single item scroll when it is taller than the screen.
        LazyColumn(
            modifier =
            Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                val padding = GaldemexThemeTokens.spaces
                val typography = GaldemexThemeTokens.typography
                Column(
                    modifier =
                    Modifier
                        .padding(horizontal = padding.plusXL),
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it and read the headline instead.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier =
                        Modifier
                            .fillMaxWidth(),
                    )
                    // The top gap is derived from the plusXS token through the plusM extension,
                    // which is imported under the alias headlineSpacing.
                    Text(
                        text = stringResource(id = headline),
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = padding.plusXS.headlineSpacing()),
                        textAlign = TextAlign.Center,
                        style = typography.title,
                    )
                    Text(
                        text = stringResource(id = body),
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = padding.plusL),
                        textAlign = TextAlign.Center,
                        style = typography.body,
                    )
                    // The button's top gap comes from plusXS through the plusL extension, imported
                    // as buttonSpacing.
                    Button(
                        onClick = onButtonClick,
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = padding.plusXS.buttonSpacing()),
                        variant = ButtonVariant.TextPrimary,
                        text = stringResource(id = buttonLabel),
                        fullWidth = true,
                    )
                }
            }
        }
    }
}
