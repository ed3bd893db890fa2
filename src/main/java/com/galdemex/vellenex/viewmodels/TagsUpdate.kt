/*
 * Copies the view state with its tags replaced by the given list; LoadTagsCoroutine applies it.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import app.bookdetails.TagEntity

internal class TagsUpdate(
    private val tags: List<TagEntity>,
) : (VelleNexViewState) -> VelleNexViewState {

    override fun invoke(
        it: VelleNexViewState,
    ): VelleNexViewState = it.copy(tags = tags)
}
