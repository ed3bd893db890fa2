/*
 * Single-field model with a non-null SSO token, kept unrenamed under shrinking.
 */
package com.galdemex.base.account.models

import androidx.annotation.Keep

@Keep
data class PreviewAccountResponse(val ssoToken: String)
