package app.network.interceptor

import app.device.info.DeviceInfo
import com.galdemex.base.util.user.UserSession
import network.UrlProvider
import okhttp3.Interceptor
import okhttp3.Response

class DeviceParamsInterceptor(
    private val userPref: UserSession,
    private val deviceInfo: DeviceInfo
) : Interceptor {

    /**
     * Returns true if any of these conditions apply:
     * 1. requested url is an mp3 stream url
     * 2. the host is the api host
     * 3. the url is one of the listed endpoints or a cover/image url
     *
     * Such urls get no device params.
     */
    private fun isExcludedUrl(url: String, host: String): Boolean {
        return UrlProvider.isMp3RangeRequest(url)
                || "https://api.audioapp.example".contains(host) || url.contains("validateParameters") || url.contains(
            "signUp/availableCountries"
        ) || url.contains("ebook/position") || url.contains("audiobook/position") || url.contains(
            "consumption/periods"
        )
                || url.startsWith("https://covers.audioapp.example") || url.startsWith("https://www.audioapp.example/jpg-")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Cover requests get nothing added, not even the terminal header.
        if (request.url.toString().startsWith("https://covers.audioapp.example")) {
            return chain.proceed(request)
        }
        val requestBuilder = request.newBuilder()
        // Every request below, excluded or not, carries this header.
        requestBuilder.addHeader("X-Galdemex-Terminal", deviceInfo.locale)

        var proceededChain = requestBuilder.build()
        val host = proceededChain.url.host
        val currUrl = proceededChain.url.toUrl().toString()


        // Range requests leave here with the header only. isExcludedUrl would also match them.
        if (UrlProvider.isMp3RangeRequest(currUrl)) {
            return chain.proceed(proceededChain)
        }

        val urlBuilder = proceededChain.url.newBuilder()

        // The url is rebuilt from an untouched builder, so the header is the only change.
        if (isExcludedUrl(currUrl, host)) {
            proceededChain =
                proceededChain.newBuilder().url(urlBuilder.build()).build()
            return chain.proceed(proceededChain)
        }
        // we add the deviceId and valraNix params.
        urlBuilder.setQueryParameter("deviceId", userPref.deviceId)
            .setQueryParameter(
                "valraNix",
                userPref.isValraNixOn.toString()
            )

        proceededChain =
            proceededChain.newBuilder().url(urlBuilder.build()).build()

        return chain.proceed(proceededChain)
    }


}
