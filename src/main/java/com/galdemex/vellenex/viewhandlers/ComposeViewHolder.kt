/*
 * Hosts a ComposeView and shows the progress indicator only for LoadingMoreViewState; other states
 * leave it unchanged.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.ui.platform.ComposeView
import app.bookdetails.BlockViewState

class ComposeViewHolder(private val composeView: ComposeView) :
    ConsumableViewHolder(composeView) {

    /**
     * Wraps the same ComposeView, so that holder's init sets this view's composition strategy.
     */
    private val emptyScreenViewHandler: EmptyScreenViewHolder = EmptyScreenViewHolder(composeView)

    override fun bind(viewState: BlockViewState) {
        if (viewState is BlockViewState.LoadingMoreViewState) {
            emptyScreenViewHandler.bind(viewState)
        }
    }
}
