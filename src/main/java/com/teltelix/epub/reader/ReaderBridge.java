/*
 * Calls a reader page makes to its host: a text selection with its length and CFI, page and scroll
 * changes, opened links, and range changes; setCallback hands over an AnchorAndPages.
 */
package com.teltelix.epub.reader;

public interface ReaderBridge
{
    void onTextSelected(int length, String cfi);
    void onPageSelected(int index, int totalCount);
    void onScrollChanged(int scrollY, int totalHeight);
    void onLinkOpened(String path, String fragment, boolean isUrl);
    void setCallback(AnchorAndPages anchorCallback);
    void onRangeChanged(int location, int length);
}
