/*
 * Builds NavOptions with slide animations whose direction follows the default locale's layout
 * direction. navigateToDeepLink uses these options when transitions are on.
 */
package com.galdemex.navigation

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.galdemex.base.ui.R
import java.util.Locale

object NavTransitions {

    /**
     * Slide animations, mirrored for right-to-left locales.
     */
    fun navOptions(): NavOptions {
        // The locale is read on every call, so a locale change applies to the next navigation.
        val locale = Locale.getDefault()
        val direction = TextUtilsCompat.getLayoutDirectionFromLocale(locale)
        return if (direction == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // In right-to-left layouts, new screens enter from the left and back navigation
            // reverses this, mirroring the left-to-right branch below.
            navOptions {
                anim {
                    enter = R.anim.in_from_left
                    exit = R.anim.out_to_right
                    popEnter = R.anim.in_from_right
                    popExit = R.anim.out_to_left
                }
            }
        } else {
            navOptions {
                anim {
                    enter = R.anim.in_from_right
                    exit = R.anim.out_to_left
                    popEnter = R.anim.in_from_left
                    popExit = R.anim.out_to_right
                }
            }
        }
    }
}
