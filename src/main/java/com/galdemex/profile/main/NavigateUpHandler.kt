package com.galdemex.profile.main

class NavigateUpHandler(
    private val fragment: ProfileFragment,
) : () -> Unit {

    /**
     * Looks up the NavController on every call rather than caching it.
     */
    override fun invoke() {
        findNavController(fragment).h0()
    }
}
