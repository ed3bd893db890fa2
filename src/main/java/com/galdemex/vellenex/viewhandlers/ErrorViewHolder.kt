/*
 * Renders the no-internet error block by forwarding each ErrorViewState to an
 * ErrorViewNoInternetHandler that shares this holder's ComposeView.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.ui.platform.ComposeView
import app.bookdetails.BlockViewState

class ErrorViewHolder(
    private val composeView: ComposeView,
    onReloadPageClicked: Pair<String, () -> Unit>,
) : ConsumableViewHolder(composeView) {

    private val errorHandler: ErrorViewNoInternetHandler = ErrorViewNoInternetHandler(
        view = composeView,
        nonProminentAction = onReloadPageClicked,
    )

    override fun bind(viewState: BlockViewState) {
        if (viewState !is BlockViewState.ErrorViewState) {
            return
        }
        // Inside with, bind resolves to the handler's bind rather than this holder's own, so it
        // delegates instead of recursing.
        with(errorHandler) { bind(viewState) }
    }

}
