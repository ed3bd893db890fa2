/*
 * Text direction; each lowercase string is the outer key of the icon map.
 */
package com.galdemex.badges.repository

import androidx.annotation.Keep

@Keep
enum class Orientation(val orientation: String) {
    LTR("ltr"),
    RTL("rtl")
}
