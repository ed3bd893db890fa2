/*
 * Groups the media overlay clips of one spine entry with its manifest item, keeping the clips in
 * the order add is called, so get(i) follows that order.
 */
package com.teltelix.epub.parser.model;

import java.util.ArrayList;

public class SpineCollection {
    public ManifestItem manifestItem;
    public ArrayList<MediaOverlayClip> items;

    public SpineCollection() {
        items = new ArrayList<>();
    }

    /**
     * Adds audio clip item
     */
    public void add(MediaOverlayClip clip) {
        items.add(clip);
    }

    public int size() {
        return items.size();
    }

    public MediaOverlayClip get(int i) {
        return items.get(i);
    }
}
