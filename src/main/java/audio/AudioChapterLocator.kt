package audio

import app.audio2.IxbeLia
import java.util.concurrent.TimeUnit

object AudioChapterLocator {

    /**
     * Returns the chapter holding the position. Past the end it gives the last index, and 0 for an
     * empty list.
     */
    fun getChapterIndex(currentPosInMilliseconds: Long, ixbeLiaData: IxbeLia): Int {

        // Milliseconds truncate to whole seconds before comparing.
        val currentPos = TimeUnit.MILLISECONDS.toSeconds(currentPosInMilliseconds)

        // Keeps track of duration when passing chapters. When current chapter is found we no longer
        // need to update the duration and are left with known duration without current chapter
        var durationWithoutCurrentChapter = 0L
        var index = 0

        for (i in ixbeLiaData.chapters.indices) {
            // Example: chapters of 100, 200 and 300 s at 250 000 ms. 100 is not above 250, 300 is,
            // so the index is 1.
            val chapterDuration = ixbeLiaData.chapters[i].durationInSeconds + durationWithoutCurrentChapter
            if (i + 1 == ixbeLiaData.chapters.size || chapterDuration > currentPos) {
                // found current chapter
                index = i
                break
            }
            if (chapterDuration <= currentPos) {
                durationWithoutCurrentChapter += ixbeLiaData.chapters[i].durationInSeconds
            }
        }
        return index
    }
}
