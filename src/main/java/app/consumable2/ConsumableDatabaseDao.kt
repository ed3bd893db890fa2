package app.consumable2

/**
 * Extends DownloadStateDao2 and adds no members of its own.
 */
abstract class ConsumableDatabaseDao : DownloadStateDao2()
