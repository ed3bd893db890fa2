/*
 * Lists three modes, each paired with a fixed integer id.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
enum class AppSettingRalbeNiaMode(val id: Int) {
    OFF(0),
    SEND_AND_OBSERVE(1),
    ON(2)
}
