/*
 * Collects subscription state behind plain getter and setter functions. Each of these is backed by
 * a property delegate that reads or writes storage on every access. Login status and preview mode
 * come from the injected UserSession and PreviewModePrefs, and isPreviewOrUnsubscribed combines
 * them with the stored payment-issue flag.
 */
package app.prefs

import android.content.Context
import app.preferences2.BooleanPreference
import com.google.gson.Gson
import com.galdemex.base.models.PendingPurchaseInfo
import com.galdemex.base.models.stores.product.ProductWithTrial
import com.galdemex.base.models.subscription.SubscriptionStatus
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject

class SubscriptionPrefs @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val previewMode: PreviewModePrefs,
    private val userPref: UserSession
) {
    /**
     * The JvmName renames keep the property accessors off the JVM names isPaymentIssues and
     * setPaymentIssues. The explicit functions below already use those names, so without the
     * renames the signatures would clash.
     */
    @get:JvmName("isPaymentIssuesPref") @set:JvmName("setPaymentIssuesPref")
    private var isPaymentIssues by BooleanPreference(context, "PAYMENT_ISSUES", false)
    /**
     * Only a getter exists for a val, so it is the only accessor renamed, away from the
     * isDirectPaymentsEnabled function below.
     */
    @get:JvmName("isDirectPaymentsEnabledPref")
    private val isDirectPaymentsEnabled by BooleanPreference(context, "DIRECT_PAYMENTS_ENABLED", false)
    /**
     * Only the setter is renamed, because no function here uses the getter name
     * getNumberOfSingleCredits; reads give -1 while the key is absent.
     */
    @set:JvmName("setNumberOfSingleCreditsPref")
    private var numberOfSingleCredits by IntPref(context, "nr_of_single_credits")
    /**
     * Reads the same stored status as limitedTimeSubscriptionStatus below, reduced to its expired
     * flag.
     */
    @get:JvmName("isLimitedSubscriptionStatusExpiredPref")
    private val isLimitedSubscriptionStatusExpired by SubscriptionExpiredPref(context)
    /**
     * Writes through this property replace the status that isLimitedSubscriptionStatusExpired
     * reads, because both delegates use one key.
     */
    @get:JvmName("getLimitedTimeSubscriptionStatusPref") @set:JvmName("setLimitedTimeSubscriptionStatusPref")
    private var limitedTimeSubscriptionStatus by SubscriptionStatusPref(context)
    @get:JvmName("getPendingPurchaseInfoPref") @set:JvmName("setPendingPurchaseInfoPref")
    private var pendingPurchaseInfo by PendingPurchasePref(context, gson)
    @get:JvmName("getSelectedStoreProductPref") @set:JvmName("setSelectedStoreProductPref")
    private var selectedStoreProduct by SelectedProductPref(context, gson)

    fun setPaymentIssues(paymentIssues: Boolean) {
        isPaymentIssues = paymentIssues
    }

    fun setLimitedTimeSubscriptionStatus(subscriptionStatus: SubscriptionStatus?) {
        this.limitedTimeSubscriptionStatus = subscriptionStatus
    }

    fun setNumberOfSingleCredits(numberOfCredits: Int) {
        this.numberOfSingleCredits = numberOfCredits
    }

    fun setPendingPurchaseInfo(info: PendingPurchaseInfo?) {
        this.pendingPurchaseInfo = info
    }

    fun setSelectedStoreProductInfo(info: ProductWithTrial?) {
        this.selectedStoreProduct = info
    }

    fun getLimitedTimeSubscriptionStatus() = limitedTimeSubscriptionStatus

    fun getPendingPurchaseInfo() = pendingPurchaseInfo

    fun getSelectedStoreProduct() = selectedStoreProduct

    /**
     * Reads loginStatus on every call rather than caching it.
     */
    fun isSpecialUser() = 7 == userPref.loginStatus

    fun isLimitedSubscriptionStatusExpired() = isLimitedSubscriptionStatusExpired

    fun isPaymentIssues() = isPaymentIssues

    fun isDirectPaymentsEnabled() = isDirectPaymentsEnabled

    /**
     * An active preview always counts. Otherwise loginStatus of 0 counts only while no payment
     * issue is recorded.
     */
    fun isPreviewOrUnsubscribed(): Boolean {
        return previewMode.isPreviewActive() ||
            (userPref.loginStatus == 0 && !isPaymentIssues())
    }

    /**
     * This is a lambda rather than a stored value, so each call rereads the selected product. It
     * returns false when no product is stored or when its metadataId differs from 140001.
     */
    val trialMatcher = {
        selectedStoreProduct?.product?.metadataId == 140001
    }
}
