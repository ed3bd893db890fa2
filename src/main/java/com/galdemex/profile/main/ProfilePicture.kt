/*
 * Carries a picture's base64 text, file and permission source; updateApi defaults to true.
 */
package com.galdemex.profile.main

import androidx.annotation.Keep
import profile3.PermissionType
import java.io.File

@Keep
data class ProfilePicture(
    val base64: String,
    val filePath: File,
    val source: PermissionType,
    val updateApi: Boolean = true,
)
