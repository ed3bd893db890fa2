/*
 * Kinds of reward currency, with constant names written in lowercase.
 */
package com.galdemex.badges.repository.dtos

import androidx.annotation.Keep

@Keep
enum class Currency {
    xp,
    coin,
    vipcurrency
}
