/*
 * Describes one agreement screen: its image, text, buttons, locale, version and document links.
 */
package com.galdemex.useragreement.repository.dtos

import androidx.annotation.Keep

/**
 * Every field may be null except explicitSigningRequired, which is a plain Boolean.
 */
@Keep
data class UserAgreementScreen(
    val imageUrl: String?,
    val title: String?,
    val body: String?,
    val footer: String?,
    val positiveButton: CallbackButton?,
    val negativeButton: CallbackButton?,
    val locale: String?,
    val version: Version?,
    val documentLinks: DocumentLinks?,
    val explicitSigningRequired: Boolean
)
