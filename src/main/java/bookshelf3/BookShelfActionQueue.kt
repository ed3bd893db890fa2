/*
 * Room entity holding at most one queued action per book, keyed by bookId; action may be null.
 */
package bookshelf3

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookShelfActionQueue(
    @PrimaryKey
    var bookId: Int,
    var action: Int?
)
