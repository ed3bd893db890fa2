/*
 * Gives ShareRepository a download service whose every call throws IOException. It then checks
 * that the LiveData returned for a Facebook story ends up holding an error resource instead of
 * staying empty.
 */
package app.share.repository

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.models.network.Resource
import file.download.FileDownloadService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response
import share.ShareBookMetadata
import share.ShareParams
import share.ShareStoryData
import share.ShareStoryType

@RunWith(AndroidJUnit4::class)
class ShareRepositoryTest {

    @Test
    fun failedCoverDownloadEmitsAnError() {
        val offline = object : FileDownloadService {
            // Fails on every call, whatever the URL.
            override suspend fun downloadFile(fileUrl: String): Response<ResponseBody> = throw IOException("offline")
        }
        val repository = ShareRepository(ApplicationProvider.getApplicationContext(), offline)
        val story = runBlocking {
            repository.shareStory(ShareParams(ShareBookMetadata("https://covers.example/c.jpg", "https://books.example/b"), ShareStoryType.FACEBOOK))
        }
        var result: Resource<ShareStoryData>? = null
        // Stores whatever consume() returns for each emitted value; it stays null until something
        // arrives.
        story.observeForever { result = it.consume() }
        // Robolectric runs queued main-thread tasks only when its looper is idled, so the loop
        // idles it by hand. It sleeps 10 ms between turns so background work can progress, and
        // stops after 5 s.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // If nothing arrived before the deadline, result is null and this assertion fails too.
        assertTrue(result?.isError == true)
    }
}
