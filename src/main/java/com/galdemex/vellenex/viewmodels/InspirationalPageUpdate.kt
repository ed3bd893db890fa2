/*
 * Returns a copy of the view state holding the given content block as its similar-books block,
 * replacing any earlier one.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import com.galdemex.inspirational_pages.ContentBlock

internal class InspirationalPageUpdate(
    private val contentBlock: ContentBlock,
) : (VelleNexViewState) -> VelleNexViewState {

    override fun invoke(
        it: VelleNexViewState,
    ): VelleNexViewState = it.copy(similarBooksContentBlock = contentBlock)
}
