/*
 * Kinds of partial-update payload; download progress is the only one.
 */
package app.bookui

enum class BookItemChange {
    DOWNLOAD_CHANGED
}
