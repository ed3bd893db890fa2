/*
 * Upgrade-preview reply holding one non-null SSO token. @Keep preserves it under code shrinking.
 */
package com.galdemex.base.account.models

import androidx.annotation.Keep

@Keep
data class UpgradePreviewResponse(
    val ssoToken: String
)
