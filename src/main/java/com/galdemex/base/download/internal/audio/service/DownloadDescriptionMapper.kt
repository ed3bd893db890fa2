/*
 * Turns a download into notification text by decoding its request data bytes as UTF-8.
 */
package com.galdemex.base.download.internal.audio.service

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.util.Util

internal object DownloadDescriptionMapper : (Download) -> CharSequence {
    override fun invoke(download: Download): CharSequence {
        return Util.fromUtf8Bytes(download.request.data)
    }
}
