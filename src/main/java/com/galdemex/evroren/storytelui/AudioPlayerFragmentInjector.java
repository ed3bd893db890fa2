/*
 * Entry that Hilt_AudioPlayerFragment.inject calls to fill the fragment's fields.
 */
package com.galdemex.evroren.storytelui;

public interface AudioPlayerFragmentInjector {
    void injectAudioPlayerFragment(AudioPlayerFragment audioPlayerFragment);
}
