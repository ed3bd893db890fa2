/*
 * A Bookmark with attached note text and start and end character offsets, made Parcelable so it
 * can travel in a Bundle or inside another parcel. Its parcel layout is the Bookmark data written
 * by the superclass followed by text, start and end, and equality depends on position and text
 * alone.
 */
package com.teltelix.epub.reader.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class Note extends Bookmark {

  public static final Creator<Note> CREATOR = new Creator<Note>() {
    @Override
    public Note createFromParcel(Parcel in) {
      return new Note(in);
    }

    @Override
    public Note[] newArray(int size) {
      return new Note[size];
    }
  };
  /**
   * Bundle key under which notesFromBundle expects the parcelable array of notes.
   */
  public static final String TAG3 = Note.class.getSimpleName();
  /**
   * Holds trimmed text; stays null until setText receives non-empty text.
   */
  private String text2;
  private int startOffset;
  private int endOffset;

  public Note() {
  }

  /**
   * Must read the superclass part first and then the three fields in writeToParcel's order.
   */
  private Note(Parcel in) {
    super(in);
    text2 = in.readString();
    startOffset = in.readInt();
    endOffset = in.readInt();
  }

  public Note(ReadingPosition position, String wordingName, String text, int endOffset) {
    this(position, wordingName, text, 0, endOffset);
  }

  public Note(ReadingPosition position, String wordingName, String text, int startOffset, int endOffset) {
    super(position, wordingName);
    setText(text);
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  /**
   * Always returns a non-null array, which is empty when the bundle or the keyed array is missing.
   * Elements are copied with System.arraycopy, so each stored element must be a Note or the copy
   * throws ArrayStoreException.
   */
  public static Note[] notesFromBundle(Bundle notesInfo) {
    Note[] notes = new Note[0];
    if (notesInfo != null) {
      Parcelable[] excerptNotes = notesInfo.getParcelableArray(TAG3);
      if (excerptNotes != null) {
        notes = new Note[excerptNotes.length];
        System.arraycopy(excerptNotes, 0, notes, 0, excerptNotes.length);
      }
    }
    return notes;
  }

  /**
   * notesArray must not be null. An empty array yields an empty list with room for five notes.
   */
  public static ArrayList<Note> toList(Note[] notesArray) {
    ArrayList<Note> notes;
    if (notesArray.length > 0) {
      notes = new ArrayList<>(notesArray.length);
      for (Note note : notesArray) {
        notes.add(note);
      }
    } else {
      notes = new ArrayList<Note>(5);
    }
    return notes;
  }

  public String getText() {
    if (TextUtils.isEmpty(text2)) {
      return "";
    } else {
      return text2;
    }
  }

  public int getEndOffset() {
    return endOffset;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Compares page index, progress, character offset and text. Start and end offsets are ignored,
   * so notes that differ only in offsets are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Note note = (Note) o;

    if (getIndex() != note.getIndex()) return false;
    if (Double.compare(note.getPercentage(), getPercentage()) != 0) return false;
    if (text2 != null ? !text2.equals(note.text2) : note.text2 != null)
      return false;
    return !(getLocation() != null ? !getLocation().equals(note.getLocation()) : note.getLocation() != null);

  }

  // The position fields that equals and hashCode compare: spine, total progress and character
  // offset.
  private int getIndex() {
    return getPageIndex();
  }

  private double getPercentage() {
    return getProgress();
  }

  private Integer getLocation() {
    return getCharOffset();
  }

  /**
   * Null or empty text leaves the previous text in place. Other text is trimmed, so "  hi " is
   * stored as "hi" and "   " as an empty string.
   */
  public void setText(String text) {
    if (!TextUtils.isEmpty(text)) {
      this.text2 = text.trim();
    }
  }

  /**
   * Mixes the same four values that equals compares, keeping the two consistent.
   */
  @Override
  public int hashCode() {
    int result;
    long temp;
    result = getIndex() * 31;
    temp = Double.doubleToLongBits(getPercentage());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    result = 31 * result + (text2 != null ? text2.hashCode() : 0);
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(text2);
    dest.writeInt(startOffset);
    dest.writeInt(endOffset);
  }
}
