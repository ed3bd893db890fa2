package audiostream

import android.net.Uri

/**
 * Where the audio of a book is streamed from, and what each stream request carries.
 */
interface AudioStream {
    suspend fun getStreamUrl(abookId: Int, consumableId: String): String

    fun appendCdnParameters(uri: Uri): Uri

    fun getExtraHeaders(): Map<String, String>
}
