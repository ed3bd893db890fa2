/*
 * Tells whether a possibly null profile has non-blank first and last names.
 */
package profile

import com.galdemex.base.models.profile.Profile

fun Profile?.hasFirstAndLastName(): Boolean =
    this != null && !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
