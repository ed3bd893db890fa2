/*
 * Retrofit interface that fetches playback metadata for a consumable id, wrapped in a Response
 * that keeps the HTTP status.
 */
package app.download2

import retrofit2.http.GET
import retrofit2.http.Path
import com.galdemex.base.consumable.internal.network.PlaybackMetadataDto
import retrofit2.Response

interface PlaybackMetadataApi {
    @GET("https://api.audiobooks.example/playback-metadata/consumable/{consumableId}")
    suspend fun fetchPlaybackMetadata(@Path("consumableId") consumableId: String): Response<PlaybackMetadataDto>
}
