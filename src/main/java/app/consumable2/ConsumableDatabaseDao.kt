package app.consumable2

/**
 * Extends LoggingDownloadStateDao and adds no members of its own.
 */
abstract class ConsumableDatabaseDao : LoggingDownloadStateDao()
