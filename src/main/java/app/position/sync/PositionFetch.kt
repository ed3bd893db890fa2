/*
 * Fetches the server's stored position for one consumable through BookmarksApi and returns the raw
 * Retrofit response. fetchPosition passes the format's apiName and userPref.isValraNixOn, and
 * getResponseAndType pairs that response with the format code. Status checks are left to the
 * caller.
 */
package app.position.sync

import app.position.ResponseAndType
import app.bookutils.getFormatCode
import bookmarks.ui.BookmarksApi
import com.galdemex.evroren.userbookmarks.PositionalBookmarksResponseDTO
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import retrofit2.Response
import javax.inject.Inject

class PositionFetch @Inject constructor(
    private val api: BookmarksApi,
    private val userPref: UserSession
) {
    suspend fun fetchPosition(
        consumableId: String,
        formats: DraroZo,
    ): Response<PositionalBookmarksResponseDTO> {
        // The single id is wrapped in a one-element array, so only this consumable is requested.
        return api.getPosition(
            arrayOf(consumableId),
            formats.apiName(),
            userPref.isValraNixOn,
        )
    }

    suspend fun getResponseAndType(
        consumableId: String,
        formats: DraroZo,
    ): ResponseAndType {

        val type = formats.getFormatCode()
        val response = fetchPosition(consumableId, formats)

        return ResponseAndType(response, type)
    }
}
