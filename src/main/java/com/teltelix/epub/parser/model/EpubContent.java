/*
 * Holds a parsed EPUB package and answers lookups that map ids, hrefs, file names and character
 * offsets onto spine indexes. The package data covers manifest items sorted by media type into
 * lists, the spine order, guides, metadata and paths. addItem sorts manifest items into their
 * lists, and the spine lookups read the list set by setSpines or by the parcel. Character
 * positions are one running count across spines: per-spine counts are summed to convert between
 * global and in-spine offsets and to derive each spine's progress percentage. The navigation
 * document and the NCX table of contents are loaded lazily through a reader from files under
 * baseDir.
 */
package com.teltelix.epub.parser.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltelix.epub.parser.NavParser;
import com.teltelix.epub.parser.NcxParser;
import com.teltelix.epub.parser.SmilParser;
import com.teltelix.epub.reader.model.PaginationResult;
import com.teltelix.epub.reader.model.ReaderSettings;

import app.storage.EncryptedEpubReader;

import app.progress.ReadingProgressKt;
import config.FeatureFlags;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

import timber.log.Timber;

public class EpubContent implements Parcelable {

  public static final String TAG = EpubContent.class.getSimpleName();
  public MetaData metaData;
  public ArrayList<ManifestItem> xhtmlItems;
  public ArrayList<ManifestItem> overlayItems;
  public ArrayList<ManifestItem> audioItems;
  public ArrayList<ManifestItem> imageItems;
  public ManifestItem tocItem;
  public ArrayList<ManifestItem> fontItems;
  private ArrayList<Spine> spines;
  public String baseDir;
  public String opfPath;
  private TableOfContent tableOfContent;
  public ArrayList<Guide> guides;
  private String pageHint;
  public String filePath;
  private boolean rightToLeft;
  private int lastPosition;
  private String position;
  public ArrayList<ManifestItem> fallbackItems;
  private transient boolean partial;
  /**
   * Built lazily from filePath by getBookFile and cleared by refresh.
   */
  private File cachedRootFile;
  /**
   * When set, isSpineAvailable reports every index as available.
   */
  public boolean forceLoaded;


  public EpubContent(boolean partial) {
    this.partial = partial;
  }

  public EpubContent() {
    super();
  }

  /**
   * A preview is the partial content of a book that is not owned.
   */
  public boolean isPreview() {
    return partial;
  }

  /**
   * Forgets the cached root file, so the next getBookFile resolves it again.
   */
  public void refresh() {
    cachedRootFile = null;
  }

  /**
   * Looks up by a probe item that carries only the id. ManifestItem equality compares ids ignoring
   * case, so "Cover" finds an item with id "cover". Returns null when nothing matches.
   */
  private ManifestItem findItem(ArrayList<ManifestItem> manifestItems, String id) {
    ManifestItem itemToFind = new ManifestItem(id);
    int index = manifestItems.indexOf(itemToFind);
    if (index != -1) {
      itemToFind = manifestItems.get(index);
    } else {
      itemToFind = null;
    }
    return itemToFind;
  }

