package app.download2

import c00.f_2
import c00.s_2
import com.galdemex.base.consumable.internal.network.PlaybackMetadataDto
import retrofit2.Response

interface PlaybackMetadataApi {
    @f_2("https://api.audiobooks.example/playback-metadata/consumable/{consumableId}")
    suspend fun fetchPlaybackMetadata(@s_2("consumableId") consumableId: String): Response<PlaybackMetadataDto>
}
