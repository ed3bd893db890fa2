/*
 * Collects BookDetailsState updates and sends each one, together with the binding, the toolbar
 * controller and the adapter fixed at construction, to the fragment's rendering routine.
 */
package com.galdemex.vellenex

import app.consumable.blocks.VelleNexAdapter
import vellenex.databinding.VelleNexBinding
import ui.state.BookDetailsState
import ui.toolbar.ToolbarController

internal class SubscribeObserversCollector(
    private val velleNexFragment: VelleNexFragment,
    private val velleNexBinding: VelleNexBinding,
    private val defaultToolbarController: ToolbarController,
    private val contributorDataAdapter: VelleNexAdapter
) : suspend (BookDetailsState) -> Unit {
    override suspend fun invoke(bookDetailsState: BookDetailsState) {
        // Every emitted state is rendered in full. Nothing is filtered or deduplicated here, so
        // renderConsumableStateFor must handle repeated states.
        VelleNexFragment.renderConsumableStateFor(
            velleNexFragment,
            bookDetailsState,
            velleNexBinding,
            defaultToolbarController,
            contributorDataAdapter
        )
    }
}
