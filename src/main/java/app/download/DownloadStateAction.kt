/*
 * Lists download-state actions; DELETE_ALL_DOWNLOAD_STATE is its only constant.
 */
package app.download

public enum class DownloadStateAction {

    DELETE_ALL_DOWNLOAD_STATE,

}