  /**
   * Decodes percent-escapes and turns '+' into a space, so "My%20Ch+1.xhtml" becomes "My Ch
   * 1.xhtml". If UTF-8 were reported unsupported, the input is returned unchanged.
   */
  public static String decodeUrl(String url) {
    String decodedUrl = null;
    try {
      decodedUrl = URLDecoder.decode(url, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      if (decodedUrl == null) {
        decodedUrl = url;
      }
    }
    return decodedUrl;
  }

  /**
   * Joins without normalising, so baseDir "/b" and "x.xhtml" give "/b/x.xhtml".
   */
  private String resolvePath(String path) {
    return baseDir + File.separatorChar + path;
  }

  // The first cover guide decides the result.
  private boolean matchesGuide(String path) {
    boolean result = false;
    if (guides != null) {
      int guideCount = guides.size();
      for (int i = 0; i < guideCount && !result; i++) {
        Guide guide = guides.get(i);
        if (guide.isCover()) {
          if (!path.endsWith(guide.href)) {
            return false;
          }
          result = true;
        }
      }
    } else {
      result = false;
    }

    return result;
  }

  /**
   * Page indexes are resolved only on the first navigation in the list. This happens only when the
   * book is fixed-layout or a pagination result exists; otherwise nothing is changed.
   */
  private void applyNavigationPagination(ArrayList<Navigation> navItems,
      PaginationResult paginationResult, EpubContent contentParser) {
    boolean isFixedLayoutBook = contentParser.isFixedLayoutBook();
    if (navItems.size() > 0 && (isFixedLayoutBook || !isFixedLayoutBook && paginationResult != null)) {
      Navigation nav = navItems.get(0);
      nav.resolvePageIndexes(contentParser, isFixedLayoutBook, paginationResult);
    }
  }

  public String getBookTitle() {
    return this.metaData.publisher;
  }

  /**
   * Sets each spine's progress to the percentage of characters in the spines before it, so the
   * value marks where that spine starts. Counts 100, 300 and 600 with a total of 1000 give 0, 10
   * and 40. A total of zero makes the double division yield NaN or infinity instead of throwing.
   */
  public void updateSpineProgress(int totalCharCount) {
    int spineCount = spines.size();
    int charCount = 0;
    for (int i = 0; i < spineCount; i++) {
      Spine s = spines.get(i);
      s.setProgress(((double) charCount / (double) totalCharCount) * 100);

      charCount += s.getCharCount();
    }
  }

  public void setSpines(ArrayList<Spine> spines) {
    this.spines = spines;
  }

  /**
   * An index of -1 gives null. When spines exist and the index is within them, the item is found
   * through the spine's idref, falling back to the XHTML item at the same position. With no
   * spines, or with an index past them, the XHTML list is indexed directly.
   */
  public ManifestItem getManifestItemAt(int index) {
    ManifestItem manifestItem = null;
    if (index != -1) {
      int spineCount = spines.size();
      if (spineCount > 0 && index < spineCount) {
        Spine spine = spines.get(index);
        if (spine != null) {
          manifestItem = findXhtmlItem(spine.idRef);
          if (manifestItem == null && index < xhtmlItems.size()) {
            manifestItem = xhtmlItems.get(index);
          }
        }
      } else if (index >= 0 && index < xhtmlItems.size()) {
        manifestItem = xhtmlItems.get(index);
      }
    }
    return manifestItem;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  /**
   * Searches overlay, audio, XHTML and image items in that order and returns the first hit. Null
   * lists are skipped, and font, TOC and fallback items are not searched. A list that matches is
   * searched twice.
   */
  public ManifestItem findManifestItem(String id) {
    return (overlayItems != null ? findItem(overlayItems, id) : null) != null ? findItem(overlayItems,
        id)
        : (audioItems != null ? findItem(audioItems, id) : null) != null ? findItem(audioItems, id) :
            (xhtmlItems != null ? findItem(xhtmlItems, id) : null) != null ? findItem(xhtmlItems, id)
                : (imageItems != null ? findItem(imageItems, id) : null) != null ? findItem(imageItems,
                    id) : null;
  }

  /**
   * Spine progress is computed only on a call made while lastPosition is still 0, and the passed
   * value serves as the total character count for it. Later calls just store the value.
   */
  public void setLastPosition(int lastPosition) {
    if (this.lastPosition == 0) {
      updateSpineProgress(lastPosition);
    }
    this.lastPosition = lastPosition;
  }

  /**
   * Expects at least two entries, width then height, and marks the book as fixed-layout as a side
   * effect.
   */
  public void setDimensions(int[] dimensions) {
    metaData.width = dimensions[0];
    metaData.height = dimensions[1];
    metaData.fixedLayout = true;
  }

  /**
   * If the id is not an XHTML item, it may name a fallback item, where addItem files PDFs. That
   * item's fallback id is then looked up among the XHTML items, so a PDF entry whose fallback is
   * "c1" resolves to the XHTML item "c1".
   */
  public ManifestItem findXhtmlItem(String id) {
    ManifestItem item = null;
    if (xhtmlItems != null) {
      item = findItem(xhtmlItems, id);
    }
    if (item == null) {
      if (fallbackItems != null) {
        ManifestItem fallbackItem = findItem(fallbackItems, id);
        if (fallbackItem != null) {
          if (fallbackItem.fallback != null) {
            item = findItem(xhtmlItems, fallbackItem.fallback);
          }
        }
      }
    }
    return item;
  }

  /**
   * Matches by href suffix and takes the first hit in manifest order. The suffix need not start at
   * a path segment, so "1.xhtml" also matches "ch1.xhtml".
   */
  public ManifestItem findItemByHref(String href) {
    ManifestItem foundItem = null;
    if (xhtmlItems != null) {
      for (int i = 0; i < xhtmlItems.size() && foundItem == null; i++) {
        ManifestItem item = xhtmlItems.get(i);
        if (item.href.endsWith(href)) {
          foundItem = item;
        }
      }
    }
    return foundItem;
  }

  /**
   * True only with multisection navigation and metadata that reports either a both-sides spread or
   * landscape. Null metadata gives false.
   */
  public boolean hasCompleteMetadata(boolean multisectionNavigation, boolean isPortrait) {
    return metaData != null && (multisectionNavigation && metaData.isSpreadBoth() || (
        multisectionNavigation && metaData.isLandscape()));
  }

  /**
   * The nav document is sought among the XHTML items under id "nav", then "toc", ignoring case.
   * This works because addItem tests XHTML before TOC, so an XHTML item with id "toc" lands in
   * xhtmlItems.
   */
  public ManifestItem getNavItem() {
    ManifestItem navItem = null;
    if (xhtmlItems != null) {
      navItem = findItem(xhtmlItems, "nav");
      if (navItem == null) {
        navItem = findItem(xhtmlItems, "toc");
      }
    }
    return navItem;
  }

  /**
   * Reads the nav file through the reader, decrypting it with contentParser's book file, then
   * parses it. It resolves page indexes on the first navigation and returns that navigation's
   * elements. Returns null when there is no nav item, the file under baseDir is missing, or
   * parsing fails or yields nothing; errors are only logged.
   */
  public ArrayList<NavigationListElement> loadNavigationList(EncryptedEpubReader reader,
      PaginationResult paginationResult, EpubContent contentParser) {
    ArrayList<NavigationListElement> navigationList = null;
    ArrayList<Navigation> navs = null;
    ManifestItem navItem = getNavItem();
    if (navItem != null) {
      File navFile = new File(baseDir, navItem.href);
      if (navFile.exists()) {
        try {
          String content = reader.tryDecryptToString(contentParser.getBookFile(), navFile);
          // The decrypted text is re-encoded with the platform default charset before parsing.
          navs = NavParser.parseNav(new ByteArrayInputStream(content.getBytes(Charset.defaultCharset())));
          if (navs != null && navs.size() > 0) {
            applyNavigationPagination(navs, paginationResult, contentParser);
            navigationList = navs.get(0).elements;
          }
        } catch (FileNotFoundException e) {
          Timber.d(e);
        } catch (XmlPullParserException e) {
          Timber.d(e);
        } catch (IOException e) {
          Timber.d(e);
        }
      }
    }
    return navigationList;
  }

  /**
   * Maps href to its XHTML item, then to the first spine whose file name without extension is a
   * suffix of that item's id. It then asks the pagination for page 1 of that spine, and gives -1
   * if either step fails. paginationResult must be non-null once a spine is found.
   */
  int getPageForHref(String href, PaginationResult paginationResult) {
    int page = -1;
    int item = xhtmlItems.indexOf(findItemByHref(href));
    if (item != -1) {
      ManifestItem manifestItem = xhtmlItems.get(item);
      int spineIndex = getSpineIndexEndingWith(manifestItem.id);
      if (spineIndex != -1) {
        page = paginationResult.toAbsolutePage(spineIndex, 1);
      }
    }
    return page;
  }

  /**
   * Returns a one-based position: the matched spine index plus one or, when no spine matches, the
   * XHTML item's manifest position plus one. An unmatched item at position 4 gives 5. -1 means the
   * href is unknown.
   */
  public int getSpineIndexForHref(String href) {
    int spineIndex = -1;
    int item = xhtmlItems.indexOf(findItemByHref(href));
    if (item != -1) {
      ManifestItem manifestItem = xhtmlItems.get(item);
      spineIndex = getSpineIndexEndingWith(manifestItem.id);
      if (spineIndex == -1) {
        spineIndex = item + 1;
      } else {
        spineIndex++;
      }
    }
    return spineIndex;
  }

  public int getSpineFlag(int position) {
    // 3 is returned for positions outside the spine list.
    int spread = 3;
    if (position >= 0 && position < spines.size()) {
      spread = spines.get(position).getSpreadType();
    }
    return spread;
  }

  /**
   * Looks only among overlay items, so an id from another list gives null. The path is built from
   * the baseDir parameter, not the field.
   */
  public File getItemFile(String baseDir, String itemId) {
    ManifestItem manifestItem = findItem(overlayItems, itemId);
    return manifestItem != null ? manifestItem.getFile(baseDir) : null;
  }

  public Spine getSpine(int spineNumber) {
    if (spineNumber >= 0 && spineNumber < getSpineCount()) {
      return spines.get(spineNumber);
    } else {
      return null;
    }
  }

  /**
   * Returns the first spine whose cumulative character count reaches charOffset. With counts 100
   * and 200, offset 100 maps to 0, 101 to 1 and 301 to -1. Any offset of 0 or less maps to 0.
   */
  public int getSpineIndexForCharOffset(int charOffset) {
    int spineCount = spines.size();

    int totalCharCount = 0;
    int spineIndex = -1;
    for (int i = 0; i < spineCount && spineIndex == -1; i++) {
      Spine spine = spines.get(i);
      totalCharCount += spine.getCharCount();
      if (totalCharCount >= charOffset) {
        spineIndex = i;
      }
    }
    return spineIndex;
  }

  /**
   * Falls back to the XHTML item count only when a spine list exists but is empty. With no spine
   * list at all the count is 0.
   */
  public int getSpineCount() {
    int count = 0;
    if (spines != null) {
      count = spines.size();
      if (count == 0
          && xhtmlItems != null) {
        count = xhtmlItems.size();
      }
    }
    return count;
  }

  public ArrayList<Spine> getSpines() {
    return spines;
  }

  public String getPosition() {
    return position;
  }

  public TableOfContent getTableOfContent() {
    return tableOfContent;
  }

  /**
   * Preview content keeps every XHTML item and only the first JPEG, dropping all other types. Full
   * content files each type in its own list, PDFs as fallback items, and ignores anything else.
   * The order of checks matters: an XHTML item whose id is "toc" is stored as XHTML, not as
   * tocItem. mediaType must be non-null.
   */
  public void addItem(ManifestItem manifestItem) {
    if (partial) {
      if (manifestItem.isXhtml()) {
        if (xhtmlItems == null) {
          xhtmlItems = new ArrayList<>();
        }
        if (xhtmlItems.isEmpty()) {
          xhtmlItems.add(manifestItem); //always add first xhtml
        } else {
          xhtmlItems.add(manifestItem);
        }
      } else if (manifestItem.isJpeg()) {
        if (imageItems == null) {
          imageItems = new ArrayList<>();
        }
        if (imageItems.isEmpty()) {
          imageItems.add(manifestItem); //only add first jpeg
        }
      }
    } else {
      if (manifestItem.isXhtml()) {
        if (xhtmlItems == null) {
          xhtmlItems = new ArrayList<>();
        }
        xhtmlItems.add(manifestItem);
      } else if (manifestItem.isJpeg()) {
        if (imageItems == null) {
          imageItems = new ArrayList<>();
        }
        imageItems.add(manifestItem);
      } else if (manifestItem.isToc()) {
        tocItem = manifestItem;
      } else if (manifestItem.isFont()) {
        if (fontItems == null) {
          fontItems = new ArrayList<>();
        }
        fontItems.add(manifestItem);
      } else if (manifestItem.isSmil()) {
        if (overlayItems == null) {
          overlayItems = new ArrayList<>();
        }
        overlayItems.add(manifestItem);
      } else if (manifestItem.isAudio()) {
        if (audioItems == null) {
          audioItems = new ArrayList<>();
        }
        audioItems.add(manifestItem);
      } else if (manifestItem.isPdf()) {
        if (fallbackItems == null) {
          fallbackItems = new ArrayList<>();
        }
        fallbackItems.add(manifestItem);
      }
    }
  }

  public ManifestItem getTocItem() {
    return tocItem;
  }

  /**
   * The file is resolved with the OEBPS fallback of getFileForItem, so either location counts.
   */
  public boolean hasSpineFile(int index) {
    ManifestItem manifestItem = getManifestItemAt(index);
    if (manifestItem != null) {
      return getFileForItem(manifestItem).exists();
    }
    return false;
  }

  /**
   * Resolves the file name to an XHTML item and returns its one-based spine position via
   * getSpineIndexForHref, passing the item's full href.
   */
  public int getSpineIndexOf(String partOfPath) {
    int index = -1;
    ManifestItem item = findItemByFileName(partOfPath);
    String hrefWithoutHash = item.href;
    index = getSpineIndexForHref(hrefWithoutHash);
    return index;
  }

  public int getLastPosition() {
    return lastPosition;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Identity rests on metadata alone, so metaData must be non-null on this instance, here and in
   * hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    EpubContent that = (EpubContent) o;

    return metaData.equals(that.metaData);
  }



  /**
   * Reduces name to its last path segment, then matches hrefs that end with it either as given or
   * URL-encoded. For "Text/My Chapter.xhtml" the segment is "My Chapter.xhtml", and its encoded
   * form "My+Chapter.xhtml" is tried too. A name ending in '/' is kept whole.
   */
  public ManifestItem findItemByFileName(String name) {
    int indexOfSlash = name.lastIndexOf('/');
    if (indexOfSlash != -1) {
      indexOfSlash++; // skip past the slash
      if (indexOfSlash < name.length()) {
        name = name.substring(indexOfSlash, name.length());
      }
    }
    String encodedName = null;
    try {
      encodedName = URLEncoder.encode(name, "UTF-8");
    } catch (Exception e) {
      Timber.d(e);
    }
    ManifestItem item = null;
    int count = xhtmlItems.size();
    for (int i = 0; i < count && item == null; i++) {
      ManifestItem manifestItem = xhtmlItems.get(i);
      if (manifestItem.href.endsWith(name) ||
          encodedName != null && manifestItem.href.endsWith(encodedName)) {
        item = manifestItem;
      }
    }
    return item;
  }

  public int getTotalCharCount() {
    int totalCharcount = 0;
    for (Spine spine : spines) {
      totalCharcount += spine.getCharCount();
    }
    return totalCharcount;
  }

  /**
   * Cuts at the first '#', so "ch1.xhtml#s2" becomes "ch1.xhtml".
   */
  public String stripFragment(String path) {
    int indexOfHash = path.indexOf('#');
    if (indexOfHash != -1) {
      return path.substring(0, indexOfHash);
    }
    return path;
  }

  public ArrayList<ManifestItem> getXhtmlItems() {
    return xhtmlItems;
  }

  @Override
  public int hashCode() {
    return metaData.hashCode();
  }

  public static final Creator<EpubContent> CREATOR = new Creator<EpubContent>() {
    public EpubContent createFromParcel(Parcel source) {
      return new EpubContent(source);
    }

    public EpubContent[] newArray(int size) {
      return new EpubContent[size];
    }
  };

  /**
   * Percent-decodes before joining with baseDir, so "My%20Ch.xhtml" resolves to the file named "My
   * Ch.xhtml".
   */
  public String getResolvedPath(String relativePath) {
    return resolvePath(decodeUrl(relativePath));
  }

  /**
   * Zero is not positive here, so the first index gives false.
   */
  public boolean hasPositiveIndex(int index) {
    return index > 0;
  }

  /**
   * "ch1.xhtml#s2" gives "s2", and "ch1.xhtml#" gives an empty string. A URL without '#' gives
   * null.
   */
  public String getFragment(String url) {
    int fragementIndex = url.indexOf('#');
    String fragment = null;
    if (fragementIndex != -1) {
      fragment = url.substring(fragementIndex + 1, url.length());
    }
    return fragment;
  }

  public boolean hasFonts() {
    return fontItems != null && !fontItems.isEmpty();
  }

  /**
   * The item's properties value is used as the id of its media overlay, and the SMIL file for that
   * id is parsed and tagged with the overlay item. Returns null when no overlay matches, the file
   * is missing or parsing fails.
   */
  public SpineCollection loadChapterDocument(ManifestItem item) {
    SpineCollection spineCollection = null;
    ManifestItem overlay = findManifestItem(item.properties);
    if (overlay != null) {
      File smilFile = getItemFile(baseDir, overlay.id);
      if (smilFile != null && smilFile.exists()) {
        try {
          spineCollection = SmilParser.parseSmil(new FileInputStream(smilFile));
          spineCollection.manifestItem = overlay;
        } catch (XmlPullParserException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return spineCollection;
  }

  /**
   * Checks only the upper bound, so negative indexes pass.
   */
  public boolean hasXhtmlAt(int index) {
    return index < xhtmlItems.size();
  }

  /**
   * Index 1 with three spines gives true, and index 2 gives false.
   */
  public boolean hasNextSpine(int index) {
    return (index + 1) < spines.size();
  }

  public String getBookAuthor() {
    return metaData.getAuthor();
  }

  public boolean hasOverlays() {
    return overlayItems != null && !overlayItems.isEmpty();
  }

  public String getBookLanguage() {
    return metaData.source;
  }

  /**
   * Looks at the item for spine 0. It counts as a cover if its id says so, or if the first cover
   * guide's href ends its resolved absolute path.
   */
  public boolean isStartPageCover() {
    boolean isCover = false;
    ManifestItem manifestItem = getManifestItemAt(0);
    if (manifestItem != null) {
      File entryFile = getFileForItem(manifestItem);
      if (manifestItem.isCover() || matchesGuide(entryFile.getAbsolutePath())) {
        isCover = true;
      }
    }
    return isCover;
  }

  /**
   * Turns a global character offset into one within the given spine by subtracting the counts of
   * all earlier spines. With counts 100 and 200, global 250 in spine 1 becomes 150, the inverse of
   * getGlobalCharOffset. The first log line is gated by the feature flag and the second is not.
   */
  public int getCharOffsetInSpine(int spineIndex, int char_offset) {
    int charOffsetNew = char_offset;
    if (FeatureFlags.isEnabled()) {
      Timber.d("getCharOffsetInSpine: index:" + spineIndex + ", char:" + char_offset);
    }
    for (int i = 0; i < spineIndex; i++) {
      charOffsetNew -= spines.get(i).getCharCount();
    }
    Timber.d("totalCharCount: %s", charOffsetNew);
    return charOffsetNew;
  }

  public boolean isFixedLayoutBook() {
    return metaData != null ? metaData.isFixedLayout() : false;
  }

  /**
   * Sums the counts of the spines before spineIndex and adds charOffset. Spine 1 at offset 150,
   * with counts 100 and 200, gives 250.
   */
  public int getGlobalCharOffset(int spineIndex, int charOffset) {
    int totalCharCount = 0;
    for (int i = 0; i < spineIndex; i++) {
      totalCharCount += spines.get(i).getCharCount();
    }
    totalCharCount += charOffset;
    return totalCharCount;
  }

  /**
   * An enabled feature flag forces left-to-right regardless of the parsed direction.
   */
  public boolean isRtlDirection() {
    return FeatureFlags.isEnabled() ? false : rightToLeft;
  }

  /**
   * filePath is read only on the first call after construction or refresh, so a later change to
   * filePath needs refresh to take effect.
   */
  public File getBookFile() {
    if (cachedRootFile == null) {
      cachedRootFile = new File(filePath);
    }
    return cachedRootFile;
  }

  /**
   * True only for preview content holding at least one XHTML item and one image item. Full content
   * gives false.
   */
  public boolean isCompleteBook() {
    if (partial) {
      if (xhtmlItems != null && !xhtmlItems.isEmpty()) {
        if (imageItems != null && !imageItems.isEmpty()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Tries baseDir/href first, then baseDir/OEBPS/href. The second path is returned whether or not
   * it exists, so callers still check existence.
   */
  public File getFileForItem(ManifestItem manifestItem) {
    String path = getResolvedPath(manifestItem.href);
    File file = new File(path);
    if (!file.exists()) {
      String withTypicalEpubOpsFolder = getResolvedPath("OEBPS/" + manifestItem.href);
      file = new File(withTypicalEpubOpsFolder);
    }
    return file;
  }

  /**
   * Paginates only a reflowable book, and only with settings present, percentage page count
   * enabled and a stored position above zero.
   */
  public boolean shouldPaginate(ReaderSettings settings) {
    boolean paginate = settings != null && !this.isFixedLayoutBook() && settings
        .getShowPageCountInPercentage() && this.getLastPosition() > 0;

    return paginate;
  }

  /**
   * The title is the start progress of the spine holding the nav point's chapter, as set by
   * updateSpineProgress, formatted as a percentage. Returns null when the chapter maps to no
   * spine.
   */
  public String getNavPointTitle(NavPoint navPoint) {
    String title = null;
    String chapterHref = stripFragment(navPoint.href);
    int spineIndex = getSpineIndexForPath(chapterHref);
    if (spineIndex != -1) {
      double progress = spines.get(spineIndex).getProgress();
      title = ReadingProgressKt.formatPercent(progress);
    }
    return title;
  }

  /**
   * forceLoaded makes every index available. Otherwise the index must be within the spine list and
   * the spine must be marked selected.
   */
  public boolean isSpineAvailable(int spineIndex) {
    return forceLoaded
        || spineIndex != -1
        && spineIndex < spines.size()
        && spines.get(spineIndex).selected;
  }

  public boolean isLoaded() {
    return this.xhtmlItems != null && this.metaData != null;
  }

  public String getBookId() {
    return metaData != null ? metaData.getDescription() : "";
  }

  /**
   * Returns the first spine whose non-empty file name without extension is a suffix of
   * partialHref. A spine named "ch1" matches both "text/ch1" and "xch1".
   */
  public int getSpineIndexEndingWith(String partialHref) {
    int index = -1;
    if (spines != null) {
      final int count = spines.size();
      for (int i = 0; i < count && index == -1; i++) {
        Spine spine = spines.get(i);
        String edpubPartAttrAppendix = spine.getFileNameWithoutExtension();
        if (!TextUtils.isEmpty(edpubPartAttrAppendix)) {
          if (partialHref.endsWith(edpubPartAttrAppendix)) {
            index = i;
          }
        }
      }
    }
    return index;
  }

  /**
   * The write order must match the parcel constructor field for field. partial, forceLoaded,
   * fallbackItems and the cached file are not written, so a copy read back has them at false or
   * null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.metaData, flags);
    dest.writeTypedList(xhtmlItems);
    dest.writeTypedList(overlayItems);
    dest.writeTypedList(audioItems);
    dest.writeTypedList(imageItems);
    dest.writeParcelable(this.tocItem, flags);
    dest.writeTypedList(fontItems);
    dest.writeTypedList(spines);
    dest.writeString(this.baseDir);
    dest.writeString(this.opfPath);
    dest.writeParcelable(this.tableOfContent, flags);
    dest.writeTypedList(guides);
    dest.writeString(this.pageHint);
    dest.writeString(this.filePath);
    dest.writeByte(this.rightToLeft ? (byte) 1 : (byte) 0);
    dest.writeInt(this.lastPosition);
    dest.writeString(this.position);
  }

  protected EpubContent(Parcel in) {
    this.metaData = in.readParcelable(MetaData.class.getClassLoader());
    this.xhtmlItems = in.createTypedArrayList(ManifestItem.CREATOR);
    this.overlayItems = in.createTypedArrayList(ManifestItem.CREATOR);
    this.audioItems = in.createTypedArrayList(ManifestItem.CREATOR);
    this.imageItems = in.createTypedArrayList(ManifestItem.CREATOR);
    this.tocItem = in.readParcelable(ManifestItem.class.getClassLoader());
    this.fontItems = in.createTypedArrayList(ManifestItem.CREATOR);
    this.spines = in.createTypedArrayList(Spine.CREATOR);
    this.baseDir = in.readString();
    this.opfPath = in.readString();
    this.tableOfContent = in.readParcelable(TableOfContent.class.getClassLoader());
    this.guides = in.createTypedArrayList(Guide.CREATOR);
    this.pageHint = in.readString();
    this.filePath = in.readString();
    this.rightToLeft = in.readByte() != 0;
    this.lastPosition = in.readInt();
    this.position = in.readString();
  }

  /**
   * Once the file name resolves to an XHTML item, tries looser matches in turn. First a spine
   * idref equal to the item id, then a spine name ending the item's base name, then one ending the
   * item id, then idref equality without the empty check. Returns -1 if the name matches no item
   * or no step succeeds.
   */
  public int getSpineIndexForPath(String partOfPath) {
    int spineIndex = -1;
    String fileName = partOfPath;
    ManifestItem manifestItem = findItemByFileName(fileName);
    if (manifestItem != null) {
      String fileNameWithoutExtension = manifestItem.getBaseName();
      spineIndex = getSpineIndexById(manifestItem.id);
      if (spineIndex == -1) {
        spineIndex = getSpineIndexEndingWith(fileNameWithoutExtension);
      }
      if (spineIndex == -1) {
        spineIndex = getSpineIndexEndingWith(manifestItem.id);
      }
      if (spineIndex == -1) {
        spineIndex = getSpineIndexByRef(manifestItem.id);
      }
    }
    return spineIndex;
  }

  /**
   * Loads the NCX once and caches it; a failed load leaves the cache null, so a later call tries
   * again. The file is sought under baseDir, then under OEBPS. It is read with readFileText rather
   * than decrypted with the book file as the nav document is.
   */
  public TableOfContent loadTableOfContent(EncryptedEpubReader reader) {
    if (tableOfContent == null && tocItem != null) {
      File tocFile = new File(baseDir, tocItem.href);
      if (!tocFile.exists()) {
        tocFile = new File(baseDir, "OEBPS/" + tocItem.href);
      }
      if (tocFile.exists()) {
        try {
          String readString = reader.readFileText(tocFile);
          if (readString != null) {
            tableOfContent = NcxParser
                .parseToc(new ByteArrayInputStream(readString.getBytes(Charset.defaultCharset())));
          }
        } catch (Exception e) {
          Timber.d(e);
        }
      } else {
        Timber.w("toc file not found");
      }
    }
    return tableOfContent;
  }

  /**
   * Spines with an empty idref are skipped, and id must be non-null.
   */
  public int getSpineIndexById(String id) {
    int index = -1;
    if (spines != null) {
      final int count = spines.size();
      for (int i = 0; i < count && index == -1; i++) {
        String attr = spines.get(i).idRef;
        if (!TextUtils.isEmpty(attr) && id.equals(attr)) {
          index = i;
        }
      }
    }
    return index;
  }

  /**
   * Works like getSpineIndexById but does not skip empty idrefs. A null idRef argument throws.
   */
  public int getSpineIndexByRef(String idRef) {
    int index = -1;
    if (spines != null) {
      final int count = spines.size();
      for (int i = 0; i < count && index == -1; i++) {
        if (idRef.equals(spines.get(i).idRef)) {
          index = i;
        }
      }
    }
    return index;
  }
}
