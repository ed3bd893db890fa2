/*
 * Bundles an on-device EPUB count with download states, both as a flat list and grouped under
 * string keys, all empty or zero by default.
 */
package app.bookshelf.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

data class DownloadMetadata(
    val countOfEpubsOnDevice: Int = 0,
    val downloadStates: ImmutableList<DownloadStateUiModel> = persistentListOf(),
    val consumableSections: ImmutableMap<String, List<DownloadStateUiModel>> = persistentMapOf()
)
