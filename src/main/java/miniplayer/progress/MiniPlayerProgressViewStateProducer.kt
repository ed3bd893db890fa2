/*
 * Maps the repository's progress stream for a format and its consumable ids into a flow of mini
 * player view states, one state per distinct resource.
 */
package miniplayer.progress

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import progress.BookProgressRepository

class MiniPlayerProgressViewStateProducer @Inject constructor(
    private val consumablePlayerProgressProvider: BookProgressRepository
) {
    fun miniPlayerProgressViewState(
        activeFormat: DraroZo,
        consumableIds: ConsumableIds
    ): Flow<MiniPlayerProgressViewState> =
        consumablePlayerProgressProvider
            .observeProgressFor(activeFormat, consumableIds)
            .distinctUntilChanged()
            .map { flow ->
                MiniPlayerProgressViewState(consumablePlayerProgressResource = flow)
            }
}
