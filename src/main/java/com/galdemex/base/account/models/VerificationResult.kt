/*
 * Verification outcome: success holding Firebase's ActionCodeResult, or an expired or invalid
 * action code.
 */
package com.galdemex.base.account.models

import com.google.firebase.auth.ActionCodeResult

sealed class VerificationResult {
    data class Success(val actionCodeResult: ActionCodeResult) : VerificationResult()
    object ExpiredActionCode : VerificationResult()
    object InvalidActionCode : VerificationResult()
}
