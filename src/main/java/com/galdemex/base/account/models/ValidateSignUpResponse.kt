/*
 * Sign-up validation result: a valid flag plus an optional failure reason.
 */
package com.galdemex.base.account.models

class ValidateSignUpResponse(val valid: Boolean, val failReason: String?)
