/*
 * Combines a Book with its Ebook and Abook formats, a Boookmark for each format, a bookshelf
 * status, and download and offline state. Identity rests on the wrapped Book's id: equals and
 * hashCode both read getBook().getId(), so book must be set before either is used or the object is
 * put in a hash collection. getLatestBookMark picks the newer of the two bookmarks by parsing
 * their insert dates with Joda-Time.
 */
package com.galdemex.base.models;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import com.galdemex.base.models.book.Abook;
import com.galdemex.base.models.book.Book;
import com.galdemex.base.models.book.Ebook;
import com.galdemex.base.models.book.EntityMetadata;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.joda.time.DateTime;

@Deprecated @Keep public class SLBook implements Serializable {

  /**
   * Values 0 to 4 are meant for status. SOURCE retention keeps the annotation for source checks
   * only, so nothing enforces these values at run time.
   */
  @IntDef({
      BookshelfStatus.NONE, BookshelfStatus.FUTURE, BookshelfStatus.ONGOING, BookshelfStatus.FINISHED, BookshelfStatus.DELETE
  }) @Retention(RetentionPolicy.SOURCE) public @interface BookshelfStatus {
    int NONE = 0;
    int FUTURE = 1;
    int ONGOING = 2;
    int FINISHED = 3;
    int DELETE = 4;
  }

  private Boookmark ebookMark;
  private Boookmark abookMark;
  private Ebook ebook;
  private Abook abook;
  private Book book;

  private int currentMode =
      1;

  private int status;
  private int seriesId;
  private EntityMetadata entityMetadata;
  private String insertDate;
  private String shareUrl;

  private List<String> matchInFields;

  private boolean offlineStatus;
  private float offlineBookSize;
  private int downloadProgress;
  private String downloadedCoverPath;
  private int owns;
  private int restriction;

  /**
   * True only when dtOne is strictly later than dtTwo; equal instants give false. A malformed
   * string makes Joda's parser throw IllegalArgumentException.
   */
  public static boolean compareBmDates(String dtOne, String dtTwo) {
    DateTime dt1 = getDateTimeFromIsoString(dtOne);
    DateTime dt2 = getDateTimeFromIsoString(dtTwo);

    return dt1.isAfter(dt2);
  }

  /**
   * Parses through Joda's DateTime(Object) constructor, which accepts ISO-8601 strings and places
   * the result in the default time zone.
   */
  public static DateTime getDateTimeFromIsoString(String dt) {
    return new DateTime(dt);
  }

  /**
   * Two objects are equal when their books' ids compare equal with ==; other fields are ignored,
   * and a null book throws NullPointerException.
   */
  @Override public boolean equals(Object o) {
    return o instanceof SLBook && ((SLBook) o).getBook().getId() == this.getBook().getId();
  }

  public Abook getAbook() {
    return abook;
  }

  public Boookmark getAbookMark() {
    return abookMark;
  }

  public Book getBook() {
    return book;
  }

  public int getCurrentMode() {
    return currentMode;
  }

  public int getDownloadProgress() {
    return downloadProgress;
  }

  public String getDownloadedCoverPath() {
    return downloadedCoverPath;
  }

  public Ebook getEbook() {
    return ebook;
  }

  public Boookmark getEbookMark() {
    return ebookMark;
  }

  public EntityMetadata getEntityMetadata() {
    return entityMetadata;
  }

  public String getInsertDate() {
    return insertDate;
  }

  /**
   * Prefers ebookMark only when its insert date is strictly after abookMark's, so abookMark wins
   * on equal dates. With only one bookmark present that one is returned; with neither, the result
   * is null.
   */
  public Boookmark getLatestBookMark() {
    if (ebookMark != null) {
      if (abookMark != null) {
        if (compareBmDates(ebookMark.getInsertDate(), abookMark.getInsertDate())) {
          return ebookMark;
        } else {
          return abookMark;
        }
      } else {
        return ebookMark;
      }
    } else if (abookMark != null) {
      return abookMark;
    }
    return null;
  }

  public List<String> getMatchInFields() {
    return matchInFields;
  }

  public float getOfflineBookSize() {
    return offlineBookSize;
  }

  public int getOwns() {
    return owns;
  }

  public int getRestriction() {
    return restriction;
  }

  public int getSeriesId() {
    return seriesId;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Uses only the book id, which matches equals; for example, an id of 7 hashes to 31 + 7 = 38.
   */
  @Override public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + getBook().getId();
    return result;
  }

  /**
   * True when at least one of ebook and abook exists, has isComing equal to 0 and has a non-null
   * release date format. Example: a null ebook with an abook whose isComing is 0 and whose date
   * format is set gives true.
   */
  public boolean isAtLeastOneFormatReleased() {
    boolean isFormatSet = true;

    if (ebook == null || ebook.isComing() != 0 || ebook.getReleaseDateFormat() == null) {
      if (abook == null || abook.getIsComing() != 0 || abook.getReleaseDateFormat() == null) {
        isFormatSet = false;
      }
    }

    return isFormatSet;
  }

  /**
   * Checks the Abook side first: a positive AId with a displayed abook returns true; otherwise a
   * positive EId with a displayed ebook does. Each format is dereferenced only when its id is
   * positive, so it must be set in that case.
   */
  public boolean isBookAvailable() {
    if (getBook().getAId() > 0 && abook.getDisplay()) {
      return true;
    }
    if (getBook().getEId() > 0 && ebook.getDisplay()) {
      return true;
    }
    return false;
  }

  public boolean isOfflineStatus() {
    return offlineStatus;
  }

  public void setAbook(Abook abook) {
    this.abook = abook;
  }

  public void setAbookMark(Boookmark abookMark) {
    this.abookMark = abookMark;
  }

  public void setBook(Book book) {
    this.book = book;
  }

  public void setCurrentMode(int currentMode) {
    this.currentMode = currentMode;
  }

  public void setDownloadProgress(int downloadProgress) {
    this.downloadProgress = downloadProgress;
  }

  public void setDownloadedCoverPath(String downloadedCoverPath) {
    this.downloadedCoverPath = downloadedCoverPath;
  }

  public void setEbook(Ebook ebook) {
    this.ebook = ebook;
  }

  public void setEbookMark(Boookmark ebookMark) {
    this.ebookMark = ebookMark;
  }

  public void setEntityMetadata(EntityMetadata entityMetadata) {
    this.entityMetadata = entityMetadata;
  }

  public void setInsertDate(String insertDate) {
    this.insertDate = insertDate;
  }

  public void setMatchInFields(List<String> matchInFields) {
    this.matchInFields = matchInFields;
  }

  public void setOfflineBookSize(float offlineBookSize) {
    this.offlineBookSize = offlineBookSize;
  }

  public void setOfflineStatus(boolean offlineStatus) {
    this.offlineStatus = offlineStatus;
  }

  public void setOwns(int owns) {
    this.owns = owns;
  }

  public void setRestriction(int restriction) {
    this.restriction = restriction;
  }

  public void setSeriesId(int seriesId) {
    this.seriesId = seriesId;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * True whenever an Abook is attached, whatever the ebook holds.
   */
  public boolean shouldUseAbookValues() {
    return abook != null;
  }

  /**
   * Reads book directly, so book must be set first.
   */
  @Override public String toString() {
    return " [ " + book.getId() + " " + book.getName() + " ] ";
  }
}
