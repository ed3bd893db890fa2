/*
 * Adapts the evroren NextBookHandler to the other NextBookHandler interface it implements. A book
 * counts as completed when the wrapped handler reports the position near the end. Marking
 * completion forwards every argument unchanged to its audio-complete handler.
 */
package app.wiring

import com.galdemex.evroren.nextbook.NextBookHandler

class AudioNextBookHandler(
    private val nextBookHandler: NextBookHandler
): t3.NextBookHandler {
    override fun isBookCompleted(
        currentAudioPosition: Long,
        totalAudioDuration: Long
    ): Boolean = nextBookHandler.isNearEnd(
        currentAudioPosition,
        totalAudioDuration
    )

    override suspend fun markBookCompleted(
        consumableId: String,
        totalDuration: Long,
        season: String?,
        isInBackground: Boolean
    ) {
        nextBookHandler.handleOnAudioCompleteEvent(
            consumableId,
            totalDuration,
            season,
            isInBackground
        )
    }
}
