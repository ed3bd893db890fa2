/*
 * Three choices for how much of a consumable gets downloaded.
 */
package app.consumable4

enum class ConsumableDownloadMode {
    DOWNLOAD_ALL, DOWNLOAD_METADATA, DO_NOT_DOWNLOAD
}
