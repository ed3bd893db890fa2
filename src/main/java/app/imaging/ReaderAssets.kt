package app.imaging

import android.content.Context
import android.graphics.Typeface
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.model.ReaderFonts
import java.io.File
import timber.log.Timber

/**
 * Files the reader needs beside a book: its scripts in the book's folder, its fonts in one folder
 * of the app, and the typefaces made from those fonts.
 */
object ReaderAssets {

  /** The first line of a text file, or null when it cannot be read. */
  @JvmStatic
  fun readFirstLine(file: File?): String? =
    try {
      file?.takeIf { it.exists() }?.bufferedReader()?.use { it.readLine() }
    } catch (e: Exception) {
      Timber.w(e)
      null
    }

  /** Writes js/reader.js and js/jquery.js into the book's folder, where the html loads them. */
  @JvmStatic
  fun extractScripts(context: Context, baseDir: String?) {
    if (baseDir == null) return
    val jsDir = File(baseDir, "js")
    copyRaw(context, R.raw.reader, File(jsDir, "reader.js"))
    copyRaw(context, R.raw.jquery, File(jsDir, "jquery.js"))
  }

  /** Writes the reader's fonts under the names the html's font faces point at. */
  @JvmStatic
  fun extractFonts(context: Context) {
    val dir = getFontDirectory(context)
    val names = ReaderFonts.getFontFileNames()
    val ids = ReaderFonts.getFontResourceIds()
    for (i in names.indices) {
      if (ids[i] != -1 && names[i].isNotEmpty()) {
        val target = File(dir, names[i])
        if (!target.exists()) copyRaw(context, ids[i], target)
      }
    }
  }

  @JvmStatic
  fun getFontDirectory(context: Context): File = File(context.filesDir, "reader_fonts")

  /** A typeface from a font resource, written once to the font folder under the given name. */
  @JvmStatic
  fun loadTypeface(context: Context, resId: Int, name: String): Typeface =
    try {
      val file = File(getFontDirectory(context), "$name.ttf")
      if (!file.exists()) copyRaw(context, resId, file)
      Typeface.createFromFile(file)
    } catch (e: Exception) {
      Timber.w(e, "could not load font %s", name)
      Typeface.DEFAULT
    }

  private fun copyRaw(context: Context, resId: Int, target: File) {
    try {
      target.parentFile?.mkdirs()
      context.resources.openRawResource(resId).use { input ->
        target.outputStream().use { input.copyTo(it) }
      }
    } catch (e: Exception) {
      Timber.w(e, "could not write %s", target)
    }
  }
}
