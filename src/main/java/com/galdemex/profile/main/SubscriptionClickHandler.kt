package com.galdemex.profile.main

class SubscriptionClickHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    override fun invoke() {
        // The two boolean flags are positional; check startPurchaseFlow before swapping them.
        getSubscriptionViewModelFor(fragment)
            .startPurchaseFlow(false, true, findNavController(fragment))
    }
}
