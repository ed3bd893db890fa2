/*
 * Reports a seek's start, progress and end, with positions in milliseconds, precision and origin.
 */
package seek

interface SeekCallback {
    fun seekStart(fromMs: Long, toMs: Long, accuracy: SeekAccuracy, source: SeekSource)
    fun seekUpdate(fromMs: Long, toMs: Long, accuracy: SeekAccuracy, source: SeekSource)
    fun seekEnd(fromMs: Long, toMs: Long, accuracy: SeekAccuracy, source: SeekSource)
}
