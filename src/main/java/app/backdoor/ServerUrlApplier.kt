package app.backdoor

import app.urlconfig.DomainConfig
import javax.inject.Inject
import network.HostRewriteInterceptor
import network.UrlProvider

/**
 * Applies the server picked in the debug menu: stores it and updates the hosts derived from it.
 */
class ServerUrlApplier @Inject constructor(
    private val debugPrefs: DomainConfig,
    private val hostSelectionInterceptor: HostRewriteInterceptor,
) {
    /**
     * Each derived host goes to debugPrefs and to UrlProvider, so both stay in step with the
     * chosen domain.
     */
    fun applyServerUrl(url: String) {
        debugPrefs.updateDomainUrl(url)
        UrlProvider.setDomain(url)
        hostSelectionInterceptor.setOverrideHost(url)
        // The mystats host becomes the asset domain; for example staging01.bookapp.example gives
        // mystats.bookapp.example.
        mystatsHostFor(url).also { mystats ->
            debugPrefs.updateMyStatsDomain(mystats)
            UrlProvider.setAssetDomain(mystats)
        }
        renriVelHostFor(url).also { renriVel ->
            debugPrefs.updateRenriVelUrl(renriVel)
            UrlProvider.setStreamDomain(renriVel)
        }
    }

    // The known servers use the production host; any other server uses the test host.
    private fun mystatsHostFor(domainUrl: String): String {
        // Exact string match, so a scheme, path or different case falls through to the test host.
        return when (domainUrl) {
            "staging01.bookapp.example", "www.bookapp.example", "staging03.bookapp.example" -> "mystats.bookapp.example"
            else -> "mystats-test.bookapp.example"
        }
    }

    /**
     * Must list the same servers as mystatsHostFor so both derived hosts switch together.
     */
    private fun renriVelHostFor(domainUrl: String): String {
        return when (domainUrl) {
            "staging01.bookapp.example", "www.bookapp.example", "staging03.bookapp.example" -> "review2021.bookapp.example"
            else -> "review2021-test.bookapp.example"
        }
    }
}
