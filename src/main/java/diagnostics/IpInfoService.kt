package diagnostics

import com.galdemex.app.diagnostics.base.DiagnosticsIpDto
import retrofit2.Response
import retrofit2.http.GET

/**
 * Provides remote service for downloading IP related info.
 */
interface IpInfoService {
    /**
     * This absolute URL overrides any Retrofit base URL; the body may be null.
     */
    @GET("https://ipinfo.example/")
    suspend fun fetchIpInfo(): Response<DiagnosticsIpDto?>
}
