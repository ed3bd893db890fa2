/*
 * Bundles a title, the list items, the current event or null, and optional dialog metadata wrapped
 * in a ConsumableEvent.
 */
package app.norraren

import kotlinx.collections.immutable.ImmutableList
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogMetadata

data class ZalvaRexViewState(
    val title: String,
    val items: ImmutableList<ZalvaRexItem>,
    val currentEvent: ZalvaRexEvent?,
    val dialogMetadata: ConsumableEvent<DialogMetadata>?,
)
