/*
 * Builds the help-center link pair. The country code comes from the user session, else the preview
 * store name, else empty. It is uppercased with the default locale and looked up in the support
 * map, with an empty string when missing. The initial URL is the help-center URL passed through
 * buildUrl.
 */
package helpcenter

import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession
import java.util.Locale
import javax.inject.Inject
import network.UrlProvider
import url.AuthenticatedUrlBuilder

class HelpCenterLinkProvider
@Inject
constructor(
    private val globalUrlParameters: AuthenticatedUrlBuilder,
    private val userPref: UserSession,
    private val supportLinkProvider: SupportLinkProvider,
    private val previewMode: PreviewModePrefs,
) {
    fun getLinkData(): HelpCenterLinkData {
        val countryIso = userPref.countryIso ?: previewMode.getPreviewStore()?.name ?: ""
        val helpCenterUrl = supportLinkProvider.getSupportLinks()[countryIso
            .uppercase(Locale.getDefault())
        ] ?: ""
        val initialUrl = globalUrlParameters.buildUrl(UrlProvider.getHelpCenterUrl())
        return HelpCenterLinkData(initialUrl, helpCenterUrl)
    }
}
