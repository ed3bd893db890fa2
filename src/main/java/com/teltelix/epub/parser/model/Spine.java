/*
 * Tracks one spine item of the book: its manifest id reference, its page-spread and linear
 * attributes, and a reading position inside it. The item's text is split into parts that end at
 * charOffsets, and each part has a page count in partPageCounts. partIndex selects the current
 * part, and pageIndex is a second index into the same per-part arrays that some helpers use
 * instead. Conversion methods map between a page counted across all parts and a page within the
 * current part, and between the matching progress fractions. Static helpers find the item's file
 * through the manifest, decrypt it with EncryptedEpubReader and read the character count embedded
 * in it.
 */
package com.teltelix.epub.parser.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.storage.EncryptedEpubReader;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

public class Spine implements Parcelable {

    /**
     * selected and itemRtl are not written to the parcel, so they come back false.
     */
    public static final Creator<Spine> CREATOR = new Creator<Spine>() {
        @Override
        public Spine createFromParcel(Parcel in) {
            return new Spine(in);
        }

        @Override
        public Spine[] newArray(int size) {
            return new Spine[size];
        }
    };
    public String pageSpread; // "page-spread-left", "page-spread-right" or null.
    /**
     * Both constructors overwrite this default with their argument, including with null.
     */
    public String linear = "yes";
    public boolean selected;
    public boolean itemRtl;
    public String idRef;
    private double progress;
    /**
     * charOffsets[i] is the end offset of part i in the item's text and the start of part i+1;
     * part 0 starts at 0.
     */
    private int[] charOffsets;
    private int partIndex;
    private int pageIndex;
    /**
     * partPageCounts[i] is the page count of part i. prepareCharOffsets and setPartPageCount size
     * it to charOffsets.
     */
    private int[] partPageCounts;
    /**
     * 0 means not loaded yet, and loadCharCounts fills in only items that are still at 0.
     */
    private int charCount;
    private int[] pageStarts;
    public static final String CLASS_NAME = Spine.class.getName();    public Spine(String idRef, String pageSpread, String linear) {
        this.idRef = idRef;
        this.pageSpread = pageSpread;
        this.linear = linear;
    }    private Spine(Parcel in) {
        idRef = in.readString();
        pageSpread = in.readString();
        linear = in.readString();
        charOffsets = in.createIntArray();
        partIndex = in.readInt();
        pageIndex = in.readInt();
        partPageCounts = in.createIntArray();
        charCount = in.readInt();
        pageStarts = in.createIntArray();
        progress = in.readDouble();
    }

    /**
     * Returns the first part whose text contains quote and stores it as partIndex, falling back to
     * 0 when quote is null or found nowhere. For example, offsets {100,250} and a quote at index
     * 180 select part 1. charOffsets must be set, and content must be the text the offsets were
     * measured on.
     */
    public static int locatePart(Spine spine, String content, String quote) {

        int partIdx = -1;
        int[] charCounts = spine.getCharOffsets();
        if (quote != null) {
            for (int i = 0, len = spine.getCharOffsets().length; i < len && partIdx == -1; ++i) {

                int offset = 0;

                if (i > 0) {
                    // Part i runs from the previous part's end to its own, so with {100,250} part
                    // 1 is content[100,250).
                    offset = charCounts[i - 1];
                }

                String part = content.substring(offset, charCounts[i]);

                if (part.indexOf(quote) != -1) {
                    partIdx = i;
                }
            }
        }

        if (partIdx == -1) {
            partIdx = 0;
        }

        spine.setPartIndex(partIdx);

        return partIdx;

    }   
    /**
     * A missing or empty file is skipped with a warning and its count stays 0, so a later call
     * tries it again. A decryption exception propagates and stops the loop for the remaining
     * items.
     */
    public static void loadCharCounts(EpubContent content, EncryptedEpubReader epubReader) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, IOException {
        for (Spine spine : content.getSpines()) {
            if (spine.getCharCount() == 0) {
                File f = getFile(content, spine);

                if (f == null || !f.isFile() || f.length() <= 0) {
                    Timber.w("file for spine was not found");
                    continue;
                }
                String fileContent = epubReader.decryptToString(content.getBookFile(), f);
                int charCount = parseCharCount(fileContent);
                spine.setCharCount(charCount);
            }
        }
    }

