/*
 * Stores emotions per consumable and user, streaming them as a Flow and replacing them as a whole
 * set.
 */
package data.emotions

import com.galdemex.base.database.emotions.Emotion
import kotlinx.coroutines.flow.Flow

interface EmotionDao {
    fun observeEmotions(consumableId: String, userId: String): Flow<List<Emotion>>
    suspend fun insertEmotions(emotions: List<Emotion>)
    /**
     * Deleting first means emotions missing from the new list do not survive the replace.
     */
    suspend fun insertEmotions(consumableId: String, userId: String, emotions: List<Emotion>) {
        deleteEmotions(consumableId, userId)
        insertEmotions(emotions)
    }
    suspend fun deleteEmotions(consumableId: String, userId: String)
}
