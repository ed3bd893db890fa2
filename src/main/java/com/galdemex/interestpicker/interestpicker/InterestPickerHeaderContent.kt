/*
 * Renders the interest picker header as a centered title above a subtitle, both full width,
 * spaced, styled and colored from GaldemexThemeTokens. The code is reached through a
 * LazyItemScope, so it is meant to sit as one item of a lazy list. Each text has its own test tag,
 * so UI tests can find it.
 */
package com.galdemex.interestpicker.interestpicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

internal object InterestPickerHeaderContent {
    @Composable
    fun Content(scope: LazyItemScope) {
        with(scope) {
            // The Column stacks the title above the subtitle. The title's bottom padding plus the
            // subtitle's bottom padding set the gap under the header.
            Column {
                // The title folds its color into a copy of the headline style. It takes medium top
                // padding to separate the header from whatever is above it.
                Text(
                    text = stringResource(id = R.string.interest_picker_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = GaldemexThemeTokens.spaces.small, top = GaldemexThemeTokens.spaces.medium)
                        .testTag("test_tag_interest_picker_screen_title_text"),
                    textAlign = TextAlign.Center,
                    style = GaldemexThemeTokens.typography.headline.copy(color = GaldemexThemeTokens.colors.textPrimary),
                )

                // The subtitle passes its color as a separate argument instead of through the
                // style. It has no top padding, so only the title's small bottom padding separates
                // the two texts.
                Text(
                    text = stringResource(id = R.string.interest_picker_info),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = GaldemexThemeTokens.spaces.small)
                        .testTag("test_tag_interest_picker_screen_subtitle_text"),
                    textAlign = TextAlign.Center,
                    style = GaldemexThemeTokens.typography.body,
                    color = GaldemexThemeTokens.colors.textSecondary,
                    )
            }
        }
    }
}
