package com.teltelix.epub.reader.launcher;

import androidx.fragment.app.Fragment;

/**
 * The reader's host: it shows the reader's screens (table of contents, notes, search, settings)
 * on its back stack and takes them off again.
 */
public interface BackStackHandler {

    void showFragment(Fragment fragment, String fragmentTag);

    void popBackStack();

    default void navigateBack() {
        popBackStack();
    }

    default void addToBackStack(Fragment fragment, String fragmentTag) {
        showFragment(fragment, fragmentTag);
    }

    /** Called before the reader reloads the current spine after a settings change. */
    default void onReloadRequested() {
    }

    /** Hosts that keep bookmarks themselves take the bookmark here. */
    default void addBookmark(int charOffset) {
    }
}
