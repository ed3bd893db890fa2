/*
 * Supplies the navigation action to the enthusiast program FAQ; the private constructor leaves
 * only the companion factory usable.
 */
package com.galdemex.enthusiast

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EnthusiastFragmentDirections private constructor() {
    companion object {
        fun openEnthusiastProgramFaq(): NavDirections {
            return ActionOnlyNavDirections(R.id.openEnthusiastProgramFAQ)
        }
    }
}
