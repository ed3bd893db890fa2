/*
 * Snapshot of passcode UI: error flag plus error and description string resources.
 */
package com.galdemex.kids.passcode

import androidx.annotation.StringRes

class PasscodeState(
    val hasError: Boolean,
    @param:StringRes @get:StringRes val error: Int,
    @param:StringRes @get:StringRes val passcodeDescription: Int
)
