/*
 * generatedComponent's result is cast to this inside inject.
 */
package com.galdemex.miniplayer;

public interface MiniPlayerControllerFragmentInjector {
    void injectMiniPlayerControllerFragment(MiniPlayerControllerFragment miniPlayerControllerFragment);
}
