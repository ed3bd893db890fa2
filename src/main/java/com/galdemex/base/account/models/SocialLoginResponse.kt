/*
 * Social-login reply in which every field is nullable, so readers must handle absent values.
 */
package com.galdemex.base.account.models

class SocialLoginResponse(
    val errorText: String?,
    val json: String?,
    val result: String?,
    val socialId: String?,
    val token: String?,
    val errorKey: String?
)
