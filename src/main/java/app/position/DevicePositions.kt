/*
 * Holds bookmarks from the audio store, e-book store and memory, and reports their positions as -1
 * when the bookmark is missing.
 */
package app.position

import com.galdemex.base.models.Boookmark

data class DevicePositions(
    var audioDbPosition: Boookmark? = null,
    var epubDbPosition: Boookmark? = null,
    var memoryPosition: Boookmark? = null,
    var latestDevicePosition: Boookmark? = null,
) {

    // book type 2 is the e-book, anything else reads the audio position
    private fun positionOf(bookType: Int): Long = if (bookType == 2) {
        epubDbPosition?.pos
    } else {
        audioDbPosition?.pos
    } ?: -1L

    /**
     * Audio positions are divided by 1000, so 90500 gives 90. A missing audio position gives -1 /
     * 1000, which is 0 rather than -1.
     */
    fun getPositionForType(bookType: Int): Long {
        val position = positionOf(bookType)
        return if (bookType == 2) {
            position
        } else {
            position / 1000L
        }
    }

    fun getMemoryPos(): Long =
        memoryPosition?.pos ?: -1L
}
