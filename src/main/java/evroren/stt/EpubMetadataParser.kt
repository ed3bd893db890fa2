/*
 * Reads a JSON metadata file and copies per-file character counts onto the spine entries of parsed
 * EPUB content. accept parses the file with Gson and then walks every spine. Each spine is
 * resolved to a manifest item, and then to a file-stat entry by matching file names. When every
 * non-PDF spine resolves, the summed count becomes the content's last position and accept reports
 * success.
 */
package evroren.stt

import app.audio.data.UserIdentity
import android.content.Context
import com.google.gson.Gson
import com.teltelix.epub.parser.EpubFileCallback
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.ManifestItem
import com.teltelix.epub.parser.model.Spine
import com.galdemex.evroren.stt.FileStatMetadata
import com.galdemex.evroren.stt.GaldemexEpubMetadata
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject

class EpubMetadataParser @Inject constructor(
  private val context: Context,
  private val gson: Gson,
  private val accountInfo: UserIdentity
) : EpubFileCallback {
  /**
   * Each accept call replaces this value, even with null, so it always reflects only the most
   * recent metadata file.
   */
  private var cachedMetadata: GaldemexEpubMetadata? = null

  private fun findManifestItem(
    spine: Spine,
    epubContent: EpubContent
  ): ManifestItem? {
    // An xhtml item with the spine's idRef wins. Otherwise a fallback item with that id is
    // returned only when its own fallback is set. The result is null when fallbackItems is null or
    // nothing matches.
    val xhtmItem = epubContent.xhtmlItems.firstOrNull {
      it.id == spine.idRef
    }

    return xhtmItem ?: run {
      val fallbackItems = epubContent.fallbackItems ?: return@run xhtmItem
      fallbackItems.firstOrNull {
        it.id == spine.idRef
      }?.let { pdfItem ->
        if (pdfItem != null && pdfItem.fallback != null) {
          pdfItem
        } else {
          xhtmItem
        }
      }
    }
  }

  private fun findFileStat(
    xhtmItem: ManifestItem,
    fileStats: Array<FileStatMetadata>
  ): FileStatMetadata? {
    // Only the last path segment of fileName is compared, with the last path segment of href, and
    // the first match wins. For example, "text/ch1.xhtml" matches href "OEBPS/ch1.xhtml".
    return fileStats.firstOrNull { fileStat ->
      xhtmItem.href.substringAfterLast("/") == fileStat.fileName.substringAfterLast("/")
    }
  }

  private fun applyCharCounts(
    galdemexEpubMetadata: GaldemexEpubMetadata,
    epubContent: EpubContent
  ): Boolean {
    // Without fileStats no count can be applied, so the content is left untouched and false is
    // returned.
    val fileStats = galdemexEpubMetadata.fileStats ?: return false
    var totalTextLength = 0L
    var metadataIsValid = true

    // An unresolved or unmatched spine marks the result invalid, but the loop continues. Matched
    // spines therefore still get charCount written even when false is returned. PDF items are
    // skipped and neither add to the total nor invalidate it.
    epubContent.spines.forEach { spine ->
      val spineXhtmItem = findManifestItem(spine, epubContent)
      if (spineXhtmItem == null) {
        Timber.w("spine xhtml item was not found")
        metadataIsValid = false
        return@forEach
      }
      if (spineXhtmItem.isPdf) {
        Timber.d("skip pdf file")
        return@forEach
      }
      val fileStat = findFileStat(spineXhtmItem, fileStats)
      if (fileStat != null) {
        totalTextLength += fileStat.charCount
        spine.charCount = fileStat.charCount.toInt()
      } else {
        Timber.w("fileStats was not found in epubs xhtml items")
        metadataIsValid = false
      }
    }
    // lastPosition is set only when every non-PDF spine matched. For example, counts of 1200 and
    // 800 give 2000.
    if (metadataIsValid) {
      epubContent.lastPosition = totalTextLength.toInt()
      Timber.d("total char count %d", epubContent.lastPosition)
    }
    return metadataIsValid
  }

  private fun readMetadata(metadataFile: File): GaldemexEpubMetadata? {
    return try {
      // Any failure while opening, reading or parsing the file is logged and yields null, which
      // makes accept return false.
      gson.fromJson(
        FileInputStream(metadataFile).bufferedReader().use { it.readText() }, GaldemexEpubMetadata::class.java
      )
    } catch (e: Exception) {
      Timber.d(e)
      null
    }
  }

  override fun accept(epubContent: EpubContent, metadataFile: File): Boolean {
    cachedMetadata = readMetadata(metadataFile)

    // The null check short-circuits, so char counts are applied only to metadata that parsed.
    return (cachedMetadata != null
        && applyCharCounts(cachedMetadata!!, epubContent))
  }
}
