package privacy

import com.galdemex.base.models.network.Resource

/**
 * Load state of three privacy settings, each starting as loading until its result replaces it.
 */
data class PrivacyViewState(
    val privacyLoadState: Resource<Boolean> = Resource.loading(),
    val personalizationLoadState: Resource<Boolean> = Resource.loading(),
    val directMarketingLoadState: Resource<Boolean> = Resource.loading(),
)
