/*
 * Wraps one non-null SSO token string as an immutable value.
 */
package com.galdemex.base.account.models

data class ExchangeTokenResponse(val ssoToken: String)
