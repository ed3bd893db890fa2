/*
 * Draws a fixed no-connection prompt into a ComposeView. A centered column holds a PromptMessage
 * whose title, description and pictogram come from resources, and whose secondary button comes
 * from the label and callback pair passed in. The content ignores the BlockViewState it is given,
 * so every bind produces the same screen. Composition lifetime is set once in init, and
 * ErrorScreenBox supplies the full-width, centered container around the prompt.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.bookdetails.BlockViewState
import app.icons4.IconSet
import app.icons4.Pictograms
import app.icons6.noConnection
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import app.spacing.plusS
import promptmessage.PromptMessage

class ErrorViewNoInternetHandler(
    val view: ComposeView,
    val nonProminentAction: Pair<String, () -> Unit>
) : ConsumableViewHolder(view) {
    init {
        // Keeps the composition across detach and reattach, as happens when list items are
        // recycled, and disposes it only when the view tree's lifecycle owner is destroyed.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun bind(viewState: BlockViewState) {
        view.setThemedContent {
            val padding = GaldemexThemeTokens.spaces.medium
            val verticalGap = GaldemexThemeTokens.spaces.small
            val bottomGap = GaldemexThemeTokens.spaces.extraLarge

            ErrorScreenBox(
                modifier = Modifier
                    .padding(
                        start = padding,
                        top = verticalGap,
                        end = padding,
                        bottom = bottomGap
                    )
            ) {
                val title = view.context.getString(R.string.no_internet_title)
                val message =
                    view.context.getString(R.string.book_details_internet_is_required_to_fetch_information)
                val promptIcon = IconSet.Pictograms.noConnection
                val promptWidth = GaldemexThemeTokens.spaces.large
                // buttonWidth is the large spacing token after plusS, and it is passed to
                // PromptMessage as its padding argument.
                val buttonWidth = promptWidth.plusS()

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PromptMessage(
                        image = promptIcon,
                        description = message,
                        padding = buttonWidth,
                        title = title,
                        secondaryButton = nonProminentAction,
                    )
                }
            }
        }
    }
}

/**
 * Stretches to the available width and centers its content; the caller's padding modifier is
 * applied before fillMaxWidth.
 */
@Composable
private fun ErrorScreenBox(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
        content = content
    )
}
