/*
 * Icon scale; each string is the inner key of the icon map.
 */
package com.galdemex.badges.repository

import androidx.annotation.Keep

@Keep
enum class Size(val size: String) {
    TwoX("2x"), ThreeX("3x")
}
