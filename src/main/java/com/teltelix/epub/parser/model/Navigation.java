/*
 * Holds one navigation list, with its type, label and version, and its ordered entries.
 * resolvePageIndexes fills in each entry's pageIndex from the book content. In one mode it stores
 * a spine index; in the other it stores a paginated page and skips entries whose fragment-free
 * href repeats the previous entry's.
 */
package com.teltelix.epub.parser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltelix.epub.reader.model.PaginationResult;

import java.util.ArrayList;

public class Navigation implements Parcelable {
    public static final Creator<Navigation> CREATOR = new Creator<Navigation>() {
        public Navigation createFromParcel(Parcel in) {
            return new Navigation(in);
        }

        public Navigation[] newArray(int size) {
            return new Navigation[size];
        }
    };
    public String type;
    public String label;
    public String version;
    public ArrayList<NavigationListElement> elements;    public Navigation() {
    }

    public boolean isSameLabelAsPrevious(int i, String hrefWithoutFragment) {
        // The i != 0 test short-circuits, so index -1 is never read. Only the immediately
        // preceding entry is compared.
        return i != 0 && elements.get(i - 1).getHrefWithoutFragment().equals(hrefWithoutFragment);

    }

    public void resolvePageIndexes(EpubContent content, boolean forSpineElement, PaginationResult paginationResult) {
        for (int i = 0, len = elements.size(); i < len; ++i) {
            NavigationListElement e = elements.get(i);
            // In spine mode the full href, fragment included, goes to getSpineIndexForHref, and no
            // entry is skipped.
            if (forSpineElement) {
                e.pageIndex = content.getSpineIndexForHref(e.href);
            } else {
                String href = e.getHrefWithoutFragment();

                // An entry such as "ch1.xhtml#b" right after "ch1.xhtml#a" keeps the pageIndex it
                // already had, which defaults to -1.
                if (!isSameLabelAsPrevious(i, href)) {
                    e.pageIndex = content.getPageForHref(href, paginationResult);
                }

            }
        }
    }    @Override
    public int describeContents() {
        return 0;
    }    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The elements are written first; this order must match the Parcel constructor.
        dest.writeTypedList(elements);
        dest.writeString(type);
        dest.writeString(version);
        dest.writeString(label);
    }    private Navigation(Parcel in) {
        elements = in.createTypedArrayList(NavigationListElement.CREATOR);
        type = in.readString();
        version = in.readString();
        label = in.readString();
    }
}
