/*
 * Records how a book was paginated under one settings hash: page counts per spine item, their
 * total, each item's href, optional per-spine part page counts and a table of contents. Pagination
 * fills it through addPages and setPartPageCount. It is then stored either as a Parcel or as JSON
 * through toJsonObject and fromJson, and cacheKey builds the lookup key from the settings hash.
 * The page-math methods convert between a page inside one spine item and a page in the whole book
 * by summing the counts of earlier items in spinePageCounts.
 */
package com.teltelix.epub.reader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.parser.model.NavPoint;
import com.teltelix.epub.parser.model.Spine;
import com.teltelix.epub.parser.model.TableOfContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaginationResult implements Parcelable {

  public static final String KEY_PREFIX = PaginationResult.class.getName();
  public static final Creator<PaginationResult> CREATOR = new Creator<PaginationResult>() {
    @Override
    public PaginationResult createFromParcel(Parcel in) {
      return new PaginationResult(in);
    }

    @Override
    public PaginationResult[] newArray(int size) {
      return new PaginationResult[size];
    }
  };

  /**
   * Hash taken from EpubBookSettings.getSettingsHash; cacheKey uses it to tell results for
   * different settings apart.
   */
  public int settingsId;
  public int[] spinePageCounts;
  public String[] hrefs;
  public boolean portrait;
  public int totalPageCount;
  public String bookId;
  /**
   * Set only by fromJson; transient and absent from the parcel, so a parcelled copy reads false.
   */
  public transient boolean restored;
  private Spine[] spines;
  private double percentage;
  private boolean finished;

  private TableOfContent tableOfContent;
  /**
   * Created lazily by addListener; it is neither parcelled nor written to JSON.
   */
  private List<ChapterInfo> listeners;

  public PaginationResult(String bookId, int spineSize, EpubBookSettings settings, TableOfContent tableOfContent) {
    this(bookId, spineSize, settings, false, tableOfContent);
  }

  /**
   * settings must not be null. With initArray, initPageCounts runs before tableOfContent is
   * assigned, so no nav point is touched. For spineSize 3, the counts become [1,1,1] and the total
   * is 3, because the call for index 0 resets the total to 1 and each later call adds 1.
   */
  public PaginationResult(String bookId, int spineSize, EpubBookSettings settings, boolean initArray, TableOfContent tableOfContent) {
    spinePageCounts = new int[spineSize];
    totalPageCount = spineSize;
    hrefs = new String[spineSize];
    settingsId = settings.getSettingsHash();
    this.bookId = bookId;
    if (initArray) {
      initPageCounts();
    }
    this.tableOfContent = tableOfContent;
  }

  /**
   * Reads in writeToParcel's order; listeners and restored are not carried.
   */
  protected PaginationResult(Parcel in) {
    settingsId = in.readInt();
    spinePageCounts = in.createIntArray();
    hrefs = in.createStringArray();
    portrait = in.readByte() != 0;
    totalPageCount = in.readInt();
    bookId = in.readString();
    spines = in.createTypedArray(Spine.CREATOR);
    percentage = in.readDouble();
    tableOfContent = in.readParcelable(TableOfContent.class.getClassLoader());
    finished = in.readByte() != 0;
  }

  /**
   * Leaves the arrays null; fromJson fills them afterwards.
   */
  public PaginationResult() {

  }

  private JSONArray intArrayToJson(int[] array) {
    JSONArray result = new JSONArray();
    for (int i : array) {
      result.put(i);
    }
    return result;
  }

  private JSONArray spinesToJson(Spine[] spinesToPersist) {
    JSONArray spinesJson = new JSONArray();
    try {
      for (Spine spine : spinesToPersist) {
        JSONObject spineObject = new JSONObject();
        JSONArray partPageCounts = new JSONArray();
        for (int i : spine.getPartPageCounts()) {
          partPageCounts.put(i);
        }
        spineObject.put("mPartPageCount", partPageCounts);
        // NaN progress is written as 0 because JSONObject rejects NaN values with a JSONException.
        if (Double.isNaN(spine.getProgress())) {
          spineObject.put("mChapterPercentageSize", 0);
        } else {
          spineObject.put("mChapterPercentageSize", spine.getProgress());
        }
        spinesJson.put(spineObject);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return spinesJson;
  }

  private JSONArray stringArrayToJson(String[] hrefs) {
    JSONArray result = new JSONArray();
    for (String h : hrefs) {
      result.put(h);
    }
    return result;
  }

  /**
   * Returns null only for null or empty input. On malformed JSON or a missing key, the exception
   * is caught and the partly filled object is returned: fields read before the failing key keep
   * their values and later ones stay at defaults. percentage and finished are never read here.
   */
  public static PaginationResult fromJson(String jsonString) {
    PaginationResult result = null;
    if (!TextUtils.isEmpty(jsonString)) {
      try {
        result = new PaginationResult();
        JSONObject json = new JSONObject(jsonString);
        result.settingsId = json.getInt("settingsId");
        result.spinePageCounts = parseIntArray(json.getJSONArray("spinePagesCount"));
        result.hrefs = parseStringArray(json.getJSONArray("mHrefs"));
        result.portrait = json.getBoolean("isPortrait");
        result.totalPageCount = json.getInt("mTotalPageCountInBook");
        result.bookId = json.getString("mBookId");
        result.restored = true;
        result.spines = parseSpines(json.getJSONArray("mSpines"));
        result.tableOfContent = TableOfContent.fromJson(json.getString("tableOfContent"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  /**
   * One entry per spine index, holding the resolved path of the manifest item at that same index.
   */
  public static String[] getContentHrefs(EpubContent epubContent) {
    int spineSize = epubContent.getSpineCount();
    String[] result = new String[spineSize];
    for (int i = 0; i < spineSize; i++) {
      result[i] = epubContent.getResolvedPath(epubContent.getManifestItemAt(i).href);
    }
    return result;
  }

  /**
   * Null input gives null. If reading fails, the array is returned with zeros from the failing
   * index on.
   */
  private static int[] parseIntArray(JSONArray array) {
    int[] parsed = null;
    if (array != null) {
      try {
        final int length = array.length();
        parsed = new int[length];
        for (int i = 0; i < length; i++) {
          parsed[i] = array.getInt(i);
        }

      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return parsed;
  }

  /**
   * jsonArray must not be null. A missing "mChapterPercentageSize" gives progress -1. If an entry
   * fails to parse, it and all later slots stay null.
   */
  private static Spine[] parseSpines(JSONArray jsonArray) {
    Spine[] result = new Spine[jsonArray.length()];
    try {
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject spine = jsonArray.getJSONObject(i);
        JSONArray partPageCount = spine.getJSONArray("mPartPageCount");
        Spine spineModel = new Spine(null, null, null);
        int[] partPageCountArray = new int[partPageCount.length()];
        double percentage = spine.optDouble("mChapterPercentageSize", -1);
        spineModel.setProgress(percentage);
        for (int j = 0; j < partPageCount.length(); j++) {
          partPageCountArray[j] = partPageCount.getInt(j);
        }
        spineModel.setPartPageCounts(partPageCountArray);
        result[i] = spineModel;
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * For example, settingsId 42 gives "com.teltelix.epub.reader.model.PaginationResult_42".
   */
  public static String cacheKey(int settingsId) {
    return KEY_PREFIX + "_" + settingsId;
  }

  private static String[] parseStringArray(JSONArray array) {
    String[] parsed = null;
    if (array != null) {
      try {
        final int length = array.length();
        parsed = new String[length];
        for (int i = 0; i < length; i++) {
          parsed[i] = array.getString(i);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return parsed;
  }

  private void initPageCounts() {
    for (int i = 0, l = spinePageCounts.length; i < l; i++) {
      addPages(i, 1, null);
    }
  }

  /**
   * Copies saved part page counts onto the caller's spines by index, but only when both have the
   * same length; otherwise nothing changes.
   */
  public void restoreSpines(ArrayList<Spine> spinesArrayList) {
    if (spines != null && spinesArrayList.size() == spines.length) {
      for (int i = 0, l = spinesArrayList.size(); i < l; i++) {
        spinesArrayList.get(i).setPartPageCounts(spines[i].getPartPageCounts());
      }
    }
  }

  /**
   * Copies the list into a new array, so later changes to the list are not seen, although the
   * Spine objects are shared.
   */
  public void setSpines(List<Spine> spinesList) {
    spines = new Spine[spinesList.size()];
    spinesList.toArray(spines);
  }

  /**
   * JSON keys differ from field names and must stay in step with fromJson. tableOfContent is
   * omitted when null, and percentage and finished are not written.
   */
  public JSONObject toJsonObject() {
    JSONObject json = new JSONObject();
    try {
      json.put("settingsId", settingsId);
      json.put("spinePagesCount", intArrayToJson(spinePageCounts));
      json.put("mHrefs", stringArrayToJson(hrefs));
      json.put("isPortrait", portrait);
      json.put("mTotalPageCountInBook", totalPageCount);
      json.put("mBookId", bookId);
      if (tableOfContent != null) {
        json.put("tableOfContent", tableOfContent.toJson());
      }
      // Null spines are written as an empty array, without changing this object.
      Spine[] spinesToPersist = spines;
      if (spinesToPersist == null) {
        spinesToPersist = new Spine[0];
      }
      json.put("mSpines", spinesToJson(spinesToPersist));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }

  public String toJsonString() {
    return toJsonObject().toString();
  }

  public void addListener(ChapterInfo chapterInfo) {
    if (listeners == null) {
      listeners = new ArrayList<>();
    }
    listeners.add(chapterInfo);
  }

  /**
   * Acts only when both contents are non-null with equal nav point counts. Each new nav point
   * takes the page count of the old one at the same index and then replaces it in the stored
   * contents. In any other case the new contents are ignored.
   */
  public void updateTableOfContent(TableOfContent newTableOfContent) {
    TableOfContent tableOfContent = this.tableOfContent;

    if (tableOfContent != null && newTableOfContent != null && tableOfContent.navPoints.size() == newTableOfContent.navPoints.size()) {
      for (int i = 0, l = newTableOfContent.navPoints.size(); i < l; i++) {
        NavPoint newNavPoint = newTableOfContent.navPoints.get(i);
        NavPoint oldNavPoint = tableOfContent.navPoints.get(i);
        newNavPoint.setPageInSpine(oldNavPoint.getPageInSpine());
        tableOfContent.navPoints.set(i, newNavPoint);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * A spine with character offsets first maps the page through toGlobalPageForPart; the counts of
   * earlier items are then added. With counts [3,5,2], part 2 and page 1, the result is 1+3+5=9.
   * When spines is set, partIndex must be within it.
   */
  public int toAbsolutePage(int partIndex, int pageInPart) {
    if (spines != null && spines[partIndex].hasCharOffsets()) {
      pageInPart = spines[partIndex].toGlobalPageForPart(pageInPart);
    }
    for (int i = 0; i < partIndex && i < spinePageCounts.length; i++) {
      pageInPart += spinePageCounts[i];
    }
    return pageInPart;
  }

  /**
   * Same as toAbsolutePage, but it prepares the spine's character offsets and maps through
   * toGlobalPage.
   */
  public int toRelativePage(int partIndex, int pageInPart) {
    if (spines != null && spines[partIndex].hasCharOffsets()) {
      spines[partIndex].prepareCharOffsets();
      pageInPart = spines[partIndex].toGlobalPage(pageInPart);
    }
    for (int i = 0; i < partIndex && i < spinePageCounts.length; i++) {
      pageInPart += spinePageCounts[i];
    }
    return pageInPart;
  }

  /**
   * Returns the first index whose running total reaches pageInBook. With [3,5,2], page 3 gives 0
   * and page 4 gives 1 (running totals 3, then 8). A page past the total, or an empty array, falls
   * back to 0.
   */
  public int findPartIndex(int pageInBook) {
    int index = -1;
    int totalPageInBook = 0;
    for (int i = 0; i < spinePageCounts.length && index == -1; i++) {
      totalPageInBook += spinePageCounts[i];
      if (pageInBook <= totalPageInBook) {
        index = i;
      }
    }
    return index != -1 ? index : 0;
  }

  /**
   * Subtracts the counts of earlier items; with [3,5,2], part 1 and page 4 give 1. partIndex must
   * not exceed the array length.
   */
  public int toPageInPart(int partIndex, int pageInBook) {
    int totalPageInBook = 0;
    for (int i = 0; i < partIndex; i++) {
      totalPageInBook += spinePageCounts[i];
    }
    return pageInBook - totalPageInBook;
  }

  public int getPartPageCount(int partIndex) {
    return spinePageCounts[partIndex];
  }

  public boolean isFinished() {
    return finished;
  }

  /**
   * Compares the total with the number of items: 3 items with total 3 give false, and total 7
   * gives true.
   */
  public boolean isPaginationIncomplete() {
    return totalPageCount > spinePageCounts.length;
  }

  /**
   * With pagesOnly, it is true when the total equals the item count. Otherwise, the book id must
   * match (nulls allowed), the content must have the same spine count, and isPaginationIncomplete
   * must be true.
   */
  public boolean isUpToDate(boolean pagesOnly, EpubContent content, String bookId) {
    if (pagesOnly) {
      return totalPageCount == spinePageCounts.length;
    } else {
      return TextUtils.equals(this.bookId, bookId) && content.getSpines().size() == spinePageCounts.length && isPaginationIncomplete();
    }
  }

  /**
   * Indexes outside the array count as not short.
   */
  public boolean isShortPart(int partIndex) {
    return partIndex < spinePageCounts.length && spinePageCounts[partIndex] < 3;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(settingsId);
    dest.writeIntArray(spinePageCounts);
    dest.writeStringArray(hrefs);
    dest.writeByte((byte) (portrait ? 1 : 0));
    dest.writeInt(totalPageCount);
    dest.writeString(bookId);
    dest.writeTypedArray(spines, flags);
    dest.writeDouble(percentage);
    dest.writeParcelable(tableOfContent, flags);
    dest.writeByte((byte) (finished ? 1 : 0));
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  /**
   * A count of 0 is treated as 1. Index 0 resets the total, and other indexes add to it. The
   * item's count is increased, not replaced: with [1,1,1] and total 3, addPages(0, 4, "a") gives
   * [5,1,1] and a total of 4. An index outside the arrays changes only the total. The href is
   * stored and also locates the nav point that receives count.
   */
  public void addPages(int partIndex, int count, String href) {
    if (count == 0) {
      count = 1;
    }
    if (partIndex == 0) {
      this.totalPageCount = count;
    } else {
      this.totalPageCount += count;
    }
    if (partIndex < this.spinePageCounts.length) {
      this.spinePageCounts[partIndex] += count;
    }

    if (partIndex < this.hrefs.length) {
      this.hrefs[partIndex] = href;
    }

    if (tableOfContent != null) {
      NavPoint navPoint = tableOfContent.findNavPoint(href);
      if (navPoint != null) {
        navPoint.setPageInSpine(count);
      }
    }
  }

  /**
   * Replaces one item's count, recomputes the total as the sum, and reports whether anything
   * changed. With [3,5,2], setPartPageCount(1, 6) gives a total of 11 and returns true.
   */
  public boolean setPartPageCount(int partIndex, int pageCount) {
    boolean changed = false;
    if (spinePageCounts[partIndex] != pageCount) {
      timber.log.Timber.d(partIndex + ": " + spinePageCounts[partIndex] + "!=" + pageCount);
      spinePageCounts[partIndex] = pageCount;
      totalPageCount = 0;
      for (int p : spinePageCounts) {
        totalPageCount += p;
      }
      changed = true;
    }
    return changed;
  }

  /**
   * Plain value holder passed to addListener; only encoding can change after construction.
   */
  public static class ChapterInfo {
    public final String path;
    public final int pendingPageCount;
    public final String sentence;
    public String encoding;

    public ChapterInfo(int pendingPageCount, String path, String sentence, String encoding) {
      this.path = path;
      this.pendingPageCount = pendingPageCount;
      this.sentence = sentence;
      this.encoding = encoding;
    }
  }
}
