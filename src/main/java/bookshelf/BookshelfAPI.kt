package bookshelf

/**
 * Retrofit service that NetworkModule creates for the bookshelf repository; its callers use no
 * endpoint of it yet.
 */
interface BookshelfAPI
