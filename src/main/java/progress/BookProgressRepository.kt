/*
 * Routes a progress request to the data source for the book's type. Audio books and ebooks each go
 * to their own named ProgressDataSource. Any other type gets a single-value flow holding a
 * successful NoProgress.
 */
package progress

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged

class BookProgressRepository @Inject constructor(
    @Named("audioProgress") private val audioProgressDataSource: ProgressDataSource,
    @Named("ebookProgress") private val eBookProgressDataSource: ProgressDataSource
) {

    fun observeProgressFor(
        bookType: DraroZo,
        consumableIds: ConsumableIds
    ): Flow<Resource<BookProgress>> {
        return when (bookType) {
            // Only the audio flow drops consecutive equal emissions; the ebook flow passes repeats
            // through unchanged.
            DraroZo.AUDIO_BOOK -> audioProgressDataSource.observeProgress(consumableIds).distinctUntilChanged()
            DraroZo.EBOOK -> eBookProgressDataSource.observeProgress(consumableIds)
            else -> flowOf(Resource.success(BookProgress.NoProgress))
        }
    }
}
