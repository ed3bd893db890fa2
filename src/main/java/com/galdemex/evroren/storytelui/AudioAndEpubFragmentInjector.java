/*
 * Entry that Hilt_AudioAndEpubFragment.inject calls to fill the fragment's fields.
 */
package com.galdemex.evroren.storytelui;

public interface AudioAndEpubFragmentInjector {
    void injectAudioAndEpubFragment(AudioAndEpubFragment audioAndEpubFragment);
}
