/*
 * Injectable UrlConfigProvider holding a URL provider, an authenticated URL builder and flags,
 * with no body of its own.
 */
package app.wiring

import javax.inject.Inject
import featureflags.Flags
import network.UrlProvider
import app.download.UrlConfigProvider
import url.AuthenticatedUrlBuilder

class UrlConfig @Inject constructor(
    private val urLs: UrlProvider,
    private val globalUrlParameters: AuthenticatedUrlBuilder,
    private val flags: Flags,
) : UrlConfigProvider
