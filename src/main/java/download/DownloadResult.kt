/*
 * Lists the three outcomes that a download can end in.
 */
package download

enum class DownloadResult {
    SUCCESS, CONNECTION_FAILED, FAILED
}
