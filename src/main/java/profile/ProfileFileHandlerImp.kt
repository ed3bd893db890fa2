/*
 * Keeps the profile response as JSON in profile.json in the app's files directory, and creates an
 * empty camera file in the cache directory that is shared through a FileProvider uri. Each method
 * first switches to the injected IO dispatcher. IO errors while writing, reading and deleting are
 * logged and dropped; reading also drops JSON parse errors and then returns null.
 */
package profile

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.galdemex.base.models.profile.ProfileResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

class ProfileFileHandlerImp constructor(
    val context: Context,
    val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher

) : ProfileFileHandler {

    private val profileFile: File
        get() = File(context.filesDir, "profile.json")

    override suspend fun writeResponseToFile(response: Response<ProfileResponse>) {
        withContext(ioDispatcher) {
            // Gson writes a null body as the text null, and a later read turns it back into a null
            // profile.
            val jsonString = gson.toJson(response.body())
            writeToFile(jsonString)
        }
    }

    override suspend fun writeToFile(jsonString: String) {
        withContext(ioDispatcher) {
            try {
                val file = profileFile
                // A directory at the file's path would block the stream, and delete only removes
                // it when it is empty.
                if (file.isDirectory) {
                    file.delete()
                }

                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                }

                // FileOutputStream truncates an existing file, so each write replaces the whole
                // stored profile.
                OutputStreamWriter(FileOutputStream(file)).use { outputStreamWriter ->
                    outputStreamWriter.write(jsonString)
                    outputStreamWriter.close()
                }
            } catch (e: IOException) {
                Timber.d(e)
            }
        }
    }

    override suspend fun readProfileFromFile(): ProfileResponse? {
        return withContext(ioDispatcher) {
            var profileResponse: ProfileResponse? = null
            try {
                val profileFile = profileFile

                // A missing or empty file skips parsing, and the method returns null.
                if (profileFile.isFile && profileFile.length() > 0) {
                    val json = profileFile.bufferedReader().use { it.readText() }
                    profileResponse = gson.fromJson(json, ProfileResponse::class.java)
                }
                Timber.d("no profile image file was found")
            } catch (e: IOException) {
                Timber.d(e)
            } catch (e: JsonParseException) {
                Timber.d(e)
            }
            profileResponse
        }
    }

    override suspend fun createImageFileUri(): Uri {
        return withContext(ioDispatcher) {
            // Each call reuses the one fixed cache file, and createNewFile keeps an existing file
            // in place.
            val tempCameraFile = File(context.cacheDir, "temp_camera.jpg")
            tempCameraFile.deleteOnExit()
            tempCameraFile.createNewFile()

            // The authority is the package name plus .provider, and it must match the FileProvider
            // declared for the app.
            FileProvider.getUriForFile(
                context,
                "${context.applicationContext.packageName}.provider",
                tempCameraFile
            )
        }
    }

    override suspend fun deleteProfileFromFile() {
        withContext(ioDispatcher) {
            try {
                profileFile.delete()
            } catch (e: IOException) {
                Timber.d(e)
            }
        }
    }
}
