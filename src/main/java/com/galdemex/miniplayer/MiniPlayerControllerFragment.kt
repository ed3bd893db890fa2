/*
 * Hosts the mini player inside its own layout by adding a MiniPlayerFragment as a child fragment,
 * tagged "MiniPlayerFragment", once its view exists.
 */
package com.galdemex.miniplayer

import android.os.Bundle
import android.view.View
import com.galdemex.miniplayer.player.MiniPlayerFragment
import com.galdemex.navigation.NavigationMarker
import javax.inject.Inject

class MiniPlayerControllerFragment @Inject constructor() :
    Hilt_MiniPlayerControllerFragment(R.layout.fragment_mini_player_controller),
    NavigationMarker {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on a fresh start: after recreation the child fragment manager restores the earlier
        // child, so adding it again would leave two copies.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.container_mini_player_controller,
                    MiniPlayerFragment(),
                    "MiniPlayerFragment"
                )
                .commit()
        }
    }
}
