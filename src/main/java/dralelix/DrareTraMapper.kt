package dralelix

import app.audio2.AudioChapterItem
import app.audio2.IxbeLia
import app.ixbelia.AudioChapterEntity

private fun AudioChapterEntity.toSummary(): AudioChapterItem =
    AudioChapterItem(
        number = number,
        durationInSeconds = durationInSeconds,
        title = title
    )

/**
 * Keeps the chapter order; an empty list yields an IxbeLia with no items.
 */
fun List<AudioChapterEntity>.toSummaryList(): IxbeLia =
    IxbeLia(map { it.toSummary() })
