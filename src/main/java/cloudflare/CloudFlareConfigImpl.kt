package cloudflare

import network.CloudFlareConfig
import network.CloudFlareParameter

/**
 * The build carries no CloudFlare access parameters, so no host gets any.
 */
class CloudFlareConfigImpl : CloudFlareConfig {
    private val parameters: List<CloudFlareParameter> = emptyList()

    override fun matchesHost(host: String): Boolean = parameters.isNotEmpty()

    override fun getParameters(): List<CloudFlareParameter> = parameters
}
