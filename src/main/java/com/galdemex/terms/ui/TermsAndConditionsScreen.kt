/*
 * Shows a terms and conditions screen. A themed scaffold with a back-navigating bar hosts content
 * that switches on the view model's UI state. Initial and loading states show a loading layer,
 * error and offline states show an error layer whose retry reloads the terms, and the default
 * state renders a lazy list of link/text pairs. Clicking a row hands its link to the platform URI
 * handler, and the row's text color follows the press and focus state of its interaction source.
 */
package com.galdemex.terms.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.components.util.Surface as GaldemexSurface
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalStateClickable
import com.galdemex.base.ui.R
import com.galdemex.terms.model.TermsUiModel
import com.galdemex.terms.viewmodels.TermsAndConditionsViewModel
import app.navigation.scaffold.NavigationBarHolder
import scaffold.Scaffold
import uistate.UiModelState

@Composable
internal fun TermsAndConditionsContent(viewModel: TermsAndConditionsViewModel) {
    // Collecting the flow as state makes this content recompose whenever the view model emits a
    // new state.
    val state = viewModel.uiStateFlow.collectAsState()
    when (state.value.uiModelState) {
        UiModelState.INITIAL -> LoadingLayer()
        UiModelState.LOADING -> LoadingLayer()
        // termsLinks is read as pairs whose first element is the URL and second the label,
        // matching the destructuring in TermsDocumentsList.
        UiModelState.DEFAULT -> TermsDocumentsList(state.value.termsLinks as List<Pair<String, String>>)
        UiModelState.ERROR -> {
            // Both error branches retry through the same load call; only the boolean passed to
            // ErrorLayer differs, true here and false for OFFLINE.
            ErrorLayer({
                viewModel.loadTermsAndConditions()
            }, true)
        }

        UiModelState.OFFLINE -> {
            ErrorLayer({
                viewModel.loadTermsAndConditions()
            }, false)
        }

        else -> {}
    }
}

@Composable
fun TermsAndConditionsScreen(viewModel: TermsAndConditionsViewModel, onExit: () -> Unit) {
    GaldemexTheme {
        val title = stringResource(R.string.terms_and_conditions)
        Scaffold(
            navBarHolder = remember {
                NavigationBarHolder(
                    title = title,
                    onBackPressed = onExit,
                )
            },
        ) {
            TermsAndConditionsContent(viewModel)
        }
    }
}

@Composable
fun TermsDocumentItem(termsText: String, termsLink: String) {
    val uriHandler = LocalUriHandler.current
    // The same interaction source is passed to the surface, so presses and focus on the surface
    // drive the pressed and focused flags below.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val focused by interactionSource.collectIsFocusedAsState()

    // condition2 (focused) pairs with value2 and condition3 (pressed) with value3, both derived
    // from the background color; defaultValue covers the remaining case.
    val textColor by conditionalStateClickable(
        defaultValue = GaldemexThemeTokens.colors.background,
        value1 = GaldemexThemeTokens.colors.background,
        value2 = GaldemexThemeTokens.colors.background.copy(alpha = 1.0f),
        value3 = GaldemexThemeTokens.colors.background.copy(alpha = 0.1f),
        condition1 = false,
        condition2 = focused,
        condition3 = pressed,
    )

    GaldemexSurface(
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            uriHandler.openUri(termsLink)
        },
        color = GaldemexThemeTokens.colors.components.listItem.normal.background,
        contentColor = textColor,
        interactionSource = interactionSource,
        rippleColor = GaldemexThemeTokens.colors.components.listItem.ripple,
    ) {
        Text(
            modifier = Modifier.padding(GaldemexThemeTokens.spaces.large),
            text = termsText,
            color = textColor,
            style = GaldemexThemeTokens.typography.body,
        )
    }
}

@Composable
fun TermsDocumentsList(termsLinks: List<Pair<String, String>>) {
    LazyColumn(
        contentPadding = PaddingValues(
            horizontal = GaldemexThemeTokens.spaces.medium,
            vertical = GaldemexThemeTokens.spaces.medium,
        ),

        verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
    ) {
        // The destructuring takes the first element as link and the second as text, so a pair
        // built as (text, link) would swap label and URL.
        items(termsLinks) { (link, text) ->
            TermsDocumentItem(
                termsText = text,
                termsLink = link,
            )
        }
    }
}
