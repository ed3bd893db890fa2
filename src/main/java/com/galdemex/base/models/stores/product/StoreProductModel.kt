package com.galdemex.base.models.stores.product

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import net.time4j.Duration
import net.time4j.PrettyTime
import org.joda.time.Period

/**
 * Model that holds one product from the rest backend
 *
 * @property skuStoreProduct holds information from Google Play or Inapp Store if subscription is gotten from there
 * @property storeProduct holds information from the backend and match the subscription with the right one
 * @property informationKeys holds info text about the store product show information in paywall info box
 *
 */
@Parcelize
data class StoreProductModel(
    val skuStoreProduct: ProductSkuDetails?,
    val storeProduct: Product,
    val informationKeys: InformationKeys,
    val isFeatureProduct: Boolean
) : Parcelable {
    /**
     * Returns the subscription duration
     *
     * if the subscription duration from the store is specified we will use that and if the subscription period is
     * 1 month then return the "1" will be removed and return the month
     */
    fun getSubscriptionDuration(): String {
        // monthly, yearly, 1 month, 1 year, 6 months
        val period = skuStoreProduct?.subscriptionPeriod
        // The store period is used only for IAS products with a non-empty period; isIas() already
        // ensures skuStoreProduct is non-null.
        return if (period != null && period.isNotEmpty() && isIas()) {
            // The period is an ISO-8601 string such as "P6M", printed in the device locale, for
            // example "6 months".
            val localizedPeriod = PrettyTime.of(Locale.getDefault()).print(Duration.parsePeriod(period))
            // A single unit drops its count, so "1 month" becomes "month"; other counts are kept.
            if (localizedPeriod.startsWith("1 ")) {
                localizedPeriod.substring(2)
            } else {
                localizedPeriod
            }
        } else {
            // This backend fallback turns interval 3 and unit "months" into "3 months".
            storeProduct.informationKeys?.pricingPeriod ?: "${storeProduct.interval} ${storeProduct.intervalTimeUnit}"
        }
    }

    /**
     * Returns the price per month for a subscription product if it's a IAS otherwise the backend amount and
     * interval will be used
     */
    fun getSubscriptionPricePerMonth(): Int {
        val period = skuStoreProduct?.subscriptionPeriod
        // Integer arithmetic truncates twice: 99_990_000 micros over P1Y gives 99 / 12 = 8.
        return if (period != null && period.isNotEmpty() && isIas()) {
            (skuStoreProduct!!.priceAmountMicros / 1_000_000 / getProductDurationAsAmount()).toInt()
        } else {
            // Integer division: amount 100 over interval 3 gives 33.
            storeProduct.money.amount / storeProduct.interval
        }
    }

    /**
     * Returns the price per month, filled into the product subtitle from the backend if there is one,
     * otherwise as price, currency and localized month
     */
    fun getLocalisedProductsPricePerMonth(): String {
        // Placeholders in the backend subtitle are filled in; without a subtitle the result reads
        // like "8 USD/month".
        return storeProduct.informationKeys?.productSubtitle?.replace("[|monthlyPrice|]", "${getSubscriptionPricePerMonth()} ${getPriceCurrency()}")
            ?.replace(
                "[|interval|]",
                getLocalizedMonth()
            ) ?: "${getSubscriptionPricePerMonth()} ${getPriceCurrency()}/${getLocalizedMonth()}"
    }

    /**
     * Get the price for a product by either using a skuProduct or by informationKeys
     */
    fun getProductPrice(): String {
        // The store price wins whenever store details exist, even for non-IAS products; 99_990_000
        // micros gives "99.99 USD".
        return if (skuStoreProduct != null) {
            "${skuStoreProduct.priceAmountMicros / 1_000_000.0} ${skuStoreProduct.currencyCode}"
        } else {
            storeProduct.informationKeys?.pricingTitle ?: "${storeProduct.money.fullAmount} ${storeProduct.money.currencyCode}"
        }
    }

    /**
     * Returns the price without currency code and subscription period
     */
    fun getProductPriceAsAmount(): Int {
        // The fraction is truncated, so 99.99 becomes 99.
        return if (skuStoreProduct != null) {
            (skuStoreProduct.priceAmountMicros / 1_000_000).toInt()
        } else {
            storeProduct.money.amount
        }
    }

    fun getTrialDays(): Int = skuStoreProduct?.trialDays ?: 0

    /**
     * Returns the currency code of the store product
     * If skProduct exists and the field currencyCode exists use that otherwise use the value
     * from the local backend
     */
    fun getPriceCurrency(): String = skuStoreProduct?.currencyCode ?: storeProduct.money.currencyCode

    /**
     * metadataId also identifies the product when matched against currentProductId.
     */
    fun getSubscriptionType(): Int = storeProduct.metadataId

    /**
     * Retrurns localized price and duration information dependent on the Locale and device used
     *
     */
    fun getLocalizedPriceAndPeriod() = "${getProductPrice()}/${getSubscriptionDuration()}"

    /**
     * Returns the localized month dependent on the Locale and devices used
     */
    fun getLocalizedMonth() = PrettyTime.of(Locale.getDefault()).print(Duration.parsePeriod("P1M")).substring(2)

    /**
     * Returns the product subscription period as amount
     * With the given period for example 6 months this method returns 6
     */
    fun getProductDurationAsAmount(): Int {
        // monthly, yearly, 1 month, 1 year, 6 months
        val currentDuration = Period.parse(skuStoreProduct?.subscriptionPeriod)

        // P1Y gives 12 and P6M gives 6; non-zero months are returned without adding years.
        return if (currentDuration.months == 0) {
            currentDuration.years * 12 // yearly store-product
        } else {
            currentDuration.months // monthly, 6-months store-product
        }
    }

    /**
     * Return true if we should show a trial or not
     */
    fun isEligibleForTrial(): Boolean = skuStoreProduct?.eligibleForTrial ?: false

    /**
     * Returns true if the product is gotten from Google Play if not returns false
     */
    fun isIas(): Boolean = storeProduct.isIas && skuStoreProduct != null
}
