/*
 * Keeps the active API, asset and stream domains in process-wide mutable fields and builds service
 * URLs from them. Setters replace a domain, and the getters read it at call time, so URLs built
 * later follow the latest setting. Many getters return templates with %s or %d slots for format2
 * to fill. The host checks classify hosts by substring, matched either against the word test or
 * against a fixed server list.
 */
package network

import timber.log.Timber

object UrlProvider {
    private var domain: String? = null
    private var assetDomain: String? = null
    private var streamDomain: String? = null

    fun getEbookStreamUrl(requestEpubWithOriginalStyles: Boolean) =
        "${getBaseUrl()}/api/ebookStream.action?consumableId=%s&format=${
            when (requestEpubWithOriginalStyles) {
                true -> "hq"
                else -> "legacy"
            }
        }"

    /**
     * Fills a template through String.format; url must be non-null because !! throws otherwise,
     * and param must supply every slot.
     */
    fun format2(url: String?, vararg param: Any): String = String.format(url!!, *param)

    fun getBaseUrl(): String = "https://$domain"

    fun getDomain() = domain

    fun getMp3ProgramUrl(): String = "${getBaseUrl()}/mp3stream/?programId=%d&offline=true"

    fun getMp3ConsumableUrl(): String = "${getBaseUrl()}/mp3stream/?consumableId=%s&offline=true"

    fun getSttMappingUrl(): String = "${getBaseUrl()}/api/getSTTMapping.action?bookId=%d"

    fun getAssetSttMappingUrl(): String =
        "https://api.bookassets.example/assets/consumables/%s/stt-mapping"

    fun getRouterUrl(): String = "https://router.example"

    fun getHelpCenterUrl(): String = "${getBaseUrl()}/iphoneHelpCenter.action?"

    fun getMp3RangeUrl(): String =
        "${getBaseUrl()}/mp3streamRangeReq/?startposition=0&consumableId=%s"

    fun getAssetBaseUrl(): String = "https://$assetDomain"

    fun getPreviewUrl(consumableId: String): String {
        return format2("https://api.bookassets.example/assets/consumables/%s/abook/preview", consumableId)
    }

    fun getStreamBaseUrl(): String = "https://$streamDomain"

    /**
     * Base url of the badge service's Retrofit. HostRewriteInterceptor sends its calls to the
     * configured domain.
     */
    val gwenUrl: String
        get() = "${getBaseUrl()}/"

    fun isMp3Get(url: String): Boolean = url.contains("mp3get?")

    fun isMp3RangeRequest(url: String): Boolean = url.contains("/mp3streamRangeReq/")

    /**
     * Null gives false; any host containing test, such as test-nightly.bookservice.example, gives
     * true, while staging01.bookservice.example gives false.
     */
    fun isTestHost(host: String?): Boolean = host?.contains("test") == true

    fun isNonProdHost(host: String): Boolean {
        return getServers().any { host.contains(it.url) && !it.isProd }
    }

    /**
     * Builds a new list on each call; only the first entry is marked as production.
     */
    fun getServers(): List<Server> = listOf(
        Server("www.bookservice.example", true),
        Server("staging01.bookservice.example"),
        Server("staging03.bookservice.example"),
        Server("test01.bookservice.example"),
        Server("test02.bookservice.example"),
        Server("test03.bookservice.example"),
        Server("test04.bookservice.example"),
        Server("test05.bookservice.example"),
        Server("test06.bookservice.example"),
        Server("test07.bookservice.example"),
        Server("test08.bookservice.example"),
        Server("test09.bookservice.example"),
        Server("test10.bookservice.example"),
        Server("gcp.bookservice.example"),
        Server("api.bookrelay.example"),
        Server("test-nightly.bookservice.example"),
    )

    fun setDomain(domain: String?) {
        Timber.d("setDomain: %s", domain)
        this.domain = domain
    }

    fun setAssetDomain(assetDomain: String?) {
        this.assetDomain = assetDomain
    }

    fun setStreamDomain(streamDomain: String?) {
        this.streamDomain = streamDomain
    }
}
