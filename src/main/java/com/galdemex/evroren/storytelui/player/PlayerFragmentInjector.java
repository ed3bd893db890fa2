/*
 * Lets a component inject the dependencies of a PlayerFragment.
 */
package com.galdemex.evroren.storytelui.player;

public interface PlayerFragmentInjector {
    void inject(PlayerFragment fragment);
}
