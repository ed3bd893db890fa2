/*
 * Loads a book cover through the injected Coil ImageLoader and delivers the result to success and
 * error callbacks instead of a view. loadImage checks whether the source string names an existing
 * regular file and builds either a file request or a URL request from one shared base builder.
 * load then copies that request with the given context and executes it, suspending until Coil
 * finishes. Coil calls onSuccess or onError through the request's target.
 */
package bookcover.image

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.request.ImageRequest
import com.galdemex.base.ui.R
import java.io.File
import javax.inject.Inject

class BookCoverLoader @Inject constructor(
    private val imageLoader: ImageLoader,
) {

    /**
     * Every request gets a grey placeholder and has hardware bitmaps disabled, so the drawables
     * given to the callbacks are ordinary software bitmaps.
     */
    private fun buildRequest(
        context: Context,
        onSuccess: (Drawable) -> Unit,
        onError: (Drawable?) -> Unit,
    ): ImageRequest.Builder {
        return ImageRequest.Builder(context)
            .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.grey_50)))
            .allowHardware(false)
            .target(
                onSuccess = onSuccess,
                onError = onError
            )
    }

    private fun buildFileRequest(
        file: File,
        context: Context,
        onSuccess: (Drawable) -> Unit,
        onError: (Drawable?) -> Unit
    ): ImageRequest {
        return buildRequest(context, onSuccess, onError)
            .data(file)
            .build()
    }

    private fun buildUrlRequest(
        url: String,
        context: Context,
        onSuccess: (Drawable) -> Unit,
        onError: (Drawable?) -> Unit
    ): ImageRequest {
        return buildRequest(context, onSuccess, onError)
            .data(url)
            .build()
    }

    suspend fun load(loadRequest: ImageRequest, context: Context) {
        // The builder copies all settings of loadRequest and binds them to the context passed
        // here.
        val req = ImageRequest.Builder(loadRequest, context).build()
        imageLoader.execute(req)
    }

    suspend fun loadImage(
        imageSource: String,
        context: Context,
        onSuccess: (Drawable) -> Unit,
        onError: (Drawable?) -> Unit
    ) {
        // An existing local file is loaded as a File; any other source is requested as a URL
        val bookCoverFile = File(imageSource)
        // Example: a path to an existing regular file is loaded as a File, while a remote address
        // string, a missing path or a directory is passed to Coil unchanged as a URL.
        if (bookCoverFile.isFile) {
            val request = buildFileRequest(
                bookCoverFile,
                context,
                onSuccess,
                onError
            )
            load(request, context)
        } else {
            val request = buildUrlRequest(
                imageSource,
                context,
                onSuccess,
                onError
            )
            load(request, context)
        }
    }
}
