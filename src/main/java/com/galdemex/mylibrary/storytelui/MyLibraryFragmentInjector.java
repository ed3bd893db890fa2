/*
 * inject casts the fragment's component to this interface.
 */
package com.galdemex.mylibrary.storytelui;

public interface MyLibraryFragmentInjector {
    void injectMyLibraryFragment(MyLibraryFragment myLibraryFragment);
}
