/*
 * Starts the subscription purchase flow on the subscription view model, handing it the fragment's
 * nav controller for navigation.
 */
package com.galdemex.profile.main

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class SubscriptionClickHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.subscriptionViewModel
            .startPurchaseFlow(false, true, findNavController(fragment))
    }
}
