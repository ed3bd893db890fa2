/*
 * Adds the selected excerpt and a bookmark flag to a book position, and decides whether a stored
 * note belongs to what is on screen now. indexOfMatchingNote walks the notes and has each one
 * compare itself, through matchesPosition, with the reader's current position and visible content.
 */
package com.teltelix.epub.reader.model;

import android.os.Parcel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public abstract class Bookmark extends BookPosition {

  private boolean isFlaggedInBookmark;
  private String text;

  public Bookmark() {
  }

  public Bookmark(ReadingPosition readingPosition, String excerpt) {
    super(readingPosition);
    this.text = excerpt;
  }

  /**
   * Reads after the BookPosition fields, in the order writeToParcel appends them: text, then the
   * flag byte.
   */
  protected Bookmark(Parcel in) {
    super(in);
    text = in.readString();
    isFlaggedInBookmark = in.readByte() != 0;
  }

  public String getText() {
    return text;
  }

  /**
   * The excerpt the bookmark or note was made on; Note overrides getText with its own text.
   */
  public String getHighlightedText() {
    return text;
  }

  protected boolean matchesPosition(BookPosition position, DecimalFormat decimalFormatter,
    VisibleContentOnScreen visibleContentOnScreen) {

    // Positions in different spine items never match. Within the same item, each of the three
    // offset checks below returns true on a hit, and only when none hits does the rounded
    // scroll-fraction comparison decide.
    boolean matchesPosition = getPageIndex() == position.getPageIndex();
    if (matchesPosition) {

      // First see if char offset of bookmarks equal the content on the screen:
      if (hasChapterOffset()) {
        if (visibleContentOnScreen != null && visibleContentOnScreen.charOffset == getPageCount()) {
          return true;
        }
      }

      if (hasParagraphNumber()) {
        if (visibleContentOnScreen != null && visibleContentOnScreen.containsPageIndex(getCharOffset())) {
          return true;
        }
      }

      if (hasElementIndex()) {
        if (visibleContentOnScreen != null && visibleContentOnScreen.matchesSpineIndex(getChapterIndex())) {
          return true;
        }
      }


      // Both scroll fractions are rounded up to four decimals before comparing, so 0.12341 and
      // 0.12349 both become "0.1235" and match, while 0.1234 and 0.1236 do not.
      String fontPositionString = decimalFormatter.format(position.getFontScale());
      String fontScaleString = decimalFormatter.format(getFontScale());
      matchesPosition = fontPositionString.equals(fontScaleString);


    }

    return matchesPosition;

  }

  public static boolean hasMatchingNote(List<Note> notes,
    BookPosition currentBookPosition, VisibleContentOnScreen visibleContentOnScreen) {
    // Only notes whose end offset is 1 are considered.
    return indexOfMatchingNote(notes, currentBookPosition, visibleContentOnScreen, 1) != -1;
  }

  public static int indexOfMatchingNote(List<Note> notes,
    BookPosition currentBookPosition, VisibleContentOnScreen visibleContentOnScreen, int matchesEndOffset) {

    // -1 means no match. The loop condition stops at the first match, so the lowest index wins,
    // and an empty list returns -1.
    int matchesIndex = -1;

    DecimalFormat decimalFormatter = new DecimalFormat("#.####");
    decimalFormatter.setRoundingMode(RoundingMode.CEILING);

    for (int i = 0, notesSize = notes.size(); i < notesSize && matchesIndex == -1; i++) {
      Note note = notes.get(i);
      if (note.getEndOffset() == matchesEndOffset && note.matchesPosition(currentBookPosition, decimalFormatter,
        visibleContentOnScreen)) {
        matchesIndex = i;
      }
    }
    return matchesIndex;

  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(text);
    dest.writeByte((byte) (isFlaggedInBookmark ? 1 : 0));
  }

  public void setFlaggedInBookmark(boolean selected) {
    isFlaggedInBookmark = selected;
  }
}
