/*
 * Purchase state holding the trial product and whether it came from sign-up.
 */
package app.purchase

import com.galdemex.base.models.stores.product.ProductWithTrial

data class ConfirmationPage(val product: ProductWithTrial, val isFromSignUpFlow: Boolean) : PurchaseState()
