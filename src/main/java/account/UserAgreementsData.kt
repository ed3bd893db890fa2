/*
 * Groups a store's name and locale with its terms version and policy links.
 */
package account

data class UserAgreementsData(
    val storeName: String,
    val storeLocale: String,
    val termsAndConditionsMinorVersion: Int,
    val termsAndConditionsMajorVersion: Int,
    val termsAndConditionsURL: String,
    val privacyPolicyURL: String
)
