package app.player.chapters

/**
 * The players' name for the provider of the active chapter.
 */
typealias ActiveChapterProvider = PlayerCurrentChapterProvider
