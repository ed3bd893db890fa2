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
import com.galdemex.authentication.ui.composables.ClickableAndAlignedText
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

/**
 * The callbacks default to no-ops, but the URL has no default and comes last, so a caller that
 * leaves any callback out must pass termsAndConditionsURL by name.
 */
@Composable
fun ExplicitTermsBottomSheet(
    onAgreeClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onLinkClick: () -> Unit = {},
    termsAndConditionsURL: String,
) {
    BottomSheetScaffold(
        onDismiss = onDismiss,
        title = stringResource(R.string.terms_and_conditions_partial_text)
    ) {
        // The whole sheet body is added as one item, so the text and button always sit together.
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.dimensions.verticalSpacing))
                // The link text reuses the sheet title's string resource, so editing that string
                // changes both.
                ClickableAndAlignedText(
                    modifier = Modifier
                        .padding(horizontal = GaldemexThemeTokens.dimensions.horizontalPadding),
                    mainTextId = R.string.terms_and_conditions_description,
                    mainTextStyle = GaldemexThemeTokens.typography.bodyStyle,
                    linkText = stringResource(R.string.terms_and_conditions_partial_text),
                    linkTextStyle = GaldemexThemeTokens.typography.linkStyle,
                    linkTextColor = GaldemexThemeTokens.colors.linkColor,
                    link = termsAndConditionsURL,
                    onLinkClick = { onLinkClick() }
                )
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.dimensions.verticalSpacing))
                Button(
                    modifier = Modifier
                        .padding(horizontal = GaldemexThemeTokens.dimensions.horizontalPadding),
                    onClick = onAgreeClick,
                    title = stringResource(R.string.member_agreements_agree_button),
                    buttonVariant = ButtonVariant.Primary,
                    isFullWidth = true,
                )
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.dimensions.verticalSpacing))

            }
        }
    }
}
