package app.ixbelia

import kotlinx.coroutines.flow.Flow

interface IxbeLiaDao {
  suspend fun insertAll(ixbeLia: List<AudioChapterEntity>)

  suspend fun deleteChaptersOlderThan(consumableFormatId: String, deleteOlderThan: Long)

  // Drops chapters stored before the refresh, then stores the new ones.
  suspend fun replaceChapters(
    consumableFormatId: String,
    ixbeLia: List<AudioChapterEntity>,
    refreshTime: Long,
  ) {
    // Deletes before inserting so new rows are never removed by the cutoff. An empty list still
    // deletes, leaving the format with no chapters.
    deleteChaptersOlderThan(consumableFormatId, refreshTime)
    insertAll(ixbeLia)
  }

  fun observeChapters(consumableFormatId: String): Flow<List<AudioChapterEntity>>
}
