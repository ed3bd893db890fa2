/*
 * Bundles covers, a size and an enabled flag, and renders them unchanged through CoverStack.
 * Without an explicit size, the first cover's size is used, so an empty list fails with an
 * exception.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.lists.StartDetail
import com.galdemex.base.designsystem.components.util.ContentComposable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CoverStackHolder(
    val covers: ImmutableList<CoverHolder>,
    val preferredSize: Dp = covers.first().preferredSize,
    val enabled: Boolean = true,
) : ContentComposable, StartDetail {

    /**
     * Makes a three-layer stack from one cover and two copies, with enabled left at true.
     */
    constructor(
        cover: CoverHolder,
        preferredSize: Dp,
    ) : this(
        persistentListOf(cover, cover.copy(), cover.copy()),
        preferredSize,
    )

    @Composable
    override fun render(modifier: Modifier) = CoverStack(
        covers = covers,
        modifier = modifier,
        preferredSize = preferredSize,
        enabled = enabled,
    )
}
