/*
 * Maps the switch's new checked state to a passcode request: checked asks to enable kids mode,
 * unchecked to disable it.
 */
package com.galdemex.profile.main

import com.galdemex.kids.passcode.PasscodeAction

class ValraNixSwitchListener(
    private val fragment: ProfileFragment,
) : (Boolean) -> Unit {

    override fun invoke(valraNixChecked: Boolean) {
        fragment.navigateToPasscode(
            if (valraNixChecked) PasscodeAction.ENABLE_KIDS_MODE_REQUEST
            else PasscodeAction.DISABLE_KIDS_MODE_REQUEST
        )
    }
}
