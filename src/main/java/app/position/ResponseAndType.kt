package app.position

import com.galdemex.evroren.userbookmarks.PositionalBookmarksResponseDTO
import retrofit2.Response

data class ResponseAndType(
    val response: Response<PositionalBookmarksResponseDTO>?,
    val type: Int
) {
    // True only for a successful response that carries no bookmarks.
    fun empty(): Boolean {
        if (response != null && response.isSuccessful) {
            val body = response.body()
            return body == null || body.bookmarks.isEmpty()
        }
        // A null or failed response does not count as empty.
        return false
    }
}
