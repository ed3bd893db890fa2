/*
 * Kinds of message the book host can show: two dialog kinds and a toast.
 */
package com.galdemex.evroren

enum class AudioAndEpubMessageType {
    DIALOG_DO_NOTHING,
    DIALOG_EXIT_ON_CONFIRMATION,
    TOAST
}
