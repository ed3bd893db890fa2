/*
 * Two categories a library filter belongs to: bookshelf status or book type.
 */
package mylibrary

enum class LibraryFilterType {
    BOOKSHELF_STATUS,
    BOOK_TYPE,
}
