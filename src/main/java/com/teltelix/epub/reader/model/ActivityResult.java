/*
 * Carries a request code, a result code and an Intent as a Parcelable. writeToParcel writes them
 * in that order, and the private Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.teltelix.epub.reader.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity result that arrived before the book was parsed; the reader keeps it (also across
 * instance state) and replays it once the book is open.
 */
public class ActivityResult implements Parcelable {

  public static final String TAG = ActivityResult.class.getSimpleName();

  /**
   * Android's parceling looks up this static field by the name CREATOR to rebuild instances.
   */
  public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
    @Override
    public ActivityResult createFromParcel(Parcel in) {
      return new ActivityResult(in);
    }

    @Override
    public ActivityResult[] newArray(int size) {
      return new ActivityResult[size];
    }
  };

  public final int cameraIntentRequestCode;
  public final int cameraIntentResultCode;
  public final Intent cameraIntentData;

  public ActivityResult(int requestCode, int resultCode, Intent data) {
    this.cameraIntentRequestCode = requestCode;
    this.cameraIntentResultCode = resultCode;
    this.cameraIntentData = data;
  }

  /**
   * The read order must mirror writeToParcel, two ints then the Intent; swapping the two reads
   * would exchange the request and result codes.
   */
  private ActivityResult(Parcel in) {
    cameraIntentRequestCode = in.readInt();
    cameraIntentResultCode = in.readInt();
    cameraIntentData = in.readParcelable(Intent.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // Zero means the contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(cameraIntentRequestCode);
    dest.writeInt(cameraIntentResultCode);
    // Written as a nested Parcelable; writeParcelable also accepts a null Intent and records it as
    // null.
    dest.writeParcelable(cameraIntentData, flags);
  }
}
