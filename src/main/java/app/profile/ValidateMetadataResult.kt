/*
 * Carries a validity flag together with the name update it refers to.
 */
package app.profile

data class ValidateMetadataResult(
    val isValid: Boolean,
    val profileNameUpdate: ProfileNameUpdate
) {
    fun isNameEmpty(): Boolean {
        // True only when both names are empty; one empty name returns false.
        return profileNameUpdate.firstName.isEmpty() && profileNameUpdate.lastName.isEmpty()
    }
}
