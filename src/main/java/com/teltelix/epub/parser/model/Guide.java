/*
 * Holds one OPF guide reference and moves it through Parcels as three strings, so it can travel in
 * Bundles and Intents.
 */
package com.teltelix.epub.parser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reference of the OPF guide: its type, title and href (each may be null).
 */
public class Guide implements Parcelable {

    public String type;
    public String title;
    public String href;

    public Guide(String type, String title, String href) {
        this.type = type;
        this.title = title;
        this.href = href;
    }

    public boolean isCover() {
        // The comparison is case-sensitive and null-safe: a null type or "Cover" gives false.
        return "cover".equals(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(href);
    }

    protected Guide(Parcel in) {
        // Reads the strings in the order writeToParcel writes them; changing one order without the
        // other swaps the fields.
        this(in.readString(), in.readString(), in.readString());
    }

    public static final Creator<Guide> CREATOR = new Creator<Guide>() {
        @Override
        public Guide createFromParcel(Parcel source) {
            return new Guide(source);
        }

        @Override
        public Guide[] newArray(int size) {
            return new Guide[size];
        }
    };
}
