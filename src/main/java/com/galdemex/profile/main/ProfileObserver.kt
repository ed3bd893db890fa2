/*
 * Callback passing a UI model's profile to the captured adapter; a null model or null profile is
 * ignored.
 */
package com.galdemex.profile.main

internal val ProfileFragment.bindProfile: (ProfileUIModel?) -> Unit
    get() {
        val adapter = this.profileAdapter
        return { uiModel ->
            uiModel?.apply {
                profile?.apply {
                    adapter.setProfile(this)
                }
            }
        }
    }
