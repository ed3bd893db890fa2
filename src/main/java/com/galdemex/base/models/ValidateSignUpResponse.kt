/*
 * Holds the result of a sign-up check: a validity flag and an optional failure reason.
 */
package com.galdemex.base.models

class ValidateSignUpResponse {
    var isValid = false
    var failReason: String? = null
}
