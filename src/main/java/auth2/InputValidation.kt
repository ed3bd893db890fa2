/*
 * Pairs a validity flag with an optional AuthError, which the shown validators set only when the
 * input fails.
 */
package auth2

class InputValidation(
    val isValid: Boolean,
    val error: AuthError? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputValidation) return false
        if (isValid != other.isValid) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag maps to 1 or 0 before it is mixed with the error's hash, and a null error adds
        // 0.
        var result = if (isValid) 1 else 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InputValidation2(isValid=$isValid, error=$error)"
    }
}
