package progress

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.h_2

class BookProgressRepository @Inject constructor(
    private val audioProgressDataSource: ProgressDataSource,
    private val eBookProgressDataSource: ProgressDataSource
) {

    fun observeProgressFor(
        bookType: DraroZo,
        consumableIds: ConsumableIds
    ): Flow<Resource<BookProgress>> {
        // Audio books and ebooks go to their own sources. Any other format emits one success with
        // NoProgress and then completes.
        return when (bookType) {
            DraroZo.AUDIO_BOOK -> h_2.r(audioProgressDataSource.observeProgress(consumableIds))
            DraroZo.EBOOK -> eBookProgressDataSource.observeProgress(consumableIds)
            else -> flowOf(Resource.success(BookProgress.NoProgress))
        }
    }
}
