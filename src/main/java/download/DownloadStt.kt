/*
 * Checks a downloaded JSON file before passing it to the base download task's handling, and throws
 * it away otherwise. onResponse streams the file with Jackson. If the file is a top-level array
 * that holds at least one element, the base onResponse runs; otherwise the file and its stored
 * resource rows are removed.
 */
package download

import app.consumable.TimeProvider
import app.consumable2.ConsumableResourceDao
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import com.galdemex.base.models.consumable.ConsumableIds
import consumable.ConsumableResourceType
import download.success.OkHttpClientProvider
import java.io.File
import timber.log.Timber

class DownloadStt(
    okHttpClientProvider: OkHttpClientProvider,
    databaseTime: TimeProvider,
    private val consumableIds: ConsumableIds,
    dao: ConsumableResourceDao,
    consumableFormatIds: ConsumableIds?,
    private val userId: String,
    private val resourceType: ConsumableResourceType
) : ConsumableDownloadTask(
    okHttpClientProvider,
    dao,
    consumableIds,
    consumableFormatIds,
    userId,
    resourceType,
    databaseTime
) {

    override suspend fun onResponse(downloadUrl: String, destination: File) {
        Timber.d("onDownloaded: destination: %s", destination.absolutePath)
        JsonFactory().createParser(destination).use { parser ->
            // The file counts as valid once an element inside the top-level array yields a further token
            var stt = false
            if (parser.nextToken() == JsonToken.START_ARRAY) {
                // Each pass reads one token inside the array and, unless that token closed the
                // array, one more. For "[]" the loop ends at once. For "[1]" it reads 1, then the
                // closing bracket, and accepts the file.
                while ((parser.nextToken() != JsonToken.END_ARRAY) && !stt) {
                    if (parser.nextToken() != null) {
                        stt = true
                    }
                }
            }
            if (stt) {
                Timber.d("stt is valid")
                super.onResponse(downloadUrl, destination)
            } else {
                Timber.e("stt not valid")
                destination.delete()
                // Removes this user's rows of this resource type for the consumable.
                downloadDao.deleteByType(
                    consumableId = consumableIds.id,
                    userId = userId,
                    type = resourceType
                )
            }
        }
    }
}
