package app.consumable4

/**
 * Policy for defining whether the EPUB format should be downloaded or not.
 */
enum class EpubDownloadPolicy {
    /**
     * EPUB will be downloaded only when explicit request to download it is made.
     */
    DOWNLOAD_EPUB_USER_INVOKED,

    /**
     * EPUB will be downloaded automatically.
     */
    DOWNLOAD_EPUB_AUTOMATICALLY,

    /**
     * EPUB will be downloaded automatically if and only if it contains an STT Mapping.
     */
    DOWNLOAD_IF_MAPPED_AUTOMATICALLY,

    /**
     * Epub will be downloaded neither automatically nor on demand.
     */
    DO_NOT_DOWNLOAD
}
