package settingsapi

import com.galdemex.base.models.AppSettingsResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * App-wide settings (auto sleep, offline limits, live listeners); the caller checks the HTTP status.
 */
interface AppSettingsService {

    @GET("/api/getAppSettings.action")
    suspend fun getAppSettings(): Response<AppSettingsResponse>
}
