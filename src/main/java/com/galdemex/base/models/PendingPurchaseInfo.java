/*
 * Carries a Play Billing purchase through a Parcel by keeping its raw JSON and signature, plus the
 * price, currency and type taken from the matching SkuDetails. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them. getPurchase rebuilds a Purchase from
 * the stored JSON and signature.
 */
package com.galdemex.base.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

public class PendingPurchaseInfo implements Parcelable {

  private String purchaseJson;
  private String signature;
  private long price;
  private String currencyCode;
  private String type;

  protected PendingPurchaseInfo(Parcel in) {
    purchaseJson = in.readString();
    signature = in.readString();
    price = in.readLong();
    currencyCode = in.readString();
    type = in.readString();
  }

  public PendingPurchaseInfo() {
  }

  public PendingPurchaseInfo(Purchase purchase, SkuDetails skuDetails) {
    purchaseJson = purchase.getOriginalJson();
    signature = purchase.getSignature();
    // Price, currency and type are filled only when skuDetails is present and its SKU equals the
    // purchase's first SKU; otherwise price stays 0 and the two strings stay null.
    if (skuDetails != null && TextUtils.equals(skuDetails.getSku(), (CharSequence) purchase.getSkus().get(0))) {
      type = skuDetails.getType();
      currencyCode = skuDetails.getPriceCurrencyCode();
      // Micros are divided by 1,000,000 with integer division, so 4,990,000 micros becomes 4 and
      // the fraction is dropped.
      price = skuDetails.getPriceAmountMicros() / 1000000L;
    }
  }

  public static final Creator<PendingPurchaseInfo> CREATOR = new Creator<PendingPurchaseInfo>() {
    @Override
    public PendingPurchaseInfo createFromParcel(Parcel in) {
      return new PendingPurchaseInfo(in);
    }

    @Override
    public PendingPurchaseInfo[] newArray(int size) {
      return new PendingPurchaseInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(purchaseJson);
    dest.writeString(signature);
    dest.writeLong(price);
    dest.writeString(currencyCode);
    dest.writeString(type);
  }

  public Purchase getPurchase() {
    try {
      // Returns null instead of throwing when the stored JSON cannot be parsed.
      return new Purchase(purchaseJson, signature);
    } catch (JSONException e) {
      return null;
    }
  }

  public long getPrice() {
    return price;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getType() {
    return type;
  }
}
