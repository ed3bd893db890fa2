/*
 * Resolves the URL the audio player streams a consumable from. It prefers the URL of the
 * consumable's audiobook download and otherwise builds the remote range URL from the consumable
 * id. The result is returned unchanged, or passed through buildUrl, first gaining a cdnBypass
 * query parameter when that preference is on.
 */
package grit.galdemex.mod.di.audioplayer

import android.net.Uri
import app.cdn.CdnBypassPreference
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.utils.DraroZo
import download.DownloadStates
import featureflags.Flags
import network.UrlProvider
import network.appendQueryParam
import streamurl.ConsumableKey
import streamurl.StreamURLProvider
import streamurl.StreamURLResponse
import url.AuthenticatedUrlBuilder

class AppStreamURLProvider(
    private val urls: UrlProvider,
    private val flags: Flags,
    private val streamURLPreferences: CdnBypassPreference,
    private val globalUrlParameters: AuthenticatedUrlBuilder,
    private val downloadStates: DownloadStates,
): StreamURLProvider {

    override suspend fun getStreamUrl(streamURLRequest: ConsumableKey): StreamURLResponse {
        val currentDownloadStates = downloadStates.getConsumableDownloadStates(consumableId = streamURLRequest.consumableId)
        // Only the first state with the AUDIO_BOOK format counts, and states for the consumable's
        // other formats are ignored.
        val audiobookDownloadState = currentDownloadStates.firstOrNull { it.formatType == DraroZo.AUDIO_BOOK }
        val audiobookUrl = audiobookDownloadState?.url
        // Use the downloaded audiobook's URL when usable, otherwise the remote stream URL.
        val url = if (audiobookDownloadState == null || audiobookDownloadState.isError() || audiobookUrl.isNullOrBlank()) {
            UrlProvider.format2(urls.getMp3RangeUrl(), streamURLRequest.consumableId)
        } else {
            audiobookUrl
        }

        return when {
            // Branch order matters: a non-preview request with flags.isAlwaysEnabled() true
            // returns the URL as is, skipping both the cdnBypass parameter and buildUrl.
            !streamURLRequest.isPreview && flags.isAlwaysEnabled() -> StreamURLResponse(url)
            streamURLPreferences.cdnBypass -> {
                val uri = Uri.parse(url)
                // This branch runs only when cdnBypass is true, so the added parameter value is
                // always "true".
                val urlWithCdnByPass = uri.appendQueryParam("cdnBypass", streamURLPreferences.cdnBypass.toString()).toString()
                StreamURLResponse(globalUrlParameters.buildUrl(urlWithCdnByPass))
            }
            else -> StreamURLResponse(globalUrlParameters.buildUrl(url))
        }
    }
}