    public static File getFile(EpubContent content, Spine spine) {
        File f = null;

        ManifestItem item = content.findXhtmlItem(spine.idRef);
        if (item != null) {
            // The path is baseDir, a separator and the manifest href, joined without
            // normalization. It stays null when idRef has no XHTML manifest item.
            f = new File(new StringBuilder(content.baseDir).append(File.separatorChar).append(item.href).toString());
        }
        return f;
    }

    /**
     * Returns the decrypted text, or "" when the file is missing or decryption throws one of the
     * caught exceptions.
     */
    public static String readContent(EpubContent content, Spine spine, EncryptedEpubReader epubReader) {
        File f = getFile(content, spine);
        if (f != null && f.isFile()) {
            try {
                return epubReader.decryptToString(content.getBookFile(), f);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    /**
     * Adds the page counts of the first numberOfParts parts: with counts {10,12,8} and 2 parts it
     * adds 22. It stops at the end of the array, and it returns the page unchanged when there are
     * no parts.
     */
    private int offsetPages(int globalPage, int numberOfParts) {
        int result = globalPage;
            if (hasParts()) {
                for (int i = 0; i < numberOfParts; ++i) {
                    if (i < partPageCounts.length) {
                        result += partPageCounts[i];
                    } else {
                        return result;
                    }
                }
            }


        return result;

    }

    public boolean hasParts() {
        return (partPageCounts != null && partPageCounts.length != 0);
    }

    /**
     * Finds the part whose cumulative range holds page. With {10,12,8}, page 9 gives 0, page 10
     * gives 1 and page 22 gives 2, while page 30 or beyond gives -1.
     */
    private int partForPage(int page) {
        int partIndexForPage = -1;

            if (hasParts()) {
                int count = 0;
                final int len = partPageCounts.length;
                for (int i = 0; i < len && partIndexForPage == -1; ++i) {
                    int partCount = partPageCounts[i];
                    if (count + partCount > page) {
                        partIndexForPage = i;
                    } else {
                        count += partCount;
                    }
                }
            }


        return partIndexForPage;
    }

    public int totalPages() {
        int pageCount = 0;

            if (hasParts()) {

                for (int i : partPageCounts) {
                    pageCount += i;
                }
            }

        return pageCount;
    }

    public int getCharOffsetForPage() {
        // pageIndex indexes charOffsets here and must be in range; the result is -1 while
        // charOffsets is unset.
        return getCharOffset(pageIndex);
    }

    private int getCharOffset(int partIndex) {
        int offset = -1;

            if (charOffsets != null) {
                offset = charOffsets[partIndex];
            }

        return offset;
    }

    public void nextPart() {
        // nextPart and previousPart keep partIndex within 0 to charOffsets.length - 1.
        if (hasNextPart()) {
            partIndex += 1;
        }
    }

    public void nextPage() {
        // Unlike nextPart, this increments without a bound check; hasNextPage reports whether
        // another offset exists.
        pageIndex += 1;
    }

    public void previousPart() {
        if (hasPreviousPart()) {
            partIndex -= 1;
        }
    }

    private boolean hasNextOffset(int index) {
        // With 3 offsets, index 1 has a next offset and index 2 does not; charOffsets must be
        // non-null.
        return (index + 1) < charOffsets.length;
    }

    public boolean hasNextPart() {
        return hasNextOffset(partIndex);
    }

    public boolean hasNextPage() {
        return hasNextOffset(pageIndex);
    }

    public boolean hasPreviousPart() {
        return (partIndex - 1) >= 0;
    }

    public boolean isPageSpread() {
        return isSpreadRight() || isSpreadLeft();
    }

    public boolean isSpreadLeft() {
        return (pageSpread != null && pageSpread.equals("page-spread-left"));
    }

    public boolean isSpreadRight() {
        return (pageSpread != null && pageSpread.equals("page-spread-right"));
    }

    public boolean hasCharOffsets() {
        return (charOffsets != null && charOffsets.length > 0);
    }

    public void resetPageIndex() {
        pageIndex = 0;
    }

    public void moveToLastPart() {
        // charOffsets must be set, and an empty array makes partIndex -1.
        partIndex = charOffsets.length - 1;
    }



    /** Sizes the part page counts to the char offsets, so pages can be counted through them. */
    public void prepareCharOffsets() {
        if (partPageCounts == null && charOffsets != null) {
            partPageCounts = new int[charOffsets.length];
        }
    }

    public void setPartPageCount(int numberOfPagesInPart) {
        // On first use the array is sized to charOffsets, so charOffsets must already be set. The
        // count is stored at pageIndex, not at partIndex.
        if (partPageCounts == null) {
            partPageCounts = new int[charOffsets.length];
        }
        partPageCounts[pageIndex] = numberOfPagesInPart;
    }

    public void setPageSpread(int spreadType) {
        // 1 gives left and 2 gives right; any other value leaves pageSpread unchanged.
        // getSpreadType maps back, returning 3 for neither.
        switch(spreadType) {
            case 1:
                pageSpread = "page-spread-left";
                break;
            case 2:
                pageSpread = "page-spread-right";
                break;
        }
    }

    public void setPartForPage(int globalPage) {
        int part = partForPage(globalPage);
        // A page past the total makes partForPage return -1, and partIndex is then left unchanged.
        if(part !=-1 ) {
            partIndex = part;
        }
    }

    /**
     * Maps a progress through the whole spine to the progress through the current part. With
     * counts {10,12,8} and partIndex 1, 0.5 is global page 15, page 5 of the part's 12, so 0.4166.
     */
    public double getPartProgress(double spineProgress) {
        int pageInPart = toPartPage((int) (totalPages() * spineProgress));
        int partPages = hasParts() && partIndex < partPageCounts.length ? partPageCounts[partIndex] : 0;
        return partPages > 0 ? (double) pageInPart / partPages : 0;
    }

    public double getProgress() {

        return progress;
    }

    public void setProgressFraction(double progressFraction) {
        // With counts {10,12,8}, 0.5 gives page 15 and selects part 1. A fraction of 1.0 gives
        // page 30, which lies past the end, so partIndex stays unchanged.
        setPartForPage((int) (totalPages() * progressFraction));
    }    @Override
    public int describeContents() {
        return 0;
    }    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Spine spine = (Spine) o;

        // idRef is dereferenced directly, so equals and hashCode need it non-null. Position state
        // plays no part in either.
        if (!idRef.equals(spine.idRef)) return false;
        if (pageSpread != null ? !pageSpread.equals(spine.pageSpread) : spine.pageSpread != null)
            return false;
        return !(linear != null ? !linear.equals(spine.linear) : spine.linear != null);

    }

    public int getCharOffsetBefore() {
        return getCharOffsetBefore(pageIndex);
    }    @Override
    public int hashCode() {
        int result = idRef.hashCode();
        result = 31 * result + (pageSpread != null ? pageSpread.hashCode() : 0);
        result = 31 * result + (linear != null ? linear.hashCode() : 0);
        return result;
    }

    /**
     * Subtracts the page counts of the parts before partIndex: with counts {10,12,8}, partIndex 2
     * and page 25, the result is 3. Without counts the page comes back as is. A partIndex past the
     * end logs a warning and subtracts every count.
     */
    public int toPartPage(int globalPage) {
        int page = globalPage;
        if (partPageCounts == null) {
            return page;
        }

        int partOffset = 0;
        if (partIndex >= partPageCounts.length) {
            Timber.w("mPartIndex: " + partIndex + ", mPartPageCount.length: " + partPageCounts.length);
        }
        for (int i = 0; i < partIndex && i < partPageCounts.length; ++i) {
            partOffset += partPageCounts[i];
        }

        return page - partOffset;
    }

    public void setCharCount(int charCount) {
        this.charCount = charCount;
    }

    public int getCharCount() {
        return charCount;
    }

    private int getCharOffsetBefore(int partIndex) {
        // Start offset of the given part: 0 for part 0 or when no offsets exist, otherwise the
        // previous part's end.
        if (charOffsets == null) {
            return 0;
        } else if (partIndex == 0) {
            return 0;
        }
        return charOffsets[partIndex - 1];
    }

    /**
     * Reads the digits after the literal charCountTotal" value=" up to the next double quote, so
     * value="5230" gives 5230. It returns 0 when the marker is absent and throws
     * NumberFormatException on a non-numeric value.
     */
    public static int parseCharCount(String htmlFragment) {
        int charCount = 0;
        final String charCountPrefix = "charCountTotal\" value=\"";
        int offset = htmlFragment.indexOf(charCountPrefix);
        if (offset != -1) {
            offset += charCountPrefix.length();

            int quoteEnd = htmlFragment.indexOf("\"", offset);
            String charCountStr = htmlFragment.substring(offset, quoteEnd);
            charCount = Integer.parseInt(charCountStr);
        }

        return charCount;
    }

    public int toGlobalPage(int partPage) {
        // This passes pageIndex as the number of preceding parts, while toGlobalPageForPart passes
        // partIndex. With counts {10,12,8} and index 1, part page 5 becomes 15.
        return offsetPages(partPage, pageIndex);
    }

    public int toGlobalPageForPart(int partPage) {
        return offsetPages(partPage, partIndex);
    }

    public int getSpreadType() {
        if (isSpreadLeft()) {
            return 1;
        } else if (isSpreadRight()) {
            return 2;
        }
        return 3;
    }

    public void setPartIndex(int partIndex) {
        this.partIndex = partIndex;
    }

    public int[] getPartPageCounts() {
        if (partPageCounts == null) {
            // Replaces null with an empty array, so the result is never null and hasParts stays
            // false.
            partPageCounts = new int[]{};
        }


        return partPageCounts;
    }

    public void setPartPageCounts(int[] pageCounts) {
        this.partPageCounts = pageCounts;
    }

    public double toPartProgress(double progress) {
        if (!hasParts()) {
            return progress;
        }

        int globalPage = (int) (totalPages() * progress);
        int partPage = toPartPage(globalPage);
        // With counts {10,12,8}, partIndex 1 and progress 0.5, global page 15 becomes part page 5,
        // giving 5/12 ≈ 0.417.
        return (double) partPage / (double) partPageCounts[partIndex];
    }

    public double toGlobalProgress(double progress) {
        if (!hasParts()) {
            return progress;
        }

        double globalPages = totalPages();
        // The reverse of toPartProgress: 0.5 of the part's 12 pages is part page 6, which is
        // global page 16, giving 16/30 ≈ 0.533. The int casts truncate, so a round trip can drift
        // by a page.
        double partPage = partPageCounts[partIndex] * progress;
        int globalPage = toGlobalPageForPart((int) partPage);
        return (double) globalPage / globalPages;
    }

    public int[] getCharOffsets() {
        return charOffsets;
    }    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(idRef);
        dest.writeString(pageSpread);
        dest.writeString(linear);
        dest.writeIntArray(charOffsets);
        dest.writeInt(partIndex);
        dest.writeInt(pageIndex);
        dest.writeIntArray(partPageCounts);
        dest.writeInt(charCount);
        dest.writeIntArray(pageStarts);
        dest.writeDouble(progress);
    }

    public String getFileNameWithoutExtension() {

        String fileNameWithoutExtension = null;
        if (!TextUtils.isEmpty(idRef)) {
            // Treats idRef as a URI and keeps its last path segment, so "Text/ch1.xhtml" gives
            // "ch1". An empty idRef returns null.
            String uri = Uri.parse(idRef).getLastPathSegment();

            int lastDot = uri.lastIndexOf(".");
            if (lastDot != -1) {
                fileNameWithoutExtension = uri.substring(0, lastDot);
            } else {
                fileNameWithoutExtension = uri;
            }
        }

        return fileNameWithoutExtension;
    }
}
