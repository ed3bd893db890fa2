/*
 * Lists five resource kinds: two cover images, STT_MAPPING, EPUB and AUDIO.
 */
package consumable

enum class ConsumableResourceType {
    AUDIO_COVER,
    EBOOK_COVER,
    STT_MAPPING,
    EPUB,
    AUDIO,
}
