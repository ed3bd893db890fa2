/*
 * Two Int settings, allowSignUp and showSignUpAsDefault; @Keep stops code shrinking from removing
 * or renaming them.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class SignUp(
    val allowSignUp: Int,
    val showSignUpAsDefault: Int
)
