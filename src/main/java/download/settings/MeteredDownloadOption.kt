/*
 * Two choices for downloading on metered networks; settings persist the constant's name string.
 */
package download.settings

enum class MeteredDownloadOption {
    DOWNLOAD_ON_ALL_NETWORKS,
    ASK_BEFORE_DOWNLOADING_ON_METERED,
}
