/*
 * Bundles what is needed to open one EPUB book into a Parcelable that can cross Android component
 * boundaries. It holds the source file path and the output path, both fixed at construction, plus
 * optional reader state: position, notes, settings, a saved pagination result, cover and title
 * data, ids and three boolean flags. Callers create it with the two-path constructor and fill the
 * rest through setters. The receiving side rebuilds it through CREATOR. Reading from and writing
 * to a Parcel share one field order, kept by the Parcel constructor and writeToParcel.
 */
package com.teltelix.epub.reader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class EpubInput implements Parcelable {

  /**
   * Android uses this to rebuild instances; createFromParcel delegates to the Parcel constructor,
   * so it depends on that constructor's field order.
   */
  public static final Creator<EpubInput> CREATOR = new Creator<EpubInput>() {
    @Override
    public EpubInput createFromParcel(Parcel in) {
      return new EpubInput(in);
    }

    @Override
    public EpubInput[] newArray(int size) {
      return new EpubInput[size];
    }
  };

  public static final String TAG = EpubInput.class.getSimpleName();

  /**
   * Both paths are final and set only by constructors, so unlike the other fields they have no
   * setters.
   */
  private final String epubFilePath;
  private final String outputPath;
  private String bookCoverTransitionName;
  private String consumableId;
  private String consumableFormatId;
  private boolean deleteEpubWhenDoneParsing;
  private boolean fetchTotalCharCountFromMetadataFile;
  private boolean isEpubsWithOriginalStylesSupported;

  /**
   * May stay null or empty; getUserId then supplies a default, while toString and writeToParcel
   * use the raw value.
   */
  private String userId;

  public boolean isDeleteEpubWhenDoneParsing() {
    return deleteEpubWhenDoneParsing;
  }

  public boolean isFetchTotalCharCountFromMetadataFile() {
    return fetchTotalCharCountFromMetadataFile;
  }

  public boolean isEpubsWithOriginalStylesSupported() {
    return isEpubsWithOriginalStylesSupported;
  }

  public void setDeleteEpubWhenDoneParsing(boolean deleteEpubWhenDoneParsing) {
    this.deleteEpubWhenDoneParsing = deleteEpubWhenDoneParsing;
  }

  public void setFetchTotalCharCountFromMetadataFile(
      boolean fetchTotalCharCountFromMetadataFile) {
    this.fetchTotalCharCountFromMetadataFile = fetchTotalCharCountFromMetadataFile;
  }

  public void setEpubsWithOriginalStylesSupported(boolean epubsWithOriginalStylesSupported) {
    isEpubsWithOriginalStylesSupported = epubsWithOriginalStylesSupported;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
   * one on either side shifts every later read and corrupts the object. Each boolean is one byte,
   * and any nonzero value means true. Parcelable fields use their own class loader to find their
   * CREATOR, and a null written by writeParcelable or writeTypedArray comes back as null.
   */
  protected EpubInput(Parcel in) {
    epubFilePath = in.readString();
    outputPath = in.readString();
    userId = in.readString();
    bookPosition = in.readParcelable(BookPosition.class.getClassLoader());
    notes = in.createTypedArray(Note.CREATOR);
    bookTitle = in.readString();
    authors = in.readString();
    epubBookSettings = in.readParcelable(EpubBookSettings.class.getClassLoader());
    mPaginationResult = in.readParcelable(PaginationResult.class.getClassLoader());
    bookCoverUrl = in.readString();
    bookCoverFile = in.readString();
    bookCoverTransitionName = in.readString();
    deleteEpubWhenDoneParsing = in.readByte() != 0x00;
    mDeviceId = in.readString();
    fetchTotalCharCountFromMetadataFile = in.readByte() != 0x00;
    isEpubsWithOriginalStylesSupported = in.readByte() != 0x00;
    consumableId = in.readString();
    consumableFormatId = in.readString();
  }

  private BookPosition bookPosition;
  private Note[] notes;
  private String bookCoverFile;
  private String bookCoverUrl;
  private String bookTitle;
  private String authors;
  private EpubBookSettings epubBookSettings;
  private PaginationResult mPaginationResult;
  private String mDeviceId;

  public EpubInput(String epubFilePath, String outputPath) {
    this.epubFilePath = epubFilePath;
    this.outputPath = outputPath;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Falls back to "1" when userId is null or empty, so callers never receive null; for example,
   * setUserId("") followed by getUserId() returns "1".
   */
  public String getUserId() {
    if (TextUtils.isEmpty(userId)) {
      return "1";
    } else {
      return userId;
    }
  }

  /**
   * Private, so the consumable id only changes together with its format id through setIds.
   */
  private void setConsumableId(String consumableId) {
    this.consumableId = consumableId;
  }

  public void setIds(String consumableId, String consumableFormatId) {
    setConsumableId(consumableId);
    this.consumableFormatId = consumableFormatId;
  }

  public void setNotes(Note[] notes) {
    this.notes = notes;
  }

  public void setBookPosition(BookPosition bookPosition) {
    this.bookPosition = bookPosition;
  }

  public void setBookCoverFile(String bookCoverFile) {
    this.bookCoverFile = bookCoverFile;
  }

  public void setBookCoverUrl(String bookCoverUrl) {
    this.bookCoverUrl = bookCoverUrl;
  }

  public void setBookTitle(String bookTitle) {
    this.bookTitle = bookTitle;
  }

  public void setAuthors(String authors) {
    this.authors = authors;
  }

  public void setEpubBookSettings(EpubBookSettings epubBookSettings) {
    this.epubBookSettings = epubBookSettings;
  }

  public void setPaginationResult(PaginationResult mPaginationResult) {
    this.mPaginationResult = mPaginationResult;
  }

  public void setBookCoverTransitionName(String bookCoverTransitionName) {
    this.bookCoverTransitionName = bookCoverTransitionName;
  }

  public String getEpubFilePath() {
    return epubFilePath;
  }

  public String getOutputPath() {
    return outputPath;
  }

  /**
   * Returns the stored array itself, so a caller's changes to its slots are visible in this
   * object.
   */
  public Note[] getNotes() {
    return notes;
  }

  public BookPosition getBookPosition() {
    return bookPosition;
  }

  public String getBookCoverFile() {
    return bookCoverFile;
  }

  public String getBookCoverTransitionName() {
    return bookCoverTransitionName;
  }

  public String getBookTitle() {
    return bookTitle;
  }

  public String getAuthors() {
    return authors;
  }

  public EpubBookSettings getEpubBookSettings() {
    return epubBookSettings;
  }

  public String getBookCoverUrl() {
    return bookCoverUrl;
  }

  public String getConsumableFormatId() {
    return consumableFormatId;
  }

  public String getConsumableId() {
    return consumableId;
  }

  public PaginationResult getPaginationResult() {
    return mPaginationResult;
  }

  public void setDeviceId(String deviceId) {
    this.mDeviceId = deviceId;
  }

  public String getDeviceId() {
    return mDeviceId;
  }

  @Override
  public String toString() {
    // Lists only the paths and ids, not the book metadata or flags; null fields print as the text
    // null.
    return "EpubInput{" +
        "epubFilePath='" + epubFilePath + '\'' +
        ", outputPath='" + outputPath + '\'' +
        ", consumableId='" + consumableId + '\'' +
        ", consumableFormatId='" + consumableFormatId + '\'' +
        ", userId='" + userId + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(epubFilePath);
    dest.writeString(outputPath);
    dest.writeString(userId);
    dest.writeParcelable(bookPosition, flags);
    dest.writeTypedArray(notes, flags);
    dest.writeString(bookTitle);
    dest.writeString(authors);
    dest.writeParcelable(epubBookSettings, flags);
    dest.writeParcelable(mPaginationResult, flags);
    dest.writeString(bookCoverUrl);
    dest.writeString(bookCoverFile);
    dest.writeString(bookCoverTransitionName);
    dest.writeByte((byte) (deleteEpubWhenDoneParsing ? 0x01 : 0x00));
    dest.writeString(mDeviceId);
    dest.writeByte((byte) (fetchTotalCharCountFromMetadataFile ? 0x01 : 0x00));
    dest.writeByte((byte) (isEpubsWithOriginalStylesSupported ? 0x01 : 0x00));
    dest.writeString(consumableId);
    dest.writeString(consumableFormatId);
  }
}
