/*
 * Builds the texts for a purchase confirmation screen from a product and its trial status.
 * setProductWithTrial stores the product, and uiModel maps each stored value through createUiModel
 * into button, body and footer text plus the legal links. The mapping yields null when the product
 * has no information keys.
 */
package com.galdemex.base.subscriptions.ui.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.galdemex.base.models.stores.product.LegalDocumentLink
import com.galdemex.base.models.stores.product.ProductInformationKeys
import com.galdemex.base.models.stores.product.ProductWithTrial
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class ConfirmationPageViewModel @Inject constructor(
    private val userPref: UserSession
) : ViewModel() {

    private val productWithTrialSource = MutableLiveData<ProductWithTrial>()
    val productWithTrial: LiveData<ProductWithTrial> = productWithTrialSource

    /**
     * The trial date shown in the body is worked out when this mapping runs for a new product.
     */
    val uiModel = productWithTrial.map {
        it.product.informationKeys?.let { infoKeys -> createUiModel(it, infoKeys) }
    }

    fun setProductWithTrial(productWithTrial: ProductWithTrial) {
        productWithTrialSource.value = productWithTrial
    }

    private fun getButtonText(
        eligibleForTrial: Boolean,
        recurring: Boolean,
        infoKeys: ProductInformationKeys,
        trialDays: Int
    ): String {
        // Trial wording needs both eligibility and a positive day count. For example, an eligible
        // recurring product with 0 trial days gets buttonRecurringStart.
        return when {
            eligibleForTrial && trialDays > 0 -> infoKeys.buttonTrialStart
            recurring -> infoKeys.buttonRecurringStart
            else -> infoKeys.buttonFixedStart
        }
    }

    private fun createUiModel(
        productWithTrial: ProductWithTrial,
        infoKeys: ProductInformationKeys
    ): ConfirmationPageUIModel {
        val eligibleForTrial = productWithTrial.isEligibleForTrial

        val trialDays = productWithTrial.trialDays
        val buttonText =
            getButtonText(
                eligibleForTrial,
                productWithTrial.product.recurring,
                infoKeys,
                trialDays
            )

        val bodyText: String
        val footerText: String

        // Unlike the button, the body and footer check only eligibility. An eligible product with
        // 0 trial days still gets the trial body, dated today.
        if (productWithTrial.isEligibleForTrial) {
            bodyText = formatTrialBody(infoKeys.confirmationTrialBody, trialDays)
            footerText = infoKeys.confirmationTrialFooter
        } else {
            bodyText = infoKeys.confirmationBody
            footerText = infoKeys.confirmationFooter
        }

        return ConfirmationPageUIModel(
            buttonText,
            bodyText,
            footerText,
            productWithTrial.product.legalDocumentLinks
        )
    }

    private fun formatTrialBody(body: String, trialDays: Int): String {
        // With 14 trial days, the shown date is today plus 14 days, printed day-month-year.
        val trialDate = LocalDate().plusDays(trialDays)
        val dateToDisplay = DateTimeFormat.forPattern("dd-MM-yyyy").print(trialDate)
        // The match ignores case, and every occurrence of the placeholder is replaced.
        return body.replace("[|date|]", dateToDisplay, true)
    }

    data class ConfirmationPageUIModel(
        val actionButton: String,
        val description: String,
        val footer: String,
        val legalDocumentLinks: List<LegalDocumentLink>?
    )
}
