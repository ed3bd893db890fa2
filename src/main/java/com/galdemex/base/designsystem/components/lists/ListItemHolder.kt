/*
 * Holds the inputs of one list row and draws them through ListItem on render. Constructor values
 * are stored in snapshot state, and the selected flag is worked out from the details each time the
 * row renders.
 */
package com.galdemex.base.designsystem.components.lists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.util.ContentComposable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class ListItemHolder(title: String, extraLines: ImmutableList<String> = persistentListOf(), startDetail: StartDetail? = null, endDetail: EndDetail? = null, onClick: (() -> Unit)? = null, enabled: Boolean = true) : ContentComposable {

    /**
     * Each property reads a snapshot state seeded from its constructor argument; as val delegates,
     * nothing here writes them again.
     */
    val title by mutableStateOf(title)
    val extraLines by mutableStateOf(extraLines)
    val startDetail by mutableStateOf(startDetail)
    val endDetail by mutableStateOf(endDetail)
    val onClick by mutableStateOf(onClick)
    val enabled by mutableStateOf(enabled)

    @Composable override fun render(modifier: Modifier) = ListItem(
        title = title,
        modifier = modifier,
        extraLines = extraLines,
        startDetail = startDetail,
        endDetail = endDetail,
        enabled = enabled,
        selected = checkedState(endDetail) ?: checkedState(startDetail) ?: false,
        onClick = onClick,
    )
}
