/*
 * Holds six strings that describe a subscription offer and moves them through a Parcel. Parcel
 * fields carry no names, so the Parcel constructor must read the strings in exactly the order that
 * writeToParcel writes them. Adding or reordering a field means changing both places together.
 */
package com.galdemex.base.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PurchaseSubscriptionInfo implements Parcelable {

  private String heroImageUrl;
  private String subscriptionText;
  private String subscriptionButtonText;
  private String subscriptionId;
  private String subscriptionTitle;
  private String subscriptionBody;

  protected PurchaseSubscriptionInfo(Parcel in) {
    heroImageUrl = in.readString();
    subscriptionText = in.readString();
    subscriptionButtonText = in.readString();
    subscriptionId = in.readString();
    subscriptionTitle = in.readString();
    subscriptionBody = in.readString();
  }

  /**
   * Leaves every field null. subscriptionText is the only field with a setter.
   */
  public PurchaseSubscriptionInfo() {
  }

  public static final Creator<PurchaseSubscriptionInfo> CREATOR = new Creator<PurchaseSubscriptionInfo>() {
    @Override
    public PurchaseSubscriptionInfo createFromParcel(Parcel in) {
      return new PurchaseSubscriptionInfo(in);
    }

    @Override
    public PurchaseSubscriptionInfo[] newArray(int size) {
      return new PurchaseSubscriptionInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(heroImageUrl);
    dest.writeString(subscriptionText);
    dest.writeString(subscriptionButtonText);
    dest.writeString(subscriptionId);
    dest.writeString(subscriptionTitle);
    dest.writeString(subscriptionBody);
  }

  public String getSubscriptionBody() {
    return subscriptionBody;
  }

  public String getHeroImageUrl() {
    return heroImageUrl;
  }

  public String getSubscriptionText() {
    return subscriptionText;
  }

  public String getSubscriptionButtonText() {
    return subscriptionButtonText;
  }

  public String getSubscriptionId() {
    return subscriptionId;
  }

  public void setSubscriptionText(String subscriptionText) {
    this.subscriptionText = subscriptionText;
  }

  /**
   * True only when heroImageUrl, subscriptionText, subscriptionButtonText and subscriptionId are
   * all non-null and non-empty. Title and body are not checked, so they may still be null or empty
   * when this returns true.
   */
  public boolean isAllNonEmpty() {
    return !TextUtils.isEmpty(heroImageUrl) && !TextUtils.isEmpty(subscriptionText) && !TextUtils.isEmpty(subscriptionButtonText)
        && !TextUtils.isEmpty(subscriptionId);
  }

  public String getSubscriptionTitle() {
    return subscriptionTitle;
  }
}
