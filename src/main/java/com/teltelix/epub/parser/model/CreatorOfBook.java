/*
 * Holds one book contributor's name, role and file-as form and carries them across Android
 * parcels. Identity is the name alone: equals and hashCode ignore role and fileAs, and matchesName
 * compares names with every '#' removed.
 */
package com.teltelix.epub.parser.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CreatorOfBook implements Parcelable {

    public String name;
    public String role;
    public String fileAs;


    public CreatorOfBook(String name, String role) {
        this.role = role;
        this.name = name;
    }


    /**
     * Both names must be non-null. Each '#' is dropped on both sides before the exact comparison,
     * so "#abc" matches "abc".
     */
    public boolean matchesName(String name) {
        boolean matches = this.name != null && name != null;
        if (matches) {
            matches = this.name.replaceAll("#", "").equals(name.replaceAll("#", ""));
        }
        return matches;
    }

    /**
     * Assigns value only when the attribute name is exactly "role". Any other name, or a null or
     * empty one, leaves role unchanged.
     */
    public void setRoleIfMatches(String role, String value) {
        if (!TextUtils.isEmpty(role)) {
            if (role.equals("role")) {
                this.role = value;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CreatorOfBook that = (CreatorOfBook) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    /**
     * Field order here must match the parcel constructor below: name, fileAs, role.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.fileAs);
        dest.writeString(this.role);
    }

    private CreatorOfBook(Parcel in) {
        this.name = in.readString();
        this.fileAs = in.readString();
        this.role = in.readString();
    }

    public static final Creator<CreatorOfBook> CREATOR = new Creator<CreatorOfBook>() {
        public CreatorOfBook createFromParcel(Parcel source) {
            return new CreatorOfBook(source);
        }

        public CreatorOfBook[] newArray(int size) {
            return new CreatorOfBook[size];
        }
    };
}
