/*
 * Holds a button label, with Parcelable code generated by @Parcelize.
 */
package com.galdemex.base.models.stores

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SplashScreenButton(
    val label: String,
) : Parcelable
