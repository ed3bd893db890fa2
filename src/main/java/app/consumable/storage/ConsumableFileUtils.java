/*
 * Builds the on-device paths for downloaded book data and deletes that data. Every path is rooted
 * at the app's internal files directory from context.getFilesDir(). Ebook files sit as
 * <legacyId>.stb in "abooks", chapter lists as <audioId>.json in "abooks_chapters", images under
 * "abooks/images", and stt mapping JSON in "stt-mapping". The delete methods resolve their targets
 * through the same path helpers, so changing a helper moves both where a file is written and where
 * it is removed. The OfflineBooksSettings argument is passed along but no shown path depends on
 * it.
 */
package app.consumable.storage;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.galdemex.base.models.consumable.Consumable;
import com.galdemex.base.models.download.ConsumableDownloadId;

import app.books.BookRepository;
import download.settings.OfflineBooksSettings;
import download.success.ConsumableDownloadManager;
import timber.log.Timber;

import java.io.File;
import java.io.FilenameFilter;

public class ConsumableFileUtils {

  /**
   * These filters match only on the name suffix, and the match is case-sensitive, so "book.STB" is
   * not listed. The directory argument is ignored.
   */
  private static final FilenameFilter stbFilter = (file, s) -> isStbFile(file, s);
  static final FilenameFilter epubFilter = (file, s) -> isEpubFile(file, s);
  private static final FilenameFilter jpgFilter = (file, s) -> isJpgFile(file, s);

  /**
   * The repository entry keyed by the legacy id is removed whether or not any file delete
   * succeeded, because File.delete reports failure with false and does not throw.
   */
  public static void deleteConsumable(
      Context context,
      Consumable consumable,
      boolean event,
      OfflineBooksSettings offlineBooksSettings,
      BookRepository bookRepository) {
    deleteConsumableFiles(context, consumable, offlineBooksSettings);
    bookRepository.deleteBookById(consumable.getIds().getLegacyId());
  }

  public static void deleteConsumableFiles(
      Context context, Consumable consumable, OfflineBooksSettings offlineBooksSettings) {
    // File.delete also returns false when the .stb file never existed, so this warning also
    // appears for books that were never downloaded.
    if (!getStbFile(context, consumable.getIds().getLegacyId(), offlineBooksSettings).delete()) {
      Timber.w("file was not deleted");
    }

    // The non-empty check keeps the path from becoming "abooks_chapters/.json". The success marker
    // derived from the chapter file is removed before the chapter file itself, and it may be null.
    if (consumable.hasAudio() && !consumable.getAudioFormatIds().getId().isEmpty()) {
      File chapterJsonFile =
          getChapterJsonFile(context, consumable.getAudioFormatIds().getId(), offlineBooksSettings);
      File successFile = ConsumableDownloadManager.successFileOf(chapterJsonFile);
      if (successFile != null) {
        successFile.delete();
      }
      chapterJsonFile.delete();
    }
  }

  /**
   * Deletes .stb files in "abooks" under each external files dir, each external cache dir and the
   * internal files dir. It then empties the chapter directory and removes the whole images tree.
   * Every delete result is discarded.
   */
  public static void clearAll(Context context, OfflineBooksSettings offlineBooksSettings) {
    // ContextCompat can return null entries for storage that is not available, and listFiles
    // returns null when "abooks" is absent, so both checks prevent a NullPointerException.
    for (File dir : ContextCompat.getExternalFilesDirs(context, null)) {
      if (dir != null) {
        final File[] stbFiles = getAbooksDirIn(dir).listFiles(stbFilter);

        if (stbFiles != null) {
          for (File file : stbFiles) {
            file.delete();
          }
        }
      }
    }

    for (File dir : ContextCompat.getExternalCacheDirs(context)) {
      if (dir != null) {
        final File[] stbFiles = getAbooksDirIn(dir).listFiles(stbFilter);

        if (stbFiles != null) {
          for (File file : stbFiles) {
            file.delete();
          }
        }
      }
    }

    File appFilesDirIn = context.getFilesDir();

    if (appFilesDirIn != null) {
      File[] files = getAbooksDirIn(appFilesDirIn).listFiles(stbFilter);

      if (files != null) {
        for (File file : files) {
          file.delete();
        }
      }
    }

    // getAppFilesDir returns the same context.getFilesDir() as the pass above, so this loop only
    // meets files the first pass could not delete.
    File appFilesDir = getAppFilesDir(context);

    if (appFilesDir != null) {
      File[] files = getAbooksDirIn(appFilesDir).listFiles(stbFilter);

      if (files != null) {
        for (File file : files) {
          file.delete();
        }
      }
    }

    File chaptersDir = getChaptersDir(context, offlineBooksSettings);

    // Only one level is emptied. A non-empty subdirectory would refuse File.delete, and then the
    // final delete of chaptersDir fails as well.
    if (chaptersDir.isDirectory()) {
      File[] files = chaptersDir.listFiles();
      if (files != null) {
        for (File file : files) {
          file.delete();
        }
      }

      chaptersDir.delete();
    }
    deleteRecursively(getImagesDir(context, offlineBooksSettings));
  }

  /**
   * Empties the resolved folder one level deep and then removes it. Only successful deletes are
   * logged.
   */
  public static void deleteBookFolder(
      Context context, int legacyId, String bookUrl, OfflineBooksSettings offlineBooksSettings) {
    final File bookFolder = getBookFolder(context, legacyId, bookUrl, offlineBooksSettings);
    final File[] files = bookFolder.listFiles();

    if (files != null) {
      for (File file : files) {
        if (file.delete()) {
          Timber.d("deleted: %s", file.getAbsolutePath());
        }
      }
    }
    bookFolder.delete();
  }

