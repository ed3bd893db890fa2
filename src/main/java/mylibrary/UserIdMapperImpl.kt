/*
 * Maps a user id by passing it straight to makeDeltaId, with nothing added.
 */
package mylibrary

import app.consumable.bookshelfsync.makeDeltaId
import javax.inject.Inject

class UserIdMapperImpl @Inject constructor() : UserIdMapper {

    override fun mapUserId(userId: String): String {
        return makeDeltaId(userId)
    }
}
