package com.galdemex.miniplayer.player;

/**
 * inject() in Hilt_MiniPlayerFragment casts its component to this interface.
 */
public interface MiniPlayerFragmentInjector {
    void injectMiniPlayerFragment(MiniPlayerFragment miniPlayerFragment);
}
