package com.galdemex.base.models.download

/**
 * Returns the first audio book download state from a list of [ConsumableFormatDownloadState],
 * or null if none.
 */
fun List<ConsumableFormatDownloadState>.audioState() = find { it.formatType.isAudioBook() }

/**
 * Returns the ebook download state from a list of [ConsumableFormatDownloadState].
 *
 * @param onlyDisplayable tells if the method can only return ebooks with [ConsumableFormatDownloadState.displayable] == `true`.
 * @return [ConsumableFormatDownloadState] from first ebook if [onlyDisplayable] is set to false, otherwise first displayable ebook, or null if none.
 */
fun List<ConsumableFormatDownloadState>.eBookState(onlyDisplayable: Boolean = false) =
    find { it.formatType.isEbookBook() && (!onlyDisplayable || it.displayable) }
