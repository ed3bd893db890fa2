/*
 * Validation failure carrying a ValidateStatus. It passes no message to AccountException and
 * reports apiName "validate".
 */
package com.galdemex.base.account.models

data class ValidateAuthFlowException(val status: ValidateStatus) :
    AccountException() {
    override val apiName: String
        get() = "validate"
}
