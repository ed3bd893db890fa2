package app.download

/**
 * The URL settings that downloads are built from; UrlConfig fills it.
 */
interface UrlConfigProvider
