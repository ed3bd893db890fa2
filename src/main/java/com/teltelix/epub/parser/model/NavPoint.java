/*
 * Models one table of contents entry: its target href, label, play order and a link to its parent
 * entry. findPageIndex maps an href to an absolute page by scanning a PaginationResult's content
 * hrefs. In that scan, content files named with "_split_" are also compared in their unsplit form.
 * toJson and fromJson carry only id and pageInSpine, while the parcel carries every field,
 * including the parent chain.
 */
package com.teltelix.epub.parser.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.teltelix.epub.reader.model.PaginationResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A table of contents entry.
 */
public class NavPoint implements Parcelable {
    public static final Creator<NavPoint> CREATOR = new Creator<NavPoint>() {
        public NavPoint createFromParcel(Parcel in) {
            // Rebuilds the entry through the private Parcel constructor.
            NavPoint navPoint = new NavPoint(in);            return navPoint;
        }

        public NavPoint[] newArray(int size) {
            return new NavPoint[size];
        }
    };
    public String href;
    public int playOrder;
    public String label;
    public String id;
    /**
     * writeParcelable serializes the parent, and so the whole ancestor chain, along with each
     * entry.
     */
    public NavPoint parent;

    private int pageInSpine;

    public NavPoint() {
    }

    /**
     * Stays -1 until assigned and is carried through the parcel.
     */
    public int spineIndex = -1;

    /**
     * @return The path of this NavPoint without its fragment.
     */
    public String getPath() {

        String path;

            // getPath and hasFragment call contains on href directly, so href must be set before
            // either is used.
            if (this.href.contains("#")) {
                // "ch1.xhtml#sec2" gives "ch1.xhtml", while "#top" splits into an empty first
                // element and gives "".
                path = this.href.split("#")[0];
            } else {
                path = href;
            }

        return path;
    }

    public static int findPageIndex(String href, int totalPages, PaginationResult result) {
        int pageIndex = -1;
        if (result != null) {
            String[] contentHrefs = result.hrefs;
            // The pageIndex == -1 condition stops the scan at the first matching content href.
            for (int i = 0, len = contentHrefs.length; i < len && pageIndex == -1; ++i) {
                String contentHref = contentHrefs[i];

                String contentHrefSubChapter = null;

                if (contentHref != null) {
                    // For "Text/ch3_split_002.xhtml" this keeps "Text/ch3" and then re-adds the
                    // ".xhtml" found after the last dot, giving "Text/ch3.xhtml". A table of
                    // contents href that names the unsplit file therefore still matches. If the
                    // suffix has no dot, the whole suffix is appended back.
                    int subChapterIndex = contentHref.lastIndexOf("_split_");
                    if (subChapterIndex != -1) {

                        contentHrefSubChapter = contentHref.substring(0, subChapterIndex);

                        String extension = contentHref.substring(subChapterIndex + "_split_".length());
                        int extIndex = extension.lastIndexOf(".");
                        if (extIndex != -1) {
                            extension = extension.substring(extIndex);
                        }

                        Log.d(CLASS_NAME, contentHrefSubChapter + extension);
                        contentHrefSubChapter = contentHrefSubChapter + extension;

                    }
                }

                // endsWith lets a relative href match a content href that carries a longer path
                // prefix.
                if ((contentHref != null && contentHref.endsWith(href)) || (contentHrefSubChapter != null && contentHrefSubChapter.endsWith(href))) {
                    // A page count above 1 is passed through, a count of 0 or 1 passes 1, and a
                    // negative count leaves the result at -1.
                    if (totalPages > 1) {
                        pageIndex = result.toAbsolutePage(i, totalPages);
                    } else if (totalPages >= 0) {
                        pageIndex = result.toAbsolutePage(i, 1);
                    }
                }
            }
        }
        return pageIndex;
    }

    public static NavPoint fromJson(JSONObject json) {
        NavPoint navPoint = new NavPoint();
        try {
            // A missing key aborts the rest of the try block. The error is only printed, so a
            // NavPoint with default fields is still returned.
            navPoint.id = json.getString("id");
            navPoint.setPageInSpine(json.getInt("mPageInSpine"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return navPoint;
    }

    public boolean hasFragment() {
        return this.href.contains("#");
    }

    public void setPageInSpine(int pageInSpine) {
        this.pageInSpine = pageInSpine;
    }

    public void setParent(NavPoint parent) {
        this.parent = parent;
    }

    public void setPlayOrder(String navPointId) {
        if (navPointId != null) {
            // Integer.parseInt throws NumberFormatException for a non-numeric value, and null
            // leaves playOrder unchanged.
            this.playOrder = Integer.parseInt(navPointId);
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // These keys must stay identical to the ones fromJson reads.
            json.put("id", id);
            json.put("mPageInSpine", pageInSpine);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public int getPageInSpine() {
        return this.pageInSpine;
    }    @Override
    public int describeContents() {
        return 0;
    }    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(href);
        dest.writeInt(playOrder);
        dest.writeParcelable(parent, 0);
        dest.writeInt(spineIndex);
        dest.writeInt(pageInSpine);
    }    public static final String CLASS_NAME = NavPoint.class.getName();    private NavPoint(Parcel in) {
        id = in.readString();
        label = in.readString();
        href = in.readString();
        playOrder = in.readInt();
        // The class's own loader is passed so readParcelable can find NavPoint when it rebuilds
        // the parent.
        parent = in.readParcelable(NavPoint.class.getClassLoader());
        spineIndex = in.readInt();
        pageInSpine = in.readInt();
    }
}
