/*
 * Describes what the reader currently shows: the page indexes on screen, a content id and anchor,
 * and a spine index with a character offset. It can travel in a Parcel, and its constructor and
 * writeToParcel handle the five fields in the same order. Helpers give the first page, test spine
 * or page membership, and format the pages for logging.
 */
package com.teltelix.epub.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VisibleContentOnScreen implements Parcelable {
    public static final String TAG = VisibleContentOnScreen.class.getSimpleName();
    public int[] pageIndexes;
    public String contentId;
    public String contentAnchor;
    public int spineIndex;
    public int charOffset;

    public static final Creator<VisibleContentOnScreen> CREATOR = new Creator<VisibleContentOnScreen>() {
        @Override
        public VisibleContentOnScreen createFromParcel(Parcel in) {
            return new VisibleContentOnScreen(in);
        }

        @Override
        public VisibleContentOnScreen[] newArray(int size) {
            return new VisibleContentOnScreen[size];
        }
    };

    /**
     * The read order mirrors writeToParcel. The int array comes first, followed by the two strings
     * and then the two ints.
     */
    protected VisibleContentOnScreen(Parcel in) {
        pageIndexes = in.createIntArray();
        contentId = in.readString();
        contentAnchor = in.readString();
        spineIndex = in.readInt();
        charOffset = in.readInt();
    }

    public VisibleContentOnScreen(final int[] pageIndexes, final String contentId, final
    String contentAnchor, final int spineIndex, final int charOffset) {
        this.pageIndexes = pageIndexes;
        this.contentId = contentId;
        this.contentAnchor = contentAnchor;
        this.spineIndex = spineIndex;
        this.charOffset = charOffset;
    }

    /**
     * Returns -1 when pageIndexes is null or empty, so callers get a sentinel instead of an
     * exception.
     */
    public int getFirstPageIndex() {
        return pageIndexes != null && pageIndexes.length > 0 ? pageIndexes[0] : -1;
    }

    /**
     * For {3, 4} the loop builds "[3,4," and trimming the last comma gives "[3,4]". An empty array
     * gives "[]", and a null array gives an empty string.
     */
    public String formatPageIndexes() {
        StringBuilder sb = new StringBuilder();
        if (pageIndexes != null) {
            sb.append("[");
            for (int i : pageIndexes) {
                sb.append(i);
                sb.append(",");
            }
            // drop the trailing comma
            if (pageIndexes.length > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            sb.append("]");
        }
        return sb.toString();
    }

    public boolean matchesSpineIndex(final int spineIndex) {
        return this.spineIndex == spineIndex;
    }

    /**
     * Stops at the first match. Unlike getFirstPageIndex it reads pageIndexes.length without a
     * null check, so it needs a non-null array.
     */
    public boolean containsPageIndex(final int pageIndex) {
        boolean found = false;
        for (int i = 0, len = pageIndexes.length; i < len && !found; i++) {
            if (pageIndexes[i] == pageIndex) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeIntArray(pageIndexes);
        dest.writeString(contentId);
        dest.writeString(contentAnchor);
        dest.writeInt(spineIndex);
        dest.writeInt(charOffset);
    }

    /**
     * Example output: "charOffset: 12, p: [3,4]". contentId, contentAnchor and spineIndex are not
     * included.
     */
    @Override
    public String toString() {
        return "charOffset: " + charOffset + ", p: " + formatPageIndexes();
    }
}
