/*
 * Validation result for a book; it defaults to valid, which makes CoverBinder show nothing.
 */
package bookvalidation

import com.galdemex.base.util.StringSource

data class BookValidationViewState(
    val isValid: Boolean = true,
    val message: StringSource = StringSource(),
)
