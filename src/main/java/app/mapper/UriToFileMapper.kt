package app.mapper

import android.net.Uri
import coil.util.i_2
import r4.l_2
import java.io.File

class UriToFileMapper : Mapper<Uri, File?> {
    private fun isLocalFile(data: Uri): Boolean {
        return !i_2.q(data) &&
                (data.scheme == null || data.scheme == "file") &&
                data.path.orEmpty().startsWith('/') &&
                i_2.h(data) != null
    }

    override fun map(data: Uri, options: l_2): File? {
        if (!isLocalFile(data)) return null
        // The !! cannot fail: isLocalFile already required a path starting with '/'.
        return File(data.path!!)
    }
}
