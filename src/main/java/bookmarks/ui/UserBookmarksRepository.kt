/*
 * Wraps the bookmarks API for manual bookmarks. Editing a note and creating a bookmark return one
 * Resource directly. Deleting and fetching return LiveData that emits one Resource. Each method
 * maps a successful response into UI models and any other outcome into an error Resource.
 */
package bookmarks.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.galdemex.base.models.network.Resource
import java.io.IOException
import javax.inject.Inject
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber

class UserBookmarksRepository @Inject constructor(
    private val api: BookmarksApi,
) {
    internal suspend fun addNote(
        bookmarkId: String,
        userBookmark: ManualBookmarkUi
    ): Resource<BookmarkUi> {
        // Any result that is not ApiSuccess becomes an error with no data, so the failure details
        // are dropped.
        return when (val response = ApiResult.fromResponse(
            api.editManualBookmark(
                bookmarkId = bookmarkId,
                manualBookmark = userBookmark.toEditManualBookmarkDto()
            )
        )) {
            is ApiSuccess -> Resource.success(response.body.bookmark.toBookmarkUi())
            else -> Resource.error()
        }
    }

    internal suspend fun createBookmark(
        userBookmark: ManualBookmarkUi,
    ): Resource<BookmarkUi> {
        return when (val response =
            ApiResult.fromResponse(api.createManualBookmark(userBookmark.toCreateManualBookmarkDto()))) {
            is ApiSuccess -> Resource.success(response.body.bookmark.toBookmarkUi())
            else -> Resource.error()
        }
    }

    suspend fun deleteUserBookmark(bookmarkId: String): LiveData<Resource<String>> = liveData {
        try {
            val response = api.deleteManualBookmark(bookmarkId = bookmarkId)
            if (response.isSuccessful) {
                emit(Resource.success(bookmarkId))
            } else {
                // The id goes with the failure too, so an observer can tell which bookmark's
                // delete failed.
                emit(Resource.error(data = bookmarkId))
            }
        } catch (e: IOException) {
            Timber.d(e)
            emit(Resource.error(data = bookmarkId))
        }
    }

    suspend fun fetchUserBookmarksForBook(bookId: String): LiveData<Resource<List<BookmarkUi>>> = liveData {
        try {
            val response = api.getManualBookmarks(consumableId = bookId)

            if (response.isSuccessful) {
                val userBookmarksDto = response.body()
                // A successful response with a null body counts as an error, not as an empty list.
                if (userBookmarksDto == null) {
                    emit(Resource.error())
                } else {
                    emit(
                        Resource.success(
                            userBookmarksDto.toManualBookmarkUiList().sortedByDescending {
                                it.createdAt
                            }
                        )
                    )
                }
            } else {
                emit(Resource.error())
            }
        } catch (e: IOException) {
            Timber.d(e)
            emit(Resource.error())
        }
    }
}
