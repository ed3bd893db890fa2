/*
 * Wraps a nullable array of agreement screens, and data-class equality compares that array by
 * reference.
 */
package com.galdemex.useragreement.repository.dtos

import androidx.annotation.Keep

@Keep
data class UserAgreementResponse(
    val result: Array<UserAgreementScreen>?
)
