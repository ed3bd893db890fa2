/*
 * Read-only accessors for a reading position: time, progress, chapter, page, spine index,
 * character offset and font scale.
 */
package com.teltelix.epub.reader.model;

public interface ReadingPosition {
    long getTimestamp();
    double getProgress();
    int getChapterIndex();
    int getPageCount();
    int getPageIndex();
    int getSpineIndex();
    int getCharOffset();
    double getFontScale();
}
