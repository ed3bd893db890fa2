/*
 * Builds a flow of sign-up user agreement data paired with the explicit-signing flag. A store is
 * resolved once, and its locale, or the device locale, picks the agreements to fetch. The first
 * screen of each result becomes UserAgreementsData on the IO dispatcher.
 */
package authentication.domain

import account.UserAgreementsData
import com.galdemex.base.models.stores.Store
import com.galdemex.base.util.PreviewModePrefs
import store.viewmodel.StoreRepository
import useragreement.repository.UserAgreementRepositoryImpl
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetUserAgreementsInfoUseCase @Inject constructor(
    private val userAgreementRepository: UserAgreementRepositoryImpl,
    private val storesRepository: StoreRepository,
    private val previewMode: PreviewModePrefs,
    private val ioDispatcher: CoroutineDispatcher,
    @param:Named("DeviceLocale") private val deviceLocale: String,
) {

    /**
     * Uses the preview store only when preview mode is active and a preview store is set;
     * otherwise uses the current store, which may be null.
     */
    private fun resolveStore(): Store? {
        return if (previewMode.isPreviewActive() && previewMode.getPreviewStore() != null) {
            previewMode.getPreviewStore()
        } else {
            storesRepository.getCurrentStore()
        }
    }

    /**
     * The store is resolved when invoke is called, not when the flow is collected, so later store
     * changes don't reach this flow.
     */
    operator fun invoke() = resolveStore().let { store ->
        val defaultLocale = store?.defaultLocale ?: deviceLocale
        return@let userAgreementRepository.getUserAgreementsForSignUp(defaultLocale)
            .mapNotNull { it.result?.first() }
            .map { screen ->
                val documentLinks = requireNotNull(screen.documentLinks)
                val version = screen.version
                // Missing version parts become -1, and a missing store gives an empty store name.
                val accountAgreementsData = UserAgreementsData(
                    storeName = store?.name.orEmpty(),
                    storeLocale = defaultLocale,
                    termsAndConditionsMinorVersion = version?.minor ?: -1,
                    termsAndConditionsMajorVersion = version?.major ?: -1,
                    termsAndConditionsURL = documentLinks.termsAndConditions,
                    privacyPolicyURL = documentLinks.privacyPolicy,
                )
                accountAgreementsData to screen.explicitSigningRequired
            }
            .flowOn(ioDispatcher)
    }
}
