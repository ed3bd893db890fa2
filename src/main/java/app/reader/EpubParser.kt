/*
 * Parses an EPUB file into an EpubContent and publishes the progress and outcome as
 * BookParseResult values. parse() is the entry point: it decides whether an earlier parse of the
 * same book can be reused, and otherwise launches createParseFlow in the caller's scope.
 * createParseFlow picks the source file and the decryption mode, then runs openEpub on
 * Dispatchers.Default, emitting Loading, Success or Failed. Results go through the shared _results
 * flow, so later collectors of the same book join the running parse. currentInput and parseJob
 * hold the book being parsed, and a failed parse clears currentInput so the next request starts a
 * fresh parse.
 */
package app.reader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import config.FeatureFlags
import app.imaging.DebugLog
import app.imaging.ReaderAssets
import app.storage.EncryptedEpubReader
import app.storage.EpubExtractor
import app.storage.ExtractionListener
import app.storage.FileStorage
import app.storage.OptionalString
import com.teltelix.epub.parser.EpubFileCallback
import com.teltelix.epub.parser.FileUtils
import com.teltelix.epub.parser.OpfParser
import com.teltelix.epub.parser.ViewportParser
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.parser.model.ResourceEntry
import com.teltelix.epub.parser.model.Spine
import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.model.BookPosition
import com.teltelix.epub.reader.model.EpubInput
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class EpubParser @Inject constructor(
  private val metadataParser: EpubFileCallback,
  private val context: Context,
  private val epubDecryption: FileStorage,
) {
  /**
   * Deletes the source epub and its ".enc" tag only outside debug and demo builds, and only when
   * the input asks for it; a failed delete is just logged.
   */
  @Suppress("BlockingMethodInNonBlockingContext")
  private suspend fun deleteEpubIfSet(
    epubInput: EpubInput,
    fileSize: Long,
    epubFile: File,
    decryptFileTag: File?,
  ) {
    withContext(Dispatchers.IO) {
      if (!FeatureFlags.isDebug() && !FeatureFlags.isDemoSite()
        && epubInput.isDeleteEpubWhenDoneParsing
      ) {
        if (epubFile.delete()) {
          Timber.d("epub deleted")
        } else {
          Timber.d("epub not deleted")
        }
        decryptFileTag?.delete()
      }
    }
  }

  /**
   * Removes the whole output directory so a failed parse leaves no partly extracted files behind.
   */
  private suspend fun onParsingOfEpubFailed(epubInput: EpubInput) {
    withContext(Dispatchers.IO) {
      val outputDirectory = File(epubInput.outputPath)
      if (outputDirectory.isDirectory) {
        Timber.d("parsing failed - remove output files")
        FileUtils.deleteRecursively(outputDirectory)
      }
    }
  }

  /**
   * Returns null on any exception. Before that it deletes the source file (outside debug and demo
   * builds, and only if it was non-empty) and the directory named by info.name. An empty spine
   * list also ends here, because spines[0] throws.
   */
  private fun openEpub(
    context: Context,
    progressListener: ExtractionListener,
    info: ResourceEntry,
    metadataParser: EpubFileCallback?,
  ): EpubContent? {
    val fileLength = info.file.length()
    var epub: EpubContent? = null

    try {
      val epubReader =
        EncryptedEpubReader(
          info.name,
          info.file,
          EncryptedEpubReader.createCipherFactory(context, epubDecryption),
          info.isEnabled,
        )
      val epubExtractor = EpubExtractor(epubReader)

      DebugLog.logDebug(EpubContent.TAG, "do open")

      // The value is true when the extractor reports the book as already parsed, and both font
      // decryption and writing the parse result depend on it.
      val isAlreadyParsed =
        epubExtractor.parse(
          info.file,
          progressListener,
          info.resource,
          context,
          epubDecryption,
        )
      DebugLog.logDebug(EpubContent.TAG, "done opening")

      val inputStream = epubExtractor.opfStream
      if (inputStream != null) {
        DebugLog.logDebug(EpubContent.TAG, "parse opf")
        epub = OpfParser.parseOpf(inputStream, info.isEnabled)
        if (!isAlreadyParsed && epub != null) {
          epubExtractor.decryptFonts(epub.bookId, epubReader)
        }
        DebugLog.logDebug(EpubContent.TAG, "done parsing opf")
        epub.opfPath = epubExtractor.rootDirectory
        epub.baseDir = epubExtractor.basePath
        if (metadataParser != null) {
          epub.position = epubExtractor.metadataPath
        }
        epub.filePath = info.file.absolutePath
        // When isEnabled is set, the book returns right after its paths are set, skipping the
        // table of contents, char counts, the lastPosition default and the spine-file check.
        if (info.isEnabled) {
          return epub
        }
        val spines = epub.spines
        if (spines != null) {
          epub.loadTableOfContent(epubReader)
          val firstSpine = spines[0]

          // The first spine file is read to find a viewport size when the book is not fixed layout
          // and every xhtml item is a spine, or when the first spine is a page spread.
          if ((!epub.isFixedLayoutBook && spines.size == epub.xhtmlItems.size)
            || firstSpine.isPageSpread
          ) {
            DebugLog.logDebug(EpubContent.TAG, "extra check for fixed format")
            val spineFile = Spine.getFile(epub, firstSpine)
            if (spineFile != null && spineFile.isFile && spineFile.length() > 0) {
              val spineString = epubReader.decryptToString(info.file, spineFile)
              spineString
                .toByteArray()
                .inputStream()
                .run {
                  val dimensions = ViewportParser.parseViewport(this)
                  // The size is applied only if the first dimension is positive, so a missing
                  // viewport keeps the book's own dimensions.
                  if (dimensions[0] > 0) {
                    epub.setDimensions(dimensions)
                  }
                  if (!info.isReady) {
                    firstSpine.charCount = Spine.parseCharCount(spineString)
                  }
                  close()
                }
            }
          }
        }
        // A metadata file may supply the char counts; if the callback does not accept it, or no
        // metadata applies, they are computed from the spines.
        if (info.isReady && epubExtractor.metadataPath != null && metadataParser != null) {
          if (!metadataParser.accept(epub, File(epubExtractor.metadataPath as String))) {
            Spine.loadCharCounts(epub, epubReader)
          }
        } else {
          Spine.loadCharCounts(epub, epubReader)
        }
      }
      // A book with no saved position starts at its total char count. For example, lastPosition 0
      // and totalCharCount 5000 give 5000.
      if (epub != null && epub.lastPosition == 0) {
        epub.lastPosition = epub.totalCharCount
      }
      if (!isAlreadyParsed && epubExtractor.isParsingRequired(epub)) {
        epubExtractor.writeParseResult(context)
      }
      // Throwing here reuses the catch block, so a book whose first spine is missing is cleaned up
      // and returned as null.
      if (epub != null && !epub.hasSpineFile(0)) {
        throw IOException("spines can't be opened, file path is not pointing to a valid File")
      }
    } catch (e: Exception) {
      Timber.d(e)
      // remove broken epub file
      if (!FeatureFlags.isDebug() && !FeatureFlags.isDemoSite() && fileLength > 0) {
        info.file.delete()
        Timber.w("deleted epub")
      }
      FileUtils.deleteRecursively(File(info.name))
      Timber.w("deleted output files")
      return null
    }
    return epub
  }

  // only parse if a book position is set
  private fun hasBookPosition(epubInput: EpubInput): Boolean {
    return epubInput.bookPosition != null
  }

  // compares the consumable id with the one of the current input
  private fun isSameBook(epubInput: EpubInput): Boolean {
    Timber.d("isSameBook: %s - %s", epubInput.consumableId, currentInput?.consumableId)
    return currentInput != null && epubInput.consumableId == currentInput?.consumableId
  }

  @Suppress("TooGenericExceptionCaught")
  private suspend fun createParseFlow(
    context: Context,
    epubInput: EpubInput,
    bookPosition: BookPosition,
  ): Flow<BookParseResult> =
    channelFlow<BookParseResult> {

      /**
       * helper var for cancelling parsing
       */
      var isCancelled = false

      // reports extraction progress to the channel
      val progressListener = object : ExtractionListener {
        // trySend is used because the extractor calls this without suspending.
        override fun onProgress(totalFiles: Long, currentFile: Double) {
          trySend(
            BookParseResult.Loading(
              epubInput,
              bookPosition,
              totalFiles,
              currentFile.toInt(),
            ),
          )
        }

        // Completion is reported as a Loading value with the zip size as the total and 100 as the
        // current file.
        override fun onComplete(zipFileSize: Long) {
          trySend(
            BookParseResult.Loading(
              epubInput,
              bookPosition,
              zipFileSize,
              100,
            ),
          )
        }

        // Extraction stops once the channel is closed (via awaitClose) or the producer coroutine
        // is no longer active.
        override fun isCancelled(): Boolean = isCancelled || !isActive
      }

      var file = epubInput.epubFilePath?.let {
        File(it).also { file ->
          Timber.d("size: %s", file.length())
        }
      }

      // This is a bit mask, not a Boolean: any non-zero value means the app is built as
      // debuggable.
      val isDebug = context.applicationInfo.flags and
        ApplicationInfo.FLAG_DEBUGGABLE

      var fromResource = false
      // Override file path if we load test epub
      if (FeatureFlags.isDemoSite() && FeatureFlags.useBundledBook()) {
        val hasValidEpub = file != null && file.exists() && file.length() != 0L

        // The bundled raw book is used only in debuggable builds when no usable file is given. An
        // IOException leaves file unchanged, yet the delete flag is still cleared.
        if (!hasValidEpub && isDebug != 0) {
          try {
            file = FileUtils.streamToFile(context.resources.openRawResource(R.raw.book))
            fromResource = true
          } catch (ioe: IOException) {
          }

          epubInput.isDeleteEpubWhenDoneParsing = false
        }
      }
      if (file == null) {
        // The failure is sent from a child coroutine, and channelFlow waits for children after the
        // early return, so it is still delivered.
        launch {
          val t = Throwable("Epub file is empty.")
          send(BookParseResult.Failed(epubInput, bookPosition, t))
        }
        return@channelFlow
      }
      val fileSize = file.length()
      var deviceId: String? = null
      var decryptFileTag: File? = null
      // A text-book decryption flag passes the device id directly. Otherwise a non-empty,
      // non-bundled file needs the book flag and a non-empty first line in the sibling ".enc" file
      // before the device id is passed.
      if (FeatureFlags.isFlagDecryptTextBook() && !fromResource) {
        deviceId = epubInput.deviceId
      } else if (fileSize <= 0 || !FeatureFlags.isFlagDecryptBook() || fromResource) {
        // nothing to do
      } else {
        decryptFileTag = File(file.absolutePath + ".enc")
        val firstLine = ReaderAssets.readFirstLine(decryptFileTag)
        if (!TextUtils.isEmpty(firstLine)) {
          deviceId = epubInput.deviceId
        } else {
          Timber.w("no decryption")
        }
      }

      val resource = ResourceEntry(
        file,
        epubInput.outputPath,
        false,
        bookPosition,
        OptionalString(deviceId),
        epubInput.isFetchTotalCharCountFromMetadataFile,
      )
      val parsedContent = openEpub(context, progressListener, resource, metadataParser)
      // A null result counts as a failure. Scripts and fonts are extracted only after a successful
      // load.
      if (parsedContent?.isLoaded == true) {
        ReaderAssets.extractScripts(context, parsedContent.baseDir)
        ReaderAssets.extractFonts(context)
        deleteEpubIfSet(epubInput, fileSize, file, decryptFileTag)
        val size = File(epubInput.outputPath).listFiles()?.size
        Timber.d("send success, extracted files: %s to %s", size, epubInput.outputPath)
        send(BookParseResult.Success(epubInput, bookPosition, parsedContent, emptyList()))
      } else {
        // Failed is sent before the output is removed, and the source is deleted only if the
        // collector has not cancelled.
        val t = Throwable("Can not parse epub.")
        send(BookParseResult.Failed(epubInput, bookPosition, t))
        onParsingOfEpubFailed(epubInput)
        if (isActive) {
          deleteEpubIfSet(epubInput, fileSize, file, decryptFileTag)
        }
      }
      // This keeps the flow open after the final result until the collector cancels, which then
      // flags the listener as cancelled.
      awaitClose {
        isCancelled = true
      }
    }.flowOn(Dispatchers.Default)

  fun clearCurrentInput() {
    currentInput = null
  }

  /**
   * With replay 1, a new collector gets the latest state. DROP_OLDEST with the extra buffer means
   * emit never suspends the parse job.
   */
  private val _results = MutableSharedFlow<BookParseResult>(
    replay = 1,
    extraBufferCapacity = 100,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  val results: SharedFlow<BookParseResult> =
    _results.asSharedFlow()

  /**
   * Identifies the book being or last parsed. It is cleared on failure so the same book is parsed
   * again next time.
   */
  private var currentInput: EpubInput? = null
  private var parseJob: Job? = null

  @Suppress("TooGenericExceptionCaught")
  fun parse(
    coroutineScope: CoroutineScope,
    epubInput: EpubInput?,
  ): Flow<BookParseResult> =
    flow {
      Timber.d("parseContent")
      // A null input or an input without a book position yields an empty flow.
      if (epubInput == null) {
        return@flow
      }
      if (!hasBookPosition(epubInput)) {
        return@flow
      }

      if (isSameBook(epubInput)) {
        // make sure parsing is or was completed
        val last = _results.first()
        if (last is BookParseResult.Success) {
          val outDir = File(epubInput.outputPath)
          // A finished parse is reused only while the source file is non-empty and the output
          // directory still holds files. If only the source is empty, it is parsed again with no
          // Failed value.
          if (currentInput != null && File(epubInput.epubFilePath).length() > 0
            && outDir.listFiles()?.isNotEmpty() == true
          ) {
            Timber.d("reuse parser flow")
            emitAll(results)
            return@flow
          }
          // An emptied output directory is reported as Failed, and then parsing starts again
          // below.
          if (outDir.listFiles()?.isEmpty() == true) {
            Timber.w(
              "parsing was completed but files must have been deleted: "
                + "is File: %s, files: %s",
              File(epubInput.epubFilePath).length() > 0,
              outDir.listFiles()?.size,
            )
            emit(
              BookParseResult.Failed(
                last.epubInput,
                last.bookPosition,
                Exception("parsing was completed but files must have been deleted"),
              ),
            )
          }
        } else if (last is BookParseResult.Loading) {
          Timber.d("reuse parser flow - not done")
          emitAll(results)
          return@flow
        }
      } else {
        // BookChanged is emitted only when the previous book had a consumable id.
        currentInput?.let {
          if (it.consumableId != null) {
            // current book differs from the requested one
            emit(BookParseResult.BookChanged(epubInput, epubInput.bookPosition))
          }
        }
      }
      currentInput = epubInput
      // Cancelling the old job makes the listener's `isCancelled` true at once, which the
      // extractor polls, so a running extraction stops.
      parseJob?.cancel()
      Timber.d("start parsing job")
      // The job runs in the caller's scope, so it keeps going when this flow's collector stops,
      // and other collectors read it through results.
      parseJob = coroutineScope.launch {
        createParseFlow(context, epubInput, epubInput.bookPosition)
          .collect { result ->
            Timber.d("%s", result)
            when {
              // A Success whose first spine file is missing is turned into Failed, and
              // currentInput is cleared.
              result is BookParseResult.Success && !result.epubContent.hasSpineFile(0) -> {
                currentInput = null
                _results.emit(
                  BookParseResult.Failed(
                    result.epubInput,
                    result.bookPosition,
                    Exception("spines file path is incorrect"),
                  ),
                )
              }
              result is BookParseResult.Failed -> {
                currentInput = null
                _results.emit(result)
              }
              else -> _results.emit(result)
            }
          }
      }
      // Clearing the replay cache stops the previous book's last result from reaching the new
      // collector. Because results never completes, collectors must cancel to stop.
      _results.resetReplayCache()
      emitAll(results)
    }
}
