/*
 * Kinds of consumable resource, used to filter which resources the download manager reports.
 */
package app.consumable4

enum class ResourceType {
    AUDIO_COVER, EBOOK_COVER, STT_MAPPING, EPUB, AUDIO
}
