/*
 * Holds the mini player's book-type resource and derives its formats: ABook and EBook appear only
 * when loaded data confirms them, so missing data gives an empty set.
 */
package feature.miniplayer

import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo

data class MiniPlayerBookTypeViewState(
    val bookTypeResource: Resource<DraroZo>,
) {
    // Derived from the resource; not part of equality
    val formats: Set<ConsumableFormat> = setOf(
        ConsumableFormat.ABook.takeIf { bookTypeResource.data?.isAudioBook() == true },
        ConsumableFormat.EBook.takeIf { bookTypeResource.data?.isEbookBook() == true }
    ).mapNotNull { it }.toSet()
}
