/*
 * Supplies stream URLs and rewrites stream URIs for the audio player. getStreamUrl asks the stream
 * URL provider using only the consumable id, so abookId plays no part. appendCdnParameters works
 * only when the flag allows: it may add a cdnBypass query parameter, then passes the URL through
 * the authenticated URL builder.
 */
package app.injection.wiring

import android.net.Uri
import app.cdn.CdnBypassPreference
import audiostream.AudioStream
import featureflags.Flags
import network.appendQueryParam
import streamurl.ConsumableKey
import streamurl.StreamURLProvider
import url.AuthenticatedUrlBuilder

class AppAudioStream(
    private val globalUrlParameters: AuthenticatedUrlBuilder,
    private val flags: Flags,
    private val streamURLProvider: StreamURLProvider,
    private val streamURLPreferences: CdnBypassPreference
) : AudioStream {

    override suspend fun getStreamUrl(abookId: Int, consumableId: String) =
        streamURLProvider.getStreamUrl(ConsumableKey(consumableId)).url

    override fun appendCdnParameters(uri: Uri): Uri = with(uri) {
        // When flags.isAlwaysEnabled() is false, the URI is returned unchanged, with neither the
        // bypass parameter nor the builder's parameters.
        if (flags.isAlwaysEnabled()) {
            var url = this
            // The parameter is added only when cdnBypass is true, so its value is always "true".
            // The URL, with or without it, goes to the builder as a string, and the result is
            // parsed back into a Uri.
            if (streamURLPreferences.cdnBypass) {
                url = appendQueryParam("cdnBypass", streamURLPreferences.cdnBypass.toString())
            }
            Uri.parse(globalUrlParameters.buildUrl(url.toString()))
        } else {
            this
        }
    }

    override fun getExtraHeaders(): Map<String, String> =
        if ("".isNotEmpty()) {
            mapOf(
                "" to "",
                "" to ""
            )
        } else {
            emptyMap()
        }
}
