package profile

import android.net.Uri
import com.galdemex.base.models.profile.ProfileResponse
import retrofit2.Response

/**
 * Reads, writes and deletes the stored profile file and creates the uri of the camera image file
 */
interface ProfileFileHandler {
    /**
     * Writing replaces any previously stored profile.
     */
    suspend fun writeResponseToFile(response: Response<ProfileResponse>)
    suspend fun writeToFile(jsonString: String)
    /**
     * Callers must handle null when no profile is stored.
     */
    suspend fun readProfileFromFile(): ProfileResponse?
    suspend fun createImageFileUri(): Uri
    suspend fun deleteProfileFromFile()
}
