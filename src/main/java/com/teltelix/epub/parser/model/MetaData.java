/*
 * Holds a publication's descriptive and rendering metadata as public fields and carries it across
 * Android parcels. Parsing code fills the fields directly and adds creators through addCreator,
 * which creates the creator list on first use. updateCreator later finds one of those creators by
 * name and passes it role data. Width and height default to -1, and their getters fall back to
 * parsing the dimensions string. isFixedLayout and the spread checks compare the layout and spread
 * strings with fixed literals. writeToParcel and the Parcel constructor must keep the same field
 * order, because a parcel carries no field names.
 */
package com.teltelix.epub.parser.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class MetaData implements Parcelable { 
    /**
     * Rebuilds each instance through the private Parcel constructor; newArray only allocates an
     * array of null slots.
     */
    public static final Creator<MetaData> CREATOR = new Creator<MetaData>() {
        public MetaData createFromParcel(Parcel in) {
            return new MetaData(in);
        }

        public MetaData[] newArray(int size) {
            return new MetaData[size];
        }
    };    public static final String CLASS_NAME = MetaData.class.getName();    public String layout;
    public String flow;
    /**
     * Read by the isSpread checks and isLandscape, which match exact, case-sensitive literals.
     */
    public String spread;
    public String language;
    public String source;
    /**
     * Used only as a fallback: getWidth and getHeight split it on 'x' when the matching int field
     * is still -1.
     */
    public String dimensions;
    public String orientation;
    /**
     * Null until the first addCreator call; getAuthor treats the element at index 0 as the author.
     */
    public ArrayList<CreatorOfBook> creators;
    public String description;
    public String publisher;
    public String copyright;
    public String rights;
    /**
     * -1 means unset. equals and hashCode use the raw width and height fields, not the getters.
     * fixedLayout is an explicit flag, and isFixedLayout also returns true for a pre-paginated
     * layout.
     */
    public int width = -1;    public boolean fixedLayout;    public MetaData() {
    }    public void addCreator(CreatorOfBook creator) {
        // The list is created lazily with capacity 2, so code that reads creators directly must
        // handle null until then.
        if (creators == null) {
            creators = new ArrayList<CreatorOfBook>(2);
        }
        creators.add(creator);
    }    public CreatorOfBook updateCreator(String creatorName, String role, String fileAs) {
        CreatorOfBook creator = null;

        if (creators != null) {
            // The creator == null condition ends the loop at the first match, so a later creator
            // with the same name is never updated.
            for (int i = 0; i < creators.size() && creator == null; ++i) {
                CreatorOfBook c = creators.get(i);
                if (c.matchesName(creatorName)) {
                    creator = c;
                }
            }
        }

        if (creator != null) {
            creator.setRoleIfMatches(role, fileAs);
            return creator;
        }

        return creator;
    }

    public String getAuthor() {
        if (creators != null && creators.size() > 0) {
            // The author is the fileAs value of the first creator added, not its display name, and
            // it is null if fileAs was never set.
            return creators.get(0).fileAs;
        }
        // With no creators the result is an empty string rather than null.
        return "";
    }

    public String getDescription() {
        // TextUtils.isEmpty treats both null and "" as empty, so this never returns null.
        return TextUtils.isEmpty(description) ? "" : description;
    }    @Override
    public int describeContents() {
        return 0;
    }    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MetaData metaData = (MetaData) o;

        // Compares the stored width and height, so two objects that differ only in a
        // dimensions-derived size are told apart only by their dimensions strings.
        if (fixedLayout != metaData.fixedLayout) return false;
        if (width != metaData.width) return false;
        if (height != metaData.height) return false;
        if (layout != null ? !layout.equals(metaData.layout) : metaData.layout != null)
            return false;
        if (flow != null ? !flow.equals(metaData.flow) : metaData.flow != null) return false;
        if (spread != null ? !spread.equals(metaData.spread) : metaData.spread != null)
            return false;
        if (language != null ? !language.equals(metaData.language) : metaData.language != null)
            return false;
        if (source != null ? !source.equals(metaData.source) : metaData.source != null)
            return false;
        // ArrayList.equals compares the lists element by element, in order, using CreatorOfBook's
        // equals.
        if (creators != null ? !creators.equals(metaData.creators) : metaData.creators != null)
            return false;
        if (dimensions != null ? !dimensions.equals(metaData.dimensions) : metaData.dimensions != null)
            return false;
        if (orientation != null ? !orientation.equals(metaData.orientation) : metaData.orientation != null)
            return false;
        if (description != null ? !description.equals(metaData.description) : metaData.description != null)
            return false;
        if (publisher != null ? !publisher.equals(metaData.publisher) : metaData.publisher != null)
            return false;
        if (copyright != null ? !copyright.equals(metaData.copyright) : metaData.copyright != null)
            return false;
        return rights != null ? rights.equals(metaData.rights) : metaData.rights == null;

    }



    public int height = -1;
    /**
     * An explicit height wins. Otherwise "600x800" in dimensions gives 800. A string without
     * exactly one lowercase 'x' leaves -1, and so does a part that is not a number once trimmed.
     */
    public int getHeight() {
        int h = height;
        if (h == -1 && !TextUtils.isEmpty(dimensions)) {
            // String.split drops trailing empty strings, so "600x" yields a single part and
            // returns -1. "600x800x2" yields three parts and is also rejected.
            String[] parts = dimensions.split("x");
            if (parts.length == 2) {
                try {
                    h = Integer.parseInt(parts[1].trim());
                } catch (NumberFormatException e) {
                    h = -1;
                }
            }
        }
        return h;
    }

    /**
     * Mirrors getHeight but uses the first part: "600x800" gives 600, and " 600 x800" also gives
     * 600 after trimming. An explicit width wins.
     */
    public int getWidth() {
        int w = width;
        if (w == -1 && !TextUtils.isEmpty(dimensions)) {
            String[] parts = dimensions.split("x");
            if (parts.length == 2) {
                try {
                    w = Integer.parseInt(parts[0].trim());
                } catch (NumberFormatException e) {
                    w = -1;
                }
            }
        }
        return w;
    }    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes.
        int result = layout != null ? layout.hashCode() : 0;
        result = 31 * result + (flow != null ? flow.hashCode() : 0);
        result = 31 * result + (spread != null ? spread.hashCode() : 0);
        result = 31 * result + (fixedLayout ? 1 : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (creators != null ? creators.hashCode() : 0);
        result = 31 * result + (dimensions != null ? dimensions.hashCode() : 0);
        result = 31 * result + (orientation != null ? orientation.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (publisher != null ? publisher.hashCode() : 0);
        result = 31 * result + (copyright != null ? copyright.hashCode() : 0);
        result = 31 * result + (rights != null ? rights.hashCode() : 0);
        return result;
    }

    public boolean isFixedLayout() {
        // For example, fixedLayout false with layout "pre-paginated" still returns true.
        return fixedLayout || isPrePaginated();
    }

    public boolean isPrePaginated() {
        if (layout == null) return false;
        return layout.equals("pre-paginated");
    }

    public boolean isSpreadAuto() {
        if (spread == null) return false;
        return spread.equals("auto");
    }

    public boolean isSpreadNone() {
        // The same null check and literal match as the other spread tests, written as one
        // expression.
        return spread != null && spread.equals("none");
    }

    public boolean isSpreadBoth() {
        if (spread == null) return false;
        return spread.equals("both");
    }

    public boolean isLandscape() {
        if (spread == null) return false;
        // "auto" also counts as landscape, so a spread of "auto" makes both isSpreadAuto and
        // isLandscape true, while "both" and "none" give false.
        return spread.equals("landscape") || isSpreadAuto();
    }    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor read for read; a new field has to go at
        // the same position in both.
        dest.writeString(layout);
        dest.writeString(flow);
        dest.writeString(spread);
        dest.writeInt(fixedLayout ? 1 : 0);
        dest.writeString(language);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(source);
        dest.writeString(dimensions);
        dest.writeString(orientation);
        dest.writeTypedList(creators);
        dest.writeString(description);
        dest.writeString(publisher);
        dest.writeString(copyright);
        dest.writeString(rights);
    }    private MetaData(Parcel in) {
        layout = in.readString();
        flow = in.readString();
        spread = in.readString();
        // The boolean travels as an int, so 1 reads as true and any other value reads as false.
        fixedLayout = in.readInt() == 1;
        language = in.readString();
        width = in.readInt();
        height = in.readInt();
        source = in.readString();
        dimensions = in.readString();
        orientation = in.readString();
        // Each element is rebuilt with CreatorOfBook.CREATOR.
        creators = in.createTypedArrayList(CreatorOfBook.CREATOR);
        description = in.readString();
        publisher = in.readString();
        copyright = in.readString();
        rights = in.readString();
    }
}
