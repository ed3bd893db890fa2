/*
 * Locates an EPUB's structure files: the root file named by container.xml, the NCX, the OPF,
 * encryption.xml and a metadata JSON. parse either rescans an earlier unpacked copy, when the
 * marker written by writeParseResult is valid, or streams the archive through extractEntries,
 * handleEntry and processFile, which fill the shared path fields. The EncryptedEpubReader decides
 * what reaches disk. Without one, or with no output set, metadata entries are only parsed from the
 * stream, and with an encrypted one only metadata files are written. Callers then read the OPF
 * stream and base path, and may call decryptFonts.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import config.FeatureFlags;
import app.imaging.ReaderAssets;
import app.reader.prefs.PaginationStore;

import com.teltelix.epub.parser.ContainerParser;
import com.teltelix.epub.parser.EncryptedData;
import com.teltelix.epub.parser.EncryptionXmlParser;
import com.teltelix.epub.parser.EpubDeobfuscator;
import com.teltelix.epub.parser.FileUtils;
import com.teltelix.epub.parser.model.EpubContent;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.xmlpull.v1.XmlPullParserException;

import timber.log.Timber;

public class EpubExtractor {
	/**
	 * Gives progress as a percent of the archive's size on disk; bytesRead sums the lengths of
	 * written files, which are uncompressed, so the figure can exceed 100. Example: 500,000 bytes
	 * read of 2,000,000 gives 25.
	 */
	private static class ParseProgress {
		public double totalBytes;
		public double bytesRead;

		public ParseProgress(double totalBytes){
			this.totalBytes = totalBytes;
		}

		public double getPercent() {
			return bytesRead / totalBytes * 100f;
		}

		public void addBytesRead(long bytes) {
			bytesRead += bytes;
		}
	}

	/**
	 * Null with the no-argument constructor; then no marker file exists, getBasePath returns null
	 * and only metadata entries are parsed.
	 */
	private EncryptedEpubReader storage;

	private String rootFilePath = null;
	private String ncxPath;
	private String opfPath;
	/**
	 * Filled only when the OPF is not written to disk, so getOpfStream still has its bytes.
	 */
	private InputStream opfStream;
	private String encryptionPath;
	private String metadataPath;
	private boolean parsed = false;

	public EpubExtractor() {
		this(null);
	}

	public EpubExtractor(EncryptedEpubReader storage) {
		this.storage = storage;
	}

	/**
	 * Stops at the end of the archive, or at the first unhandled entry once isComplete holds. With
	 * no output set every entry is unhandled, so it stops at the first entry after the three paths
	 * are known. Errors on metadata and HTML entries abort the run, while errors on other entries
	 * are logged and skipped. Cancellation is checked for each entry and throws IOException, so
	 * onComplete is not called.
	 */
	private void extractEntries(File file, ZipInputStream zis, ExtractionListener listener) throws Exception {
		long fileSize = file.length();
		ParseProgress progress = new ParseProgress(fileSize);
		boolean handled = false;

		do {
			ZipEntry ze = readNextEntry(zis);
			if (ze == null) {
				break;
			}

			handled = false;
			if (FeatureFlags.isVerboseLoggingEnabled()) {
				Timber.d(ze.getName());
			}

			if (listener != null) {
				if (listener.isCancelled()) {
					throw new IOException("decryptAndExtract cancelled");
				}
			}

			if (isMetadataFile(ze.getName())) {
				handled = handleEntry(file, zis, ze, progress);
			} else if (ze.getName().endsWith("html")) {
				handled = handleEntry(file, zis, ze, progress);
			} else {
				try {
					handled = handleEntry(file, zis, ze, progress);
				} catch (Exception e) {
					Timber.e(e);
				}
			}

			if (listener != null) {
				listener.onProgress(fileSize, progress.getPercent());
			}
		} while (handled || !isComplete());

		if (listener != null) {
			listener.onComplete(fileSize);
		}
	}

	private void deobfuscateFonts(String opfPath, List<EncryptedData> encryptedFonts) throws IOException {
		for (EncryptedData font : encryptedFonts) {
			if (font.getUri().isFile()) {
				EpubDeobfuscator deobfuscator = new EpubDeobfuscator(opfPath);
				byte[] data = deobfuscator.deobfuscate(font);
				if (data != null) {
					try (FileOutputStream fs = new FileOutputStream(font.getUri())) {
						fs.write(data);
					}
					Timber.d("deobfuscated: %s", font.getUri().getAbsolutePath());
				}
			}
		}
	}

	/**
	 * Writes an entry only if handling is asked for, it is not a .DS_Store or __MACOSX/ entry, and
	 * storage exists. The book must also be unencrypted, or the entry must be container.xml, an
	 * NCX or an OPF.
	 */
	private boolean shouldExtract(boolean handle, String fileName) {
		if (isIgnoredFile(fileName) || !handle) {
			return false;
		}

		if (storage == null) {
			return false;
		}

		if (!storage.isEncrypted()) {
			return true;
		}

		return storage.isEncrypted() && isMetadataFile(fileName);
	}

	private String parseContainer(InputStream is) throws IOException, XmlPullParserException {
		String opfPath = ContainerParser.getRootFilePath(is);
		return opfPath;
	}

	private File getParseResultFile() {
		if (storage != null) {
			return new File(storage.getOutputPath(), "epub_parse_result.txt");
		}
		return null;
	}

	/**
	 * With an output set, entries passing shouldExtract are written by storage and then processed,
	 * and only then is true returned; XML errors on that path are logged. Otherwise metadata
	 * entries are processed straight from the stream under a path vetted by resolveEntryFile, and
	 * false is returned.
	 */
	private boolean handleEntry(File file, InputStream zis, ZipEntry ze, ParseProgress progress) throws Exception {
		String fileName = ze.getName();
		boolean handle = false;
		if (storage != null && storage.isOutputSet()) {
			handle = shouldExtract(true, fileName);
			if (handle) {
				try {
					File outFile = storage.resolveOutputFile(file, fileName, zis, ze.isDirectory());
					processFile(fileName, outFile, zis);
					progress.addBytesRead(outFile.length());
				} catch (XmlPullParserException e) {
					Timber.e(e);
				}
			} else if (FeatureFlags.isVerboseLoggingEnabled()) {
				Timber.d("dont handle %s", fileName);
			}
		} else if (isMetadataFile(fileName)) {
			File matchedFile = resolveEntryFile(storage != null ? storage.getOutputPath() : null, fileName);
			processFile(fileName, matchedFile, zis);
			progress.addBytesRead(matchedFile.length());
		}
		return handle;
	}

	/**
	 * Rejects entry names that escape outputPath after canonicalisation. Example: with output
	 * /data/book, entry ../x resolves to /data/x, which lacks the /data/book/ prefix, so
	 * IOException is thrown. Requiring the separator suffix also stops ../bookmark/x from passing.
	 */
	private static File resolveEntryFile(String outputPath, String fileName) throws IOException {
		File entryFile = new File(outputPath, fileName);
		String basePath = new File(outputPath, "").getCanonicalPath();
		String entryPath = entryFile.getCanonicalPath();
		String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!entryPath.equals(basePath) && !entryPath.startsWith(basePrefix)) {
			throw new IOException("Entry is outside of the target directory: " + fileName);
		}
		return entryFile;
	}

	private boolean isComplete() {
		boolean found = true;
		found &= !TextUtils.isEmpty(rootFilePath);
		found &= !TextUtils.isEmpty(ncxPath);
		found &= !TextUtils.isEmpty(opfPath);
		return found;
	}

	private ZipEntry readNextEntry(ZipInputStream zis) throws IOException {
		return zis.getNextEntry();
	}

	/**
	 * Only the .opf test ignores case. encryption.xml and the metadata JSON are not in this set,
	 * so encrypted storage never writes them.
	 */
	private boolean isMetadataFile(String fileName) {
		return fileName.endsWith("container.xml")
				|| fileName.endsWith(".ncx")
				|| fileName.toLowerCase(Locale.getDefault()).endsWith(".opf");
	}

	private boolean isIgnoredFile(String fileName) {
		return fileName.endsWith(".DS_Store") || fileName.contains("__MACOSX/");
	}

	/**
	 * Records metadata paths by name suffix; container.xml is read back from the written file (from
	 * the entry when no output is set) to get the root file path.
	 */
	private void processFile(String fileName, File matchedFile, InputStream zis) throws IOException, XmlPullParserException {
		if (fileName.endsWith("container.xml")) {
			try (InputStream cis2 = storage != null && storage.isOutputSet() ? new FileInputStream(matchedFile) : FileUtils.copyToByteStream(zis)) {
				InputStream containerInputStream = FileUtils.copyToByteStream(cis2);
				rootFilePath = parseContainer(containerInputStream);
			}
		} else if (fileName.endsWith(".ncx")) {
			ncxPath = matchedFile.getAbsolutePath();
		} else if (fileName.endsWith("galdemex_metadata.json")) {
			metadataPath = matchedFile.getAbsolutePath();
		} else if (fileName.toLowerCase(Locale.getDefault()).endsWith(".opf")) {
			opfPath = matchedFile.getAbsolutePath();
			// Without output the OPF exists only inside the archive, so its bytes are buffered
			// here.
			if (storage == null || !storage.isOutputSet()) {
				InputStream bais = FileUtils.copyToByteStream(zis);
				opfStream = bais;
			}
		} else if (fileName.toLowerCase(Locale.getDefault()).endsWith("encryption.xml")) {
			encryptionPath = matchedFile.getAbsolutePath();
		}
	}

	/**
	 * Refills the path fields from the unpacked tree and recurses into folders, but does not
	 * record encryption.xml. An exception is logged and ends only the folder level where it
	 * occurs; the parent level keeps scanning.
	 */
	private void scanDirectory(File file) {
		try {
			File[] files = file.listFiles();
			for (File f : files) {
				if (f.isDirectory()) {
					scanDirectory(f);
				} else {
					String fileName = f.getName();
					if (fileName.endsWith("container.xml")) {
						try (InputStream cis = new FileInputStream(f)) {
							InputStream containerInputStream = FileUtils.copyToByteStream(cis);
							rootFilePath = parseContainer(containerInputStream);
						}
					} else if (fileName.endsWith(".ncx")) {
						ncxPath = f.getAbsolutePath();
					} else if (fileName.toLowerCase(Locale.getDefault()).endsWith(".opf")) {
						opfPath = f.getAbsolutePath();
						if (storage == null || !storage.isOutputSet()) {
							try (InputStream cis = new FileInputStream(f.getAbsoluteFile())) {
								InputStream bais = FileUtils.copyToByteStream(cis);
								opfStream = bais;
							}
						}
					} else if (fileName.endsWith("galdemex_metadata.json")) {
						metadataPath = f.getAbsolutePath();
					}
				}
			}
		} catch (Exception e) {
			Timber.e(e);
		}
	}

	/**
	 * Reports zero progress, then reads entries from the file, or from
	 * database.openInputStream(file) when a content key is present; only the key's presence
	 * matters here. The streams are closed even if extraction fails.
	 */
	private void extractZip(File file, ExtractionListener listener, OptionalString contentKey, FileStorage database) throws Exception {
		if (listener != null) {
			listener.onProgress(file.length(), 0);
		}

		FileInputStream fis = null;
		InputStream is = null;
		ZipInputStream zis = null;
		try {
			fis = new FileInputStream(file);
			is = fis;
			if (contentKey.hasValue()) {
				is = database.openInputStream(file);
			}
			zis = new ZipInputStream(is);
			extractEntries(file, zis, listener);
		} finally {
			if (is != null) {
				is.close();
			}
			if (fis != null) {
				fis.close();
			}
			if (zis != null) {
				zis.close();
			}
		}
	}

	/**
	 * Replaces the marker with a single line, version: 2,parsed successfully: <millis>; and
	 * hasValidCache later checks its version tag. Does nothing without storage, and write errors
	 * are only logged.
	 */
	public void writeParseResult(Context context) {
		File parseResult = getParseResultFile();
		if (parseResult == null) {
			return;
		}
		parseResult.delete();
		parseResult.getParentFile().mkdirs();

		Writer writer = null;
		try {
			String version = "version: 2,";
			String parseTime = "parsed successfully: " + Calendar.getInstance().getTimeInMillis() + ";";
			writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(parseResult), "utf-8"));
			writer.write(version + parseTime);
		} catch (IOException ex) {
			Timber.e(ex);
		} finally {
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (Exception ex) {
				Timber.e(ex);
			}
		}
	}

	/**
	 * Needs a recorded encryption.xml path. Its text, read through bookReader, is parsed into
	 * encrypted entries resolved against the base path with OEBPS removed (for example /out/OEBPS
	 * becomes /out/), and those fonts are rewritten using contentKey. Failures are logged.
	 */
	public void decryptFonts(String contentKey, EncryptedEpubReader bookReader) {
		if (encryptionPath == null) {
			return;
		}

		Timber.d("decryptFontsIfEncrypted");
		String base = getBasePath();
		EncryptionXmlParser parser = new EncryptionXmlParser();
		File opfFile = new File(encryptionPath);
		if (opfFile.exists()) {
			try {
				String data = bookReader.readFileText(opfFile);
				if (data != null) {
					ByteArrayInputStream is = new ByteArrayInputStream(data.getBytes(Charset.defaultCharset()));
					List<EncryptedData> encryptedFonts = parser.parseEncryptedData(is, base.replace("OEBPS", ""));

					deobfuscateFonts(contentKey, encryptedFonts);
				}
			} catch (Exception e) {
				Timber.e(e);
			}
		} else {
			Timber.w("file not found");
		}
	}

	/**
	 * Prefers the buffered OPF, otherwise loads the file at opfPath into memory. Returns null when
	 * neither exists or reading fails.
	 */
	public InputStream getOpfStream() {
		InputStream result = opfStream;
		if (opfStream == null && !TextUtils.isEmpty(opfPath)) {
			File f = new File(opfPath);
			try {
				FileInputStream fis = new FileInputStream(f);
				InputStream bais = FileUtils.copyToByteStream(fis);
				fis.close();
				result = bais;
			} catch (IOException e) {
				Timber.e(e);
				result = opfStream;
			}
		}

		return result;
	}

	/**
	 * Joins the output directory with the OPF's folder: rootFilePath OEBPS/content.opf gives
	 * <output>/OEBPS. With no folder it is the output directory alone, and it is null without
	 * storage.
	 */
	public String getBasePath() {
		if (storage != null) {
			String root = getRootDirectory();
			if (!TextUtils.isEmpty(root)) {
				return storage.getOutputPath() + File.separatorChar + root;
			}
			return storage.getOutputPath();
		}
		return null;
	}

	public String getRootDirectory() {
		if (!TextUtils.isEmpty(rootFilePath)) {
			int index = rootFilePath.lastIndexOf("/");
			if (index != -1) {
				return rootFilePath.substring(0, index);
			}
		}
		return "";
	}

	public String getMetadataPath() {
		return metadataPath;
	}

	/**
	 * A cache counts only if the marker exists, its first line carries the version 2 tag, and the
	 * output directory has at least one entry. With an empty output path it is never valid, and a
	 * marker with another version also clears all stored pagination.
	 */
	public boolean hasValidCache(Context context) {
		File parseResult = getParseResultFile();
		boolean hasValidCache = parseResult != null && parseResult.exists();
		if (hasValidCache) {
			String outputPath = storage.getOutputPath();
			String firstLine = ReaderAssets.readFirstLine(parseResult);
			if (!TextUtils.isEmpty(outputPath)) {
				File[] files = new File(storage.getOutputPath()).listFiles();
				hasValidCache &= firstLine != null && firstLine.contains("version: 2,") && files.length > 0;
			} else {
				if (!TextUtils.isEmpty(firstLine) && !firstLine.contains("version: 2,") ) {
					PaginationStore.clearAll(context);
				}
				hasValidCache = false;
			}
		}

		return hasValidCache;
	}

	/**
	 * True for a parsed book with spines, but always false for encrypted storage.
	 */
	public boolean isParsingRequired(EpubContent epub) {
		boolean required = epub != null && epub.getSpines() != null;
		if (storage != null && storage.isEncrypted()) {
			required = false;
		}
		return required;
	}

	/**
	 * Clears the three completion paths, then either rescans the cached tree or extracts the
	 * archive; encryptionPath, metadataPath and opfStream keep earlier values. Returns true when
	 * the cache was used and nothing was extracted.
	 */
	public boolean parse(File file, ExtractionListener listener, OptionalString contentKey, Context context, FileStorage database) throws Exception {
		ncxPath = null;
		opfPath = null;
		rootFilePath = null;

		boolean hasValidCache = hasValidCache(context);
		if (hasValidCache) {
			scanDirectory(new File(storage.getOutputPath()));
		} else {
			extractZip(file, listener, contentKey, database);
		}

		return hasValidCache;
	}
}
