/*
 * Holds a book's table of contents as an ordered list of navigation points and moves it between
 * JSON, a Parcel and memory. fromJson and toJson use an object with a single navPoints array, and
 * the Parcel form writes the same list. findCurrentIndex walks the list with each point and its
 * successor, and isCurrentNavPoint decides whether a reading position falls between the pages
 * where those two points start. The list stays null until the first addNavPoint or a Parcel read.
 */
package com.teltelix.epub.parser.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltelix.epub.reader.model.BookPosition;
import com.teltelix.epub.reader.model.PaginationResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing Table of Content (as a list of {@link NavPoint})
 */

public class TableOfContent implements Parcelable {
    public static final String TAG = TableOfContent.class.getName();

    public ArrayList<NavPoint> navPoints;

    public TableOfContent() {
    }

    public static TableOfContent fromJson(String json) {
        TableOfContent tableOfContents = new TableOfContent();
        // Null or empty input gives an empty table whose navPoints is still null. On a
        // JSONException, the points added before the failing entry are kept.
        if (json != null && json.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray navPointsArray = jsonObject.getJSONArray("navPoints");
                for (int i = 0; i < navPointsArray.length(); i++) {
                    tableOfContents.addNavPoint(NavPoint.fromJson(navPointsArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return tableOfContents;
    }

    /**
     * Checks if position is within this Navigation point
     */
    public static boolean isCurrentNavPoint(
            PaginationResult paginationResult,
            EpubContent epubContent,
            NavPoint item,
            NavPoint nextItem,
            int pageStart,
            BookPosition position) {
        boolean result = false;
        if (position != null) {
            String itemPath = epubContent.stripFragment(item.href);
            int spineLevelPosition = epubContent.getSpineIndexForPath(itemPath);

            // The section ends where the next point starts; the last point has no end, so
            // Integer.MAX_VALUE lets every later page match. Example: starts at pages 3 and 7 make
            // offsets 3 to 6 match, but not 7.
            int pageEnd = nextItem != null
                    ? NavPoint.findPageIndex(nextItem.getPath(), nextItem.getPageInSpine(), paginationResult)
                    : Integer.MAX_VALUE;
            // With a page offset of zero or less only the chapter index is compared, so the first
            // point in that chapter matches during findCurrentIndex.
            if (position.getPageOffset() > 0) {
                result = spineLevelPosition == position.getChapterIndex()
                        && position.getPageOffset() >= pageStart && position.getPageOffset() < pageEnd;
            } else {
                result = spineLevelPosition == position.getChapterIndex();
            }
        }
        return result;
    }

    public void addNavPoint(NavPoint item) {
        if (navPoints == null) {
            navPoints = new ArrayList<>();
        }
        navPoints.add(item);
    }

    /**
     * Try and find node for <code>startHref</code>
     *
     * @return will return null if not found
     */
    public NavPoint findNavPoint(String startHref) {
        NavPoint result = null;
        if (navPoints != null) {
            // The loop stops at the first point whose href equals startHref exactly;
            // TextUtils.equals also treats two nulls as equal.
            for (int i = 0; i < navPoints.size() && result == null; i++) {
                NavPoint navPoint = navPoints.get(i);
                if (TextUtils.equals(navPoint.href, startHref)) {
                    result = navPoint;
                }
            }
        }
        return result;
    }

    public int findCurrentIndex(PaginationResult paginationResult, BookPosition position, EpubContent epubContent) {
        int currentIndex = -1;
        int index = 0;
        // navPoints must be non-null here. The scan stops at the first matching point, and when
        // none matches the method returns 0, so callers never see -1.
        while (index < navPoints.size() && currentIndex == -1) {
            NavPoint item = navPoints.get(index);
            NavPoint nextItem =
                    (index + 1) < navPoints.size() ? navPoints.get(index + 1) : null;
            int pageStart = NavPoint.findPageIndex(item.getPath(), item.getPageInSpine(), paginationResult);
            if (isCurrentNavPoint(paginationResult, epubContent, item, nextItem, pageStart, position)) {
                currentIndex = index;
            }
            index++;
        }
        return currentIndex != -1 ? currentIndex : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JSONArray navPointArray = new JSONArray();
        try {
            for (int i = 0; i < navPoints.size(); i++) {
                navPointArray.put(i, navPoints.get(i).toJson());
            }
            jsonObject.put("navPoints", navPointArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and read back as null by createTypedArrayList,
        // so the empty state survives the round trip.
        dest.writeTypedList(navPoints);
    }

    private TableOfContent(Parcel in) {
        navPoints = in.createTypedArrayList(NavPoint.CREATOR);
    }

    public static final Creator<TableOfContent> CREATOR = new Creator<TableOfContent>() {
        @Override
        public TableOfContent createFromParcel(Parcel in) {
            return new TableOfContent(in);
        }

        @Override
        public TableOfContent[] newArray(int size) {
            return new TableOfContent[size];
        }
    };

}
