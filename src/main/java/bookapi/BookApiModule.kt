package bookapi

/**
 * What the app hands the book API feature; BookApiAdapter fills it.
 */
interface BookApiModule
