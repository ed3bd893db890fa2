/*
 * One delta-sync change shown as a title with further detail lines.
 */
package app.bookshelf.ui

import kotlinx.collections.immutable.ImmutableList

data class DeltaSyncChangeUiModel(
    val title: String,
    val extraLines: ImmutableList<String>
)
