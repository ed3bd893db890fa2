/*
 * Seek step scale factors, ranging from 1 for normal to 20 for exact.
 */
package seek

enum class SeekStep(val scaleFactor: Float) {
    NORMAL_FACTOR(1f),
    ACCURATE_FACTOR(10f),
    EXACT_FACTOR(20f);
}
