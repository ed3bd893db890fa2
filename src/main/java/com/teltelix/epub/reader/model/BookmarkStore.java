/*
 * Keeps an in-memory list of bookmarks; the Bundle save and restore methods leave both the Bundle
 * and the list unchanged.
 */
package com.teltelix.epub.reader.model;

import android.os.Bundle;

import java.util.ArrayList;

public class BookmarkStore {
    private ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();

    public BookmarkStore() {

    }

    public void saveState(Bundle outState) {

    }

    public void restoreState(Bundle savedState) {

    }
}
