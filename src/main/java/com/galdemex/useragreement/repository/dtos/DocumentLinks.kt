/*
 * Holds the terms-and-conditions and privacy-policy links, and both must be non-null strings.
 */
package com.galdemex.useragreement.repository.dtos

import androidx.annotation.Keep

@Keep
data class DocumentLinks(
    val termsAndConditions: String,
    val privacyPolicy: String
)