  public static void removeDownload(int bookId, ConsumableDownloadId id, BrameNix brameNix) {
    brameNix.removeEpub(bookId, id);
  }

  /**
   * Deletes children before their parent because File.delete refuses a directory that still has
   * entries. A path that does not exist takes the else branch, where delete returns false and
   * nothing is logged.
   */
  public static void deleteRecursively(File f) {
    if (f.isDirectory()) {
      File[] files = f.listFiles();
      if (files != null && files.length > 0) {
        for (File file : files) {
          deleteRecursively(file);
        }
      }

      if (f.delete()) {
        Timber.d("Directory deleted %s", f.getAbsolutePath());
      }
    } else {
      if (f.delete()) {
        Timber.d("Directory deleted %s", f.getAbsolutePath());
      }
    }
  }

  public static File getChaptersDir(Context context, OfflineBooksSettings offlineBooksSettings) {
    File baseFilesDir = getBaseFilesDir(context);
    return getChaptersDirIn(baseFilesDir);
  }

  private static File getChaptersDirIn(File baseFilesDir) {
    return new File(baseFilesDir, "abooks_chapters");
  }

  public static File getChapterJsonFile(
      Context context, String abooksUid, OfflineBooksSettings offlineBooksSettings) {
    // For abooksUid "a1b2" the result is <filesDir>/abooks_chapters/a1b2.json.
    return new File(getChaptersDir(context, offlineBooksSettings), abooksUid + ".json");
  }

  public static File getAbooksDir(Context context, OfflineBooksSettings offlineBooksSettings) {
    File baseFilesDir = getBaseFilesDir(context);
    // Logs the base path on every call, including each call made through getStbFile and
    // getImagesDir.
    Timber.d(baseFilesDir.getAbsolutePath());
    return getAbooksDirIn(baseFilesDir);
  }

  private static File getAbooksDirIn(File baseFilesDir) {
    return new File(baseFilesDir, "abooks");
  }

  public static File getStbFile(
      Context context, int legacyId, OfflineBooksSettings offlineBooksSettings) {
    // For legacyId 42 the result is <filesDir>/abooks/42.stb.
    return new File(getAbooksDir(context, offlineBooksSettings), legacyId + ".stb");
  }

  /**
   * Uses images/<bookId> only when it holds exactly one .jpg of non-zero size. Otherwise it
   * returns images/<bookUrl> without checking that it exists. For bookId 42, a single 0-byte .jpg,
   * two .jpg files or no folder at all each fall back to bookUrl.
   */
  public static File getBookFolder(
      Context context, int bookId, String bookUrl, OfflineBooksSettings offlineBooksSettings) {
    final File imagesDir = getImagesDir(context, offlineBooksSettings);
    final File bookFolderDir = new File(imagesDir, Integer.toString(bookId));
    final File[] files = bookFolderDir.listFiles(jpgFilter);

    if (files != null && files.length == 1) {
      // Holds index 0, the single matched file.
      final int length = 0;

      if (files[length].length() > 0) {
        return bookFolderDir;
      }
    }

    return new File(imagesDir, bookUrl);
  }

  public static File getImagesDir(Context context, OfflineBooksSettings offlineBooksSettings) {
    return new File(getAbooksDir(context, offlineBooksSettings), "images");
  }

  public static File getAudioSeekbarSettingsFile(
      Context context, OfflineBooksSettings offlineBooksSettings) {
    File baseFilesDir = getBaseFilesDir(context);
    return new File(baseFilesDir, "audio_seekbar_settings.json");
  }

  public static File getEbooksDir(Context context, OfflineBooksSettings offlineBooksSettings) {
    File baseFilesDir = getAppFilesDir(context);
    return new File(baseFilesDir, "ebooks");
  }

  public static File getBaseFilesDir(Context context) {
    return getAppFilesDir(context);
  }

  public static File getAppFilesDir(Context context) {
    return context.getFilesDir();
  }

  public static File getSttMappingDir(Context context, OfflineBooksSettings offlineBooksSettings) {
    File baseFilesDir = getBaseFilesDir(context);
    return new File(baseFilesDir, "stt-mapping");
  }

  // prefers the book id file, falls back to the consumable id
  public static File getSttMappingFile(
      Context context,
      int bookId,
      String consumableId,
      OfflineBooksSettings offlineBooksSettings) {
    File sttMappingDir = getSttMappingDir(context, offlineBooksSettings);
    File f;

    // Traced cases: bookId 7 with "c1" returns 7.json if that is a non-empty file, else c1.json.
    // bookId 0 with "c1" goes straight to c1.json. An empty consumableId always returns
    // <bookId>.json, even when that file is missing.
    if (consumableId.isEmpty() || bookId > 0) {
      // trying first to use id
      f = new File(sttMappingDir, bookId + ".json");

      if (consumableId.isEmpty() || (f.isFile() && f.length() > 0)) {
        return f;
      }
    }

    // trying consumableId
    return new File(sttMappingDir, consumableId + ".json");
  }

  private static boolean isStbFile(File file, String name) {
    return name.endsWith(".stb");
  }

  private static boolean isEpubFile(File file, String name) {
    return name.endsWith(".epub");
  }

  private static boolean isJpgFile(File file, String name) {
    return name.endsWith(".jpg");
  }
}
