/*
 * Holds a requested first and last name change and checks whether it may be applied.
 */
package app.profile

data class ProfileNameUpdate(
    val firstName: String = "",
    val lastName: String = "",
    val allowEmptyName: Boolean = false
) {
    fun isValid(): Boolean {
        // Example: first "Ann" with an empty last name fails unless allowEmptyName is true.
        return allowEmptyName || (firstName.isNotEmpty() && lastName.isNotEmpty())
    }
}
