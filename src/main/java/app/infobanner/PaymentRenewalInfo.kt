/*
 * Renewal price and date, kept as text; either may be null.
 */
package app.infobanner

public data class PaymentRenewalInfo(
    val price: String?,
    val date: String?,
)
