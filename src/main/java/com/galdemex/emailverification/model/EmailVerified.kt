/*
 * Declares an empty class that @Keep protects from being stripped by code shrinking.
 */
package com.galdemex.emailverification.model

import androidx.annotation.Keep

@Keep
class EmailVerified
