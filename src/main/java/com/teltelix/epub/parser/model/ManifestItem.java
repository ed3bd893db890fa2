/*
 * Describes one manifest entry by id, href and media type, plus optional properties, overlay and
 * fallback references, and classifies it by exact media-type strings. Equality and hashing use the
 * id ignoring case, which lets EpubContent find items through a probe that carries only an id.
 * compareTo orders by lower-cased id in the default locale. The media-type checks call equals on
 * mediaType, so it must be non-null before any of them is used.
 */
package com.teltelix.epub.parser.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class ManifestItem implements Comparable<ManifestItem>, Parcelable {

    public static final String TAG = ManifestItem.class.getName();
    public String id;
    public String href;
    public String mediaType;
    public String properties;
    public String mediaOverlay;
    public String fallback;

    public ManifestItem() {
    }

    /**
     * Builds the lookup probe used by EpubContent.findItem, with only id set.
     */
    public ManifestItem(String id) {
        this(id, null, null, null, null, null);
    }

    public ManifestItem(String id, String href, String mediaType, String properties,
                        String mediaOverlay, String fallback) {
        this.id = id;
        this.href = href;
        this.mediaType = mediaType;
        this.properties = properties;
        this.mediaOverlay = mediaOverlay;
        this.fallback = fallback;
    }

    @Override
    public int compareTo(ManifestItem another) {
        return this.id.toLowerCase(Locale.getDefault()).compareTo(another.id.toLowerCase(Locale.getDefault()));
    }

    /**
     * Case-sensitive: the id must be exactly "cov" or end in "cover", as "bookcover" does.
     */
    public boolean isCover() {
        return id.equals("cov") || id.endsWith("cover");
    }

    public boolean isSmil() {
        return mediaType.equals("application/smil+xml");
    }

    public File getFile(String baseDir) {
        return new File(baseDir, href);
    }

    /**
     * Takes the last path segment up to its first dot, so "Text/ch1.part.xhtml" gives "ch1". An
     * empty or null href gives an empty string.
     */
    public String getBaseName() {
        String fileNameWithoutExtension = "";
        if (!TextUtils.isEmpty(href)) {
            fileNameWithoutExtension = Uri.parse(href).getLastPathSegment();
            int extLocation = fileNameWithoutExtension.indexOf('.');
            if (extLocation != -1) {
                fileNameWithoutExtension = fileNameWithoutExtension.substring(0, extLocation);
            }
        }
        return fileNameWithoutExtension;
    }

    public boolean isFont() {
        return mediaType.equals("application/x-font-opentype")
                || mediaType.equals("application/vnd.ms-opentype")
                || mediaType.equals("application/x-font-ttf")
                || mediaType.equals("application/x-font-otf");
    }

    public boolean isJpeg() {
        return mediaType.equals("image/jpeg");
    }

    public boolean isXhtml() {
        return mediaType.equals("application/xhtml+xml");
    }

    public boolean isPdf() {
        return mediaType.equals("application/pdf");
    }

    /**
     * An NCX media type or an id of "toc" in any case qualifies.
     */
    public boolean isToc() {
        return mediaType.equals("application/x-dtbncx+xml") || id != null && "toc".equals(id.toLowerCase());
    }

    public boolean isAudio() {
        return mediaType.equals("audio/mpeg");
    }

    public boolean hasProperties() {
        return !TextUtils.isEmpty(properties);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ManifestItem that = (ManifestItem) o;
        return this.id.equalsIgnoreCase(that.id);
    }

    /**
     * Folds each char through upper then lower case, matching how equalsIgnoreCase compares
     * characters, so ids equal ignoring case hash alike. "Cover" and "COVER" give the same hash.
     */
    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < this.id.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.id.charAt(i)));
        }
        return h;
    }

    /**
     * The parcel constructor must read the fields back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.href);
        dest.writeString(this.mediaType);
        dest.writeString(this.properties);
        dest.writeString(this.mediaOverlay);
    }

    private ManifestItem(Parcel in) {
        this.id = in.readString();
        this.href = in.readString();
        this.mediaType = in.readString();
        this.properties = in.readString();
        this.mediaOverlay = in.readString();
    }

    public static final Parcelable.Creator<ManifestItem> CREATOR = new Parcelable.Creator<ManifestItem>() {
        public ManifestItem createFromParcel(Parcel source) {
            return new ManifestItem(source);
        }

        public ManifestItem[] newArray(int size) {
            return new ManifestItem[size];
        }
    };
}
