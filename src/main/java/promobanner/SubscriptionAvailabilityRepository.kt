/*
 * Keeps three nullable values (the ias flag, trial days and trial eligibility) in the Preferences
 * DataStore from getSubscriptionAvailability2, behind synchronized properties that block on every
 * read and write. saveProductsInfo fills them from a product response. canShowDeadEndScreen and
 * isStored combine the ias flag with login state, subscription state and a remote setting. The
 * PurchaseStore overrides only delegate to these members.
 */
package promobanner

import android.content.Context
import app.prefs.SubscriptionPrefs
import app.purchase.PurchaseStore
import com.galdemex.base.models.stores.product.ProductsAndIASInfo
import com.galdemex.base.util.user.UserSession
import store.viewmodel.StoreSettings
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Singleton
class SubscriptionAvailabilityRepository @Inject constructor(
    private val context: Context,
    private val firebaseRemoteConfigRepository: StoreSettings,
    private val subscriptionsPref: SubscriptionPrefs,
    private val userPref: UserSession,
) : PurchaseStore {

    init {
        runBlocking {
            try {
                // Takes the first emission at construction, so the constructing thread waits until
                // the store has loaded; an IOException is logged and swallowed so construction
                // still completes.
                getSubscriptionAvailability2(context).data.first()
            } catch (exception: IOException) {
                Timber.e(exception, "Could not read data store")
            }
        }
    }

    private fun dataStoreFlow(): Flow<Preferences> =
        getSubscriptionAvailability2(context).data.catch {
            Timber.e(it, "Could not read data store")
        }

    private fun Flow<Preferences>.mapEligibleForTrial(): Flow<Boolean?> =
        map { it[getEligibleForTrialKey()] }

    private fun Flow<Preferences>.mapIasFlow(): Flow<Boolean?> =
        map { it[getIasKey()] }

    private fun Flow<Preferences>.mapTrialDaysFlow(): Flow<Int?> =
        map { it[getTrialDaysKey()] }

    /**
     * A null value removes the key instead of storing anything, so the next read returns null
     * again; for example, writing ias = null makes the getter return null.
     */
    private fun MutablePreferences.writeBoolean(value: Boolean?, key: Preferences.Key<Boolean>) {
        value?.let { this[key] = it } ?: run { remove(key) }
    }

    private fun MutablePreferences.writeInteger(value: Int?, key: Preferences.Key<Int>) {
        value?.let { this[key] = it } ?: run { remove(key) }
    }

    /**
     * Getter and setter are synchronized on this instance, which serializes access to all three
     * properties; runBlocking holds the caller's thread until DataStore answers.
     */
    var ias: Boolean?
        @Synchronized
        get() {
            return runBlocking {
                return@runBlocking dataStoreFlow()
                    .mapIasFlow()
                    .first()
            }
        }

        @Synchronized
        set(value) {
            Timber.d("Setting ias to $value, hashCode=%s", hashCode())
            runBlocking {
                getSubscriptionAvailability2(context).edit { it.writeBoolean(value = value, key = getIasKey()) }
            }
        }

    fun canShowDeadEndScreen(): Boolean {
        Timber.d(
            "canShowDeadEndScreen ias=%s, loggedIn=%s, isWithoutSubscription=%s",
            ias,
            userPref.isLoggedIn,
            subscriptionsPref.isPreviewOrUnsubscribed(),
        )
        // Only a stored false passes; a null ias (never saved or removed) keeps this false.
        return (
            ias == false &&
                userPref.isLoggedIn &&
                subscriptionsPref.isPreviewOrUnsubscribed()
            )
    }

    override fun isStored(): Boolean {
        // With the remote setting enabled and the user in preview or unsubscribed, an anonymous
        // user passes; a logged-in user also needs ias stored as true, and a null ias fails.
        return (
            firebaseRemoteConfigRepository.isEnabled() &&
                subscriptionsPref.isPreviewOrUnsubscribed() &&
                (!userPref.isLoggedIn || ias == true)
            )
    }

    override fun saveProductsInfo(productsData: ProductsAndIASInfo) {
        val excitingOffer = productsData.featureProductSkuDetails

        // With featured SKU details, all three values come from the response. Otherwise ias
        // becomes false, eligibility is the user's stored value when logged in and true when not,
        // and trial days come from the featured product of the groups, or null if there is none.
        if (excitingOffer != null) {
            // Each assignment is a separate blocking edit, so the three values are written one
            // after another rather than in one transaction.
            ias = productsData.showIasFlow
            trialDays = excitingOffer.trialDays
            isEligibleForTrial = excitingOffer.eligibleForTrial
        } else {
            ias = false
            isEligibleForTrial = if (userPref.isLoggedIn) userPref.eligibleForTrial else true

            val product = productsData.productsGroups.getFeaturedProduct()

            trialDays = product?.trialDays
        }
    }

    var trialDays: Int?
        @Synchronized
        get() {
            return runBlocking {
                return@runBlocking dataStoreFlow()
                    .mapTrialDaysFlow()
                    .first()
            }
        }

        @Synchronized
        set(value) {
            runBlocking {
                getSubscriptionAvailability2(context).edit {
                    it.writeInteger(value = value, key = getTrialDaysKey())
                }
            }
        }

    var isEligibleForTrial: Boolean?
        @Synchronized
        get() {
            return runBlocking {
                return@runBlocking dataStoreFlow()
                    .mapEligibleForTrial()
                    .first()
            }
        }

        @Synchronized
        set(value) {
            runBlocking {
                getSubscriptionAvailability2(context).edit {
                    it.writeBoolean(value = value, key = getEligibleForTrialKey())
                }
            }
        }

    override fun isFlagSet() = canShowDeadEndScreen()

    override fun getPurchaseFlag() = ias

    override fun setPurchaseFlag(boolean: Boolean?) {
        ias = boolean
    }

    /**
     * Returns the stored trial-day count, or null when none is stored.
     */
    override fun getSelectedProductId() = trialDays

    /**
     * Returns the stored trial eligibility, or null when none is stored.
     */
    override fun getPendingFlag() = isEligibleForTrial
}
