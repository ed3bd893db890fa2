/*
 * Shows a bottom sheet that asks the user to accept the terms and conditions. The sheet has a
 * title and a close action, and holds a centred column with a description, a link inside it, and a
 * full-width agree button. The composable keeps no state of its own and hands every user action to
 * the caller through its callbacks.
 */
package com.galdemex.authentication.ui.useragreements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bottomsheet.BottomSheetScaffold
import com.galdemex.authentication.ui.composables.PartiallyClickableText
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

@Composable
fun ExplicitTermsBottomSheet(
    onAgreeClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onLinkClick: () -> Unit = {},
    termsAndConditionsURL: String,
) {
    BottomSheetScaffold(
        onCloseClicked = onDismiss,
        title = stringResource(R.string.terms_and_conditions_partial_text)
    ) {
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.dimensions.verticalSpacing))
                // The clickable part uses the same string resource as the sheet title, so the
                // linked words match the heading. The component receives both the URL and the
                // click callback.
                PartiallyClickableText(
                    modifier = Modifier
                        .padding(horizontal = GaldemexThemeTokens.dimensions.horizontalPadding),
                    fullTextResId = R.string.terms_and_conditions_description,
                    fullTextStyle = GaldemexThemeTokens.typography.bodyStyle,
                    partialText = stringResource(R.string.terms_and_conditions_partial_text),
                    partialTextStyle = GaldemexThemeTokens.typography.getLink(),
                    linkColor = GaldemexThemeTokens.colors.textAction,
                    link = termsAndConditionsURL,
                    onLinkClick = { onLinkClick() }
                )
                // Equal spacers go above the text, between the text and the button, and below the
                // button.
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.dimensions.verticalSpacing))
                // Uses the same horizontal padding as the description, so both line up at the
                // edges.
                Button(
                    modifier = Modifier
                        .padding(horizontal = GaldemexThemeTokens.dimensions.horizontalPadding),
                    onClick = onAgreeClick,
                    text = stringResource(R.string.member_agreements_agree_button),
                    variant = ButtonVariant.Primary,
                    fullWidth = true,
                )
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.dimensions.verticalSpacing))

            }
        }
    }
}
