/*
 * Renders a themed circular progress indicator into a ComposeView for any state it is given.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.bookdetails.BlockViewState
import com.galdemex.base.designsystem.theme.setThemedContentNoBackground

class EmptyScreenViewHolder(private val view: ComposeView) :
    ConsumableViewHolder(view) {
    init {
        // Keeps the composition until the view tree's lifecycle is destroyed, rather than
        // disposing it on detach, so a recycled view can reattach.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun bind(viewState: BlockViewState) {
        // Each call replaces the content with the indicator, whatever state is passed.
        view.setThemedContentNoBackground {
            CircularProgressIndicator()
        }
    }
}
