/*
 * Implemented by the fragment's component so Hilt_ShareFragment.inject can inject a ShareFragment.
 */
package com.galdemex.base.share;

public interface ShareFragmentInjector {
    void injectShareFragment(ShareFragment shareFragment);
}
