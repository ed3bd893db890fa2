package repository

import bookshelf.BookshelfAPI

/**
 * Holds the bookshelf service that NetworkModule hands in.
 */
class BookshelfRepository(private val bookshelfAPI: BookshelfAPI)
