/*
 * Names which passcode flow runs: change, enter, kids mode toggle, or purchase.
 */
package com.galdemex.kids.passcode

import androidx.annotation.Keep

@Keep
enum class PasscodeAction {
    CHANGE_PASSCODE,
    ENTER_PASSCODE,
    ENABLE_KIDS_MODE_REQUEST,
    DISABLE_KIDS_MODE_REQUEST,
    ENTER_PASSCODE_PURCHASE_SUBSCRIPTION,
}
