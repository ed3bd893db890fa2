/*
 * Represents one navigation entry: a target href, a label and a resolved page index that defaults
 * to -1. findPageIndex resolves the entry at a given list position against a PaginationResult.
 * getHrefWithoutFragment lets entries that point into the same file be compared. The parcel writes
 * and reads the three fields in the same order.
 */
package com.teltelix.epub.parser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltelix.epub.reader.model.PaginationResult;

import java.util.List;

public class NavigationListElement implements Parcelable {
    public static final Creator<NavigationListElement> CREATOR = new Creator<NavigationListElement>() {
        public NavigationListElement createFromParcel(Parcel in) {
            return new NavigationListElement(in);
        }

        public NavigationListElement[] newArray(int size) {
            return new NavigationListElement[size];
        }
    };
    public String href;
    public String label;    public    int pageIndex = -1;
    public NavigationListElement() {
    }

    /**
     * Returns -1 when paginationResult is null, when the entry's file equals the previous entry's
     * file, or when no content href ends with it. Otherwise it returns the absolute page of the
     * first match, with a page count of 1. i must be a valid index into elems.
     */
    public static int findPageIndex(List<NavigationListElement> elems, int i, PaginationResult paginationResult) {
        int pageIndex = -1;
        if (paginationResult != null) {
            NavigationListElement el = elems.get(i);
            String href = el.getHrefWithoutFragment();
            if (i == 0 || !href.equals(elems.get(i-1).getHrefWithoutFragment()) ) {
                for (int j = 0, len = paginationResult.hrefs.length; j < len && pageIndex == -1; ++j) {
                    String phref = paginationResult.hrefs[j];
                    // endsWith lets "ch2.xhtml" match a content href such as "OEBPS/ch2.xhtml".
                    if (phref.endsWith(href)) {
                        pageIndex = paginationResult.toAbsolutePage(j, 1);
                    }
                }
            }
        }
        return pageIndex;
    }

    // A NavigationElement could point to a sub-section using a fragment "#" in the file name

    public String getHrefWithoutFragment() {
        String path = href;

            // "a.xhtml#s1" gives "a.xhtml", and an href without "#" is returned unchanged.
            if (this.href.contains("#")) {
                path = this.href.split("#")[0];
            }

        return path;
    }    @Override
    public int describeContents() {
        return 0;
    }    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(href);
        dest.writeString(label);
        dest.writeInt(pageIndex);
    }    public static final String CLASS_NAME = NavigationListElement.class.getName();    private NavigationListElement(Parcel in) {
        href = in.readString();
        label = in.readString();
        pageIndex = in.readInt();
    }




}
