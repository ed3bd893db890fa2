/*
 * Holds a cover list behind ContentComposable and StartDetail, whose render draws the PageCovers
 * grid for that list using the caller's modifier.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.lists.StartDetail
import com.galdemex.base.designsystem.components.util.ContentComposable
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.collections.immutable.ImmutableList

class PageCoversHolder(private val covers: ImmutableList<CoverEntity>) : ContentComposable, StartDetail {
    @Composable
    override fun render(modifier: Modifier) {
        PageCovers(modifier = modifier, covers = covers)
    }
}
