/*
 * Holds a saved reading location in an EPUB: the spine item, the fraction scrolled within it,
 * several optional offsets that use -1 for unset, the overall percent progress and a timestamp.
 * The data moves by three paths. The ReadingPosition getters are one, and most of them return
 * fields under other names. The other two are a Parcel, which carries nine values, and the toJson
 * and fromJson pair, which carries eight. updatePosition is the live update as the reader pages:
 * it clears the paragraph anchor, refreshes the timestamp and may recompute total progress from a
 * page offset.
 */
package com.teltelix.epub.reader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import config.FeatureFlags;
import app.imaging.TimeUtil;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BookPosition implements ReadingPosition, Parcelable {

  public static final String TAG = BookPosition.class.getSimpleName();

  private int spineIndex;
  private double spinePctProgress;
  /**
   * -1 marks an unset value here and in elementHtmlIndex, charOffsetInBook and
   * charOffsetInChapter; isPositionSet and isSet test for exactly that value.
   */
  private int paragraphNumber = -1;
  private double totalProgress;
  private long createdAt;
  private int  elementHtmlIndex = -1;
  private boolean flagged;
  private int charOffsetInBook = -1;
  private int charOffsetInChapter = -1;
  /**
   * sequenceIndex and flagged live in memory only: neither the parcel nor the JSON form carries
   * them.
   */
  private int sequenceIndex;
  private int pageOffset;


  /**
   * Copies through the ReadingPosition getters, whose names differ from the fields they fill.
   * getFontScale supplies spinePctProgress, getCharOffset the paragraph number, getChapterIndex
   * the element index and getPageCount the chapter char offset. A non-null argument must be a
   * BookPosition for the final cast to succeed; a null argument leaves every field at its default.
   */
  public BookPosition(ReadingPosition readingPosition) {
    if (readingPosition != null) {
      spineIndex = readingPosition.getPageIndex();
      spinePctProgress = readingPosition.getFontScale();
      paragraphNumber = readingPosition.getCharOffset();
      totalProgress = readingPosition.getProgress();
      createdAt = readingPosition.getTimestamp();
      elementHtmlIndex = readingPosition.getChapterIndex();
      charOffsetInChapter = readingPosition.getPageCount();
      charOffsetInBook = ((BookPosition) readingPosition).getCharOffsetInBook();
    }
  }

  public BookPosition() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public BookPosition(int spineIndex, double spineScrollPctProgress, int paragraphNumber,
    double totalProgress, long createdAt, int editDateNumber, int charOffsetInChapter, int
    charOffsetInBook) {
    this.spineIndex = spineIndex;
    this.spinePctProgress = spineScrollPctProgress;
    this.paragraphNumber = paragraphNumber;
    this.totalProgress = totalProgress;
    this.createdAt = createdAt;
    this.elementHtmlIndex = editDateNumber;
    this.charOffsetInChapter = charOffsetInChapter;
    this.charOffsetInBook = charOffsetInBook;
  }

  /**
   * Reads the nine values in the exact order writeToParcel writes them. Changing one side without
   * the other shifts every later field.
   */
  protected BookPosition(Parcel in) {
    spineIndex = in.readInt();
    spinePctProgress = in.readDouble();
    paragraphNumber = in.readInt();
    totalProgress = in.readDouble();
    createdAt = in.readLong();
    elementHtmlIndex = in.readInt();
    charOffsetInChapter = in.readInt();
    charOffsetInBook = in.readInt();
    pageOffset = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(spineIndex);
    dest.writeDouble(spinePctProgress);
    dest.writeInt(paragraphNumber);
    dest.writeDouble(totalProgress);
    dest.writeLong(createdAt);
    dest.writeInt(elementHtmlIndex);
    dest.writeInt(charOffsetInChapter);
    dest.writeInt(charOffsetInBook);
    dest.writeInt(pageOffset);
  }

  public static final Creator<BookPosition> CREATOR = new Creator<BookPosition>() {
    @Override
    public BookPosition createFromParcel(Parcel in) {
      return new BookPosition(in);
    }

    @Override
    public BookPosition[] newArray(int size) {
      return new BookPosition[size];
    }
  };

  @Override
  public int getPageIndex() {
    return spineIndex;
  }

  @Override
  public int getSpineIndex() {
    return spineIndex;
  }

  @Override
  public int getCharOffset() {
    return paragraphNumber;
  }

  /**
   * Returns the scroll fraction within the spine item, whatever the name says; Bookmark compares
   * positions on this value.
   */
  @Override
  public double getFontScale() {
    return spinePctProgress;
  }

  @Override
  public double getProgress() {
    return totalProgress;
  }

  @Override
  public long getTimestamp() {
    return createdAt;
  }

  @Override
  public int getChapterIndex() {
    return elementHtmlIndex;
  }

  @Override
  public int getPageCount() {
    return charOffsetInChapter;
  }


  public void resetSpinePctProgress() {
    spinePctProgress = 0;
  }

  public void resetParagraphAndChapterOffset() {
    paragraphNumber = -1;
    charOffsetInChapter = -1;
  }

  public static boolean isSet(int position) {
    return position != -1;
  }

  public int getPageOffset() {
    return pageOffset;
  }

  public String formatCreatedAt() {
    Date date = new Date(createdAt);
    // Builds a new formatter on each call, using the default locale and time zone, and gives
    // year/month/day hour:minute.
    Format format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    return format.format(date);
  }
  public String formatTotalProgress() {
    // Math.round rounds half up to a whole percent, so 24.5 gives "25%" and 24.4 gives "24%".
    return String.valueOf((int)Math.round(totalProgress)) + "%";
  }

  public static BookPosition fromJson(String jsonString) {
    // Null or empty input returns null without parsing.
    if (!TextUtils.isEmpty(jsonString)) {
      try {

        JSONObject jsonObject = new JSONObject(jsonString);

        // The six keys read with plain getters are required. If one is missing or not numeric, a
        // JSONException is thrown, logged, and the method returns null.
        int spineIndex = jsonObject.getInt("spineIndex");
        double spinePctProgress = jsonObject
          .getDouble("spinePctProgress");
        int paragraphNumber = jsonObject.getInt("paragraphNumber");
        double totalProgress = jsonObject.getDouble("totalProgress");
        long createdAt = jsonObject.getLong("createdAt");
        int elementHtmlIndex = jsonObject
          .getInt("elementHtmlIndex");
        // Stored JSON may lack the two char offsets; they then fall back to -1, the unset marker.
        int charOffsetInChapter = jsonObject.has("charOffsetInChapter") ? jsonObject.getInt("charOffsetInChapter") : -1;
        int charOffsetInBook = jsonObject.has("charOffsetInBook") ? jsonObject.getInt("charOffsetInBook") : -1;

        return new BookPosition(spineIndex, spinePctProgress,
          paragraphNumber, totalProgress, createdAt, elementHtmlIndex, charOffsetInChapter, charOffsetInBook);

      } catch (JSONException e) {
        Timber.d(e);
      }
    }
    return null;
  }

  public void updatePosition(
                             PaginationResult paginationResult,
    int spineIndex,
    double spinePctProgress, int pageOffset) {
    this.spinePctProgress = spinePctProgress;
    this.spineIndex = spineIndex;
    // Every call clears the paragraph anchor and refreshes the timestamp, even when the progress
    // below is left as it was.
    paragraphNumber = -1;
    touchCreatedAt();

    // Total progress and pageOffset change only when there is a real offset and the pagination has
    // at least one page; for example, offset 30 of 120 pages gives 25.0. Otherwise both keep their
    // previous values, and the greater-than-zero check also keeps the division from dividing by
    // zero.
    if (pageOffset != -1 && paginationResult != null && paginationResult.totalPageCount > 0) {
        this.totalProgress = ((double)pageOffset / (double)paginationResult.totalPageCount) * 100d;

        this.pageOffset = pageOffset;
    }
  }

  /**
   * Writes the eight keys that fromJson reads. pageOffset, sequenceIndex and flagged are left out,
   * so after a JSON round trip they come back as 0 and false.
   */
  public JSONObject toJson() {
    JSONObject jsonObject = new JSONObject();
    try {

      jsonObject.put("spineIndex", spineIndex);
      jsonObject.put("spinePctProgress", spinePctProgress);
      jsonObject.put("paragraphNumber", paragraphNumber);
      jsonObject.put("totalProgress", totalProgress);
      jsonObject.put("createdAt", createdAt);
      jsonObject.put("elementHtmlIndex", elementHtmlIndex);
      jsonObject.put("charOffsetInChapter", charOffsetInChapter);
      jsonObject.put("charOffsetInBook", charOffsetInBook);

    } catch (JSONException e) {
      Timber.d(e);
    }
    return jsonObject;
  }



  public void touchCreatedAt() {
    this.createdAt = TimeUtil.currentTimeMillis();
  }

  public String toJsonString() {
    return toJson().toString();
  }

  public void setSpineIndex(int spineIndex) {
    this.spineIndex = spineIndex;
  }

  public void setParagraphNumber(int paragraphNumber) {
    this.paragraphNumber = paragraphNumber;
  }


  public void setSequenceIndex(int notePositionIndex) {
    this.sequenceIndex = notePositionIndex;
  }

  public int getSequenceIndex() {
    return sequenceIndex;
  }

  public void setFlagged(boolean flagged) {
    this.flagged = flagged;
  }

  public void setElementHtmlIndex(int elementHtmlIndex) {
    this.elementHtmlIndex = elementHtmlIndex;
  }

  public void setCharOffsetInChapter(int charOffsetInChapter) {
    this.charOffsetInChapter = charOffsetInChapter;
    if (FeatureFlags.isDebugLoggingEnabled()) {
      Timber.d("charOffsetInChapter: %s", charOffsetInChapter);
    }
  }

  public boolean isFlagged() {
    return flagged;
  }

  public int getCharOffsetInBook() {
    return charOffsetInBook;
  }

  public int getCharOffsetInChapter() {
    return charOffsetInChapter;
  }

  public double getSpinePctProgress() {
    return spinePctProgress;
  }

  public void setCharOffsetInBook(int charOffsetInBook) {
    this.charOffsetInBook = charOffsetInBook;
    if (FeatureFlags.isDebugLoggingEnabled()) {
      Timber.d("charOffsetInBook: %s", charOffsetInBook);
    }
  }

  public boolean hasChapterOffset() {
    return isPositionSet(charOffsetInChapter);
  }

  public boolean hasParagraphNumber() {
    return isPositionSet(paragraphNumber);
  }

  public boolean isAtStartOfBook() {
    // The comparison with 0 is exact, so any scrolling at all in the first spine item counts as
    // not at the start.
    return spineIndex == 0 && spinePctProgress == 0;
  }

  public static boolean isPositionSet(int position) {
    return position != -1;
  }

  public boolean hasElementIndex() {
    // Unlike the other offsets, 0 counts as unset here: only positive values count as an element
    // index.
    return elementHtmlIndex > 0;
  }
}
