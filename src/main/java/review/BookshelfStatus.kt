/*
 * Maps an integer bookshelf code, plus whether the book is in the player, to a BookshelfStatus.
 */
package review

import app.annotation.TrackedMethod

enum class BookshelfStatus(val value: Int) {
    NOT_IN_BOOKSHELF(0),
    IN_BOOKSHELF_NOT_ACTIVE_NOT_STARTED(1),
    ACTIVE(2),
    COMPLETED(3),
    IN_BOOKSHELF_NOT_ACTIVE_STARTED(4);

    companion object {

        @TrackedMethod
        fun fromBookshelfStatus(
            bookShelfStatus: Int,
            inPlayer: Boolean
        ): BookshelfStatus {
            return when (bookShelfStatus) {
                1 -> {
                    IN_BOOKSHELF_NOT_ACTIVE_NOT_STARTED
                }

                // Code 2 splits on inPlayer. Code 4 is IN_BOOKSHELF_NOT_ACTIVE_STARTED's own
                // value, yet it is not matched here and falls to NOT_IN_BOOKSHELF, as do 0 and
                // unknown codes.
                2 -> {
                    if (inPlayer) {
                        ACTIVE
                    } else {
                        IN_BOOKSHELF_NOT_ACTIVE_STARTED
                    }
                }

                3 -> {
                    COMPLETED
                }

                else -> {
                    NOT_IN_BOOKSHELF
                }
            }
        }
    }
}
