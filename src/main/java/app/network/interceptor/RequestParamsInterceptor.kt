/*
 * Adds headers and query parameters to outgoing requests in stages, letting some requests leave at
 * each stage. Covers requests pass unchanged. Hosts matched by CloudFlareConfig get its parameters
 * as headers, and mp3 range requests leave after that. All other requests get accept-language and,
 * when one is present, a preview store header; exempt requests leave there. The rest get a token,
 * either as a header or as a query parameter, and on the query route also userid, version,
 * terminal and locale parameters.
 */
package app.network.interceptor

import android.text.TextUtils
import app.filters.LanguageFilterBuilder
import app.language.LanguageRepositoryImpl
import com.galdemex.base.models.stores.getContentCurationStoreId
import com.galdemex.base.util.PreviewModePrefs
import network.CloudFlareConfig
import network.UrlProvider
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class RequestParamsInterceptor(
    private val previewMode: PreviewModePrefs,
    private val userPreferencesRepository: LanguageFilterBuilder,
    private val languageRepository: LanguageRepositoryImpl,
    private val cloudFlareParameters: CloudFlareConfig,
    private val appVersion: String
) : Interceptor {

    /**
     * Checks whether the request host occurs as text inside either of the two API origin strings.
     */
    private fun Interceptor.Chain.isApiHost(): Boolean {
        val excludePaywallHostUrl = request().url
        val requestHost = excludePaywallHostUrl.host
        return "https://api.audioapp.example".contains(requestHost)
                || "https://gateway.audioapp.example".contains(requestHost)
    }
    /***
     * These api calls and actions should be exempted from adding the api params.
     */
    private fun Interceptor.Chain.isExemptRequest(): Boolean {
        // Reads chain.request(), the original request. The earlier steps change only headers, so
        // the URL checked here is the one that arrived.
        val currUrl = request().url.toUrl().toString()
        return isApiHost()
                || currUrl.contains("validateParameters")
                || currUrl.contains("signUp/availableCountries")
                || currUrl.contains("ebook/position")
                || currUrl.contains("audiobook/position")
                || currUrl.contains("consumption/periods")
    }
    
    /***
     * API calls that should be exempted from adding the token
     */
    private fun shouldAppendToken(url: String): Boolean {
        if (url.contains("/api/v2/subscribe/free") || url.contains("/api/v2/account/revalidation")) {
            return false
        }

        return true
    }

    @Throws(java.io.IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        val excludePaywallHostUrl = request.url
        val requestHost = excludePaywallHostUrl.toUrl().host

        // cover requests are passed through untouched
        if (request.url.toString().startsWith("https://covers.audioapp.example")) {
            return chain.proceed(request)
        }

        /**
         * Hosts matched by the CloudFlare configuration get its parameters as headers
         */
        if (cloudFlareParameters.matchesHost(requestHost)) {
            val headers = request.headers.newBuilder()
            for (entry in cloudFlareParameters.getParameters()) {
                // headers.add appends, so a header name already on the request keeps its earlier
                // value alongside the new one.
                headers.add(entry.key, entry.value)
            }
            request = request.newBuilder().headers(headers.build()).build()
        }

        var proceededChain = request
        val currUrl = excludePaywallHostUrl.toUrl().toString()
        if (UrlProvider.isMp3RangeRequest(currUrl)) {
            return chain.proceed(proceededChain)
        }

        // This is the language tag of the default locale, such as en-US. It is sent as
        // accept-language and is also tested below for IN and AR.
        val phoneLocale = Locale.getDefault().toLanguageTag()
        val languages = previewMode.getPreviewStoreDetails()
        val requestBuilder = proceededChain.newBuilder()
            .addHeader(
                "accept-language",
                phoneLocale
            )

        languages.getContentCurationStoreId()?.let {
            requestBuilder.addHeader("X-Galdemex-PreviewStore", it)
        }
        proceededChain = requestBuilder.build()
        // Exempt requests keep the accept-language and preview store headers but get no token and
        // no parameters.
        if (chain.isExemptRequest()) {
            return chain.proceed(proceededChain)
        }
        val urlBuilder = proceededChain.url.newBuilder()
        // Determine the locale to add to the request
        val isUserLoggedIn = userPreferencesRepository.isLoggedIn
        val defaultLanguageCode = languageRepository.getDefaultLanguageCode()

        // Branch order matters. Logged-in users get the default language code. Otherwise a tag
        // containing IN (such as hi-IN) gives IN, then a tag containing AR (such as es-AR) gives
        // AR.
        val currentLocale = when {
            isUserLoggedIn -> languageRepository.getDefaultLanguageCode()
            phoneLocale.contains("IN") -> "IN"
            phoneLocale.contains("AR") -> "AR"
            else -> defaultLanguageCode
        }

        // Determine the token to add to the request
        val token = if (isUserLoggedIn || previewMode.isPreviewActive()) {
            // Used when the user is logged in or preview mode is active. Anyone else gets guest
            // followed by currentLocale, such as guestIN.
            userPreferencesRepository.getAuthToken()
        } else {
            "guest$currentLocale"
        }

        // Header route: a non-API host whose request carries TOKENHEADER gets the token through
        // header(), which replaces any existing token header, and the marker is removed. This
        // route adds no userid, version, terminal or locale parameters.
        if (!chain.isApiHost()
            // requests marked with TOKENHEADER get the token as a header
            && proceededChain.header("TOKENHEADER") != null
        ) {
            proceededChain = proceededChain.newBuilder()
                .header("token", token)
                .removeHeader("TOKENHEADER")
                .build()
        } else {
            // The token parameter is skipped for API hosts and for any URL whose text already
            // contains "token" anywhere.
            if (!chain.isApiHost() && !proceededChain.url.toString().contains("token")) {
                // subscribe/free and account/revalidation get no token
                val appendQueryTokenUrl = excludePaywallHostUrl.toUrl().toString()
                if (shouldAppendToken(appendQueryTokenUrl)) {
                    urlBuilder.addQueryParameter("token", token)
                }

            }

            val userId =
                if (isUserLoggedIn || previewMode.isPreviewActive()) {
                    userPreferencesRepository.getUserId()
                } else {
                    "-1"
                }
            urlBuilder.addQueryParameter("userid", userId)
                .addQueryParameter("version", appVersion)
                .addQueryParameter("terminal", "android")


            // we don't append the locale param to the url if the request already has
            // a `locale` query param.
            val locale = request.url.query
            // A null or empty query always gets locale. Otherwise locale is added only when the
            // lowercased query has no "locale=" text, so ?Locale=fr blocks it.
            if (locale.isNullOrEmpty() || !locale.lowercase(Locale.ENGLISH)
                    .contains("locale=")
            ) {
                urlBuilder.addQueryParameter("locale", currentLocale)
            }

            // Only this line puts the collected query parameters into the request, because
            // urlBuilder was copied from the URL and is applied only here.
            proceededChain = proceededChain.newBuilder().url(urlBuilder.build()).build()
        }

        return chain.proceed(proceededChain)
    }

}
