/*
 * Bookshelf filter options, saved as a JSON list of their names by BookshelfFiltersDelegate.
 */
package com.galdemex.base.util.user

enum class BookshelfFilter {
    SHOW_ONGOING, SHOW_FUTURE, SHOW_FINISHED, SHOW_CHILDREN
}
