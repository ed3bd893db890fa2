/*
 * Prepares the data for sharing a story to Instagram or Facebook. shareStory downloads the cover
 * image and copies a raw background resource into a share folder in the external cache. It then
 * turns both files into FileProvider content URIs and adds UTM query parameters to the share URL.
 * The result arrives once, as a ConsumableEvent in a LiveData run on the IO dispatcher, and an
 * IOException raised at any step becomes an error Resource instead.
 */
package app.share.repository

import android.content.Context
import android.net.Uri
import android.net.UrlQuerySanitizer
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.galdemex.base.models.network.Resource
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.share.R
import file.download.FileDownloadService
import fragmentutil2.isTeltelixApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import retrofit2.Response
import share.ShareParams
import share.ShareStoryData
import share.ShareStoryType

class ShareRepository @Inject constructor(
        private val context: Context,
        private val shareGaldemexApi: FileDownloadService
) {

    private fun appendUtmParameters(
        shareUrl: String,
        shareStoryType: ShareStoryType
    ): String {
        // Because this when is used as an expression, it must cover every ShareStoryType, so a new
        // type will not compile until it has a source name here.
        val source = when (shareStoryType) {
            ShareStoryType.INSTAGRAM -> "instagram"
            ShareStoryType.FACEBOOK -> "facebook"
        }
        // UrlQuerySanitizer parses the existing query: with no parameters the suffix starts with
        // ?, otherwise with &. For INSTAGRAM, a URL ending in /p becomes
        // /p?utm_source=instagram&utm_medium=organic&campaign=sharestories, while /p?a=1 becomes
        // /p?a=1&utm_source=instagram&utm_medium=organic&campaign=sharestories.
        val queryDelimiter = if (UrlQuerySanitizer(shareUrl).parameterList.isEmpty()) "?" else "&"
        return "$shareUrl${queryDelimiter}utm_source=" + source + "&" + "utm_medium=organic&campaign=sharestories"
    }

    private fun writeBackgroundFile(backgroundInputStream: InputStream, cacheFolder: File): File {
        // createTempFile adds a unique part to the name, so repeated shares get new files rather
        // than overwriting earlier ones; use closes both streams even if copying fails.
        val background = File.createTempFile("background", ".png", cacheFolder)
        FileOutputStream(background).use { output ->
            backgroundInputStream.use { input ->
                input.copyTo(output)
            }
        }
        return background
    }

    private fun writeCoverFile(cacheFolder: File, response: Response<ResponseBody>): File {
        // A non-2xx response throws here, before any file is created, and shareStory catches it
        // and emits it as an error.
        if (!response.isSuccessful) throw IOException("Cover request failed with code ${response.code()}")
        val inputStream: InputStream? = response.body()?.byteStream()
        val cover = File.createTempFile("cover", ".jpeg", cacheFolder)
        FileOutputStream(cover).use { output ->
            inputStream.use { input ->
                input?.copyTo(output)
            }
        }
        return cover
    }

    private fun getSocialStoriesBackground(): Int =
        if (context.isTeltelixApp()) R.raw.social_stories_background_teltelix else R.raw.social_stories_background

    suspend fun shareStory(shareParams: ShareParams): LiveData<ConsumableEvent<Resource<ShareStoryData>>> {
        return liveData(Dispatchers.IO) {
            var coverFile: File? = null
            var backgroundFile: File? = null
            try {
                val backgroundRes = getSocialStoriesBackground()
                val folder = context.externalCacheDir
                val sharedFolder =
                    File(Uri.decode("${folder?.absolutePath}/share"))
                // The result of mkdir is ignored, so a folder left by an earlier share is reused.
                sharedFolder.mkdir()
                val shareCoverUrl = shareParams.shareGaldemexUrl.imageUrl

                // The cover is fetched and written before the background, so a failed download
                // leaves no background file behind.
                val coverUrlResponse: Response<ResponseBody> =
                    shareGaldemexApi.downloadFile(shareCoverUrl)
                coverFile = writeCoverFile(sharedFolder, coverUrlResponse)
                val backgroundInputStream =
                    context.resources.openRawResource(backgroundRes)
                backgroundFile = writeBackgroundFile(backgroundInputStream, sharedFolder)
                val shareCoverUri = FileProvider.getUriForFile(
                    context,
                    "com.galdemex.share.provider",
                    coverFile
                )
                val shareBackgroundUri = FileProvider.getUriForFile(
                    context,
                    "com.galdemex.share.provider",
                    backgroundFile
                )

                val shareUrl = appendUtmParameters(shareParams.shareGaldemexUrl.shareUrl,shareParams.shareStoryType)

                val shareStoryData =
                    ShareStoryData(shareCoverUri, shareBackgroundUri, shareUrl, shareParams.shareStoryType)
                emit(ConsumableEvent(Resource.success(shareStoryData)))
                // Deletion is only scheduled, because the emitted URIs must still resolve to these
                // files while the receiving app reads them.
                coverFile.deleteOnExit()
                backgroundFile.deleteOnExit()
            } catch (e: IOException) {
                // On IOException an error is emitted, so observers still receive a result.
                e.printStackTrace()
                // A null exception message becomes an empty error string.
                emit(ConsumableEvent(Resource.error(e.message.orEmpty())))
            }
        }
    }
}
