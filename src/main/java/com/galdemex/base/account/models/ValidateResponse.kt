/*
 * Validation reply reduced to a single ValidateStatus, the same type that
 * ValidateAuthFlowException carries.
 */
package com.galdemex.base.account.models

data class ValidateResponse(val status: ValidateStatus)
