/*
 * Seek precision levels, passed with every SeekCallback event.
 */
package seek

enum class SeekAccuracy {
    NONE,
    NORMAL,
    ACCURATE,
    EXACT;
}
