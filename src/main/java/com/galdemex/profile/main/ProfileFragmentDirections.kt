package com.galdemex.profile.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdemex.profile.R

/**
 * Holds only the companion factory and is never instantiated.
 */
class ProfileFragmentDirections private constructor() {

    companion object {
        /**
         * Carries no arguments; the name input screen receives an empty bundle.
         */
        fun actionOpenUserNameInput(): NavDirections = ActionOnlyNavDirections(R.id.openUserNameInput)
    }
}
