/*
 * Unpacks EPUB entries into a per-book output folder through a FileStreamFactory and reads them
 * back as text, then prepares spine documents for display by injecting caller-supplied HTML into
 * their head. The constructor derives and creates the folder. resolveOutputFile maps each entry
 * name to a file inside it via splitPath and ensureInsideOutput, and writes the file only when it
 * is missing or empty. Reads go through openReader or decryptToString, and a name ending in html
 * selects the HTML flag of the factory. processSpine picks one of two rewriting paths: one keeps
 * the original head and may mark the document right-to-left, the other rebuilds the head from its
 * scripts; both return a minimal XHTML page when reading fails.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.teltelix.epub.parser.FileUtils;
import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.parser.model.Spine;
import com.teltelix.epub.reader.model.EpubBookSettings;

import config.FeatureFlags;
import app.reader.html.EpubHtmlBuilder;
import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;

/**
 * Base class for epub parsing
 */

public class EncryptedEpubReader {
	/**
	 * Reported only by isEncrypted; the copy helpers take their own flag instead of reading this
	 * field.
	 */
	private transient boolean encrypted;
	/**
	 * Per-book folder built by the constructor; null when no lockFile or outputPath was given,
	 * which also turns ensureInsideOutput into a no-op.
	 */
	protected String outputPath;
	/**
	 * Compiled on first use by getScriptPattern.
	 */
	private Pattern scriptPattern;
	private FileStreamFactory cipherFactory;
	/**
	 * When true, ensureDirectory empties an existing non-empty folder before creating it; starts
	 * false.
	 */
	private boolean cleanExisting = false;
	/**
	 * Supplies wrapFragment and the head pattern used by readAndInjectRtl, isRightToLeft and
	 * readAndInjectHead.
	 */
	private BookmarkUtils htmlProcessor = new BookmarkUtils();

	/**
	 * The folder is outputPath plus the lower-cased lockFile name with its extension removed:
	 * outputPath /data/out and lockFile /books/My.Book.EPUB give ext EPUB, name my.book.epub and
	 * folder /data/out/my.book. The extension is taken from the absolute path, and replace removes
	 * every occurrence of the dotted extension from the name.
	 */
	public EncryptedEpubReader(@Nullable String outputPath, @Nullable File lockFile, @NonNull FileStreamFactory cipherFactory, boolean isEncrypted) throws IOException {
		this.encrypted = isEncrypted;
		this.cipherFactory = cipherFactory;
		if (lockFile != null && outputPath != null) {
			String ext = "";
			int dot = lockFile.getAbsolutePath().lastIndexOf('.');
			if (dot != -1) {
				ext = lockFile.getAbsolutePath().substring(dot + 1); // without dot
			}
			String name = lockFile.getName().toLowerCase(Locale.getDefault());
			File folder = new File(outputPath + File.separatorChar, name
				.replace("." + ext.toLowerCase(Locale.getDefault()), "")
			);
			// Assigned before the retry loop so clearOutput and the warning in ensureDirectory
			// refer to this folder.
			this.outputPath = folder.getAbsolutePath();
			boolean folderCreated = false;
			// Up to three attempts, each failure followed by a 3 s sleep, so a folder that cannot
			// be created costs about 9 s before the IOException.
			for (int i = 0; i < 3 && !folderCreated; i++) {
				folderCreated = ensureDirectory(folder);
				if (!folderCreated) {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						// An interrupted sleep is only logged and the loop goes on to the next
						// attempt.
						Timber.d(e);
					}
				}
			}
			if (!folderCreated) {
				throw new IOException("could not create output folder: " + folder.getAbsolutePath());
			}
		}
	}

	/**
	 * Success is judged by isDirectory after mkdirs, so an already existing folder counts as
	 * created even though mkdirs returns false for it.
	 */
	private boolean ensureDirectory(File folder) {
		// isDirectory is checked first, so listFiles is only called on a directory.
		if (cleanExisting && folder.isDirectory() && folder.listFiles().length > 0) {
			clearOutput();
		}
		//noinspection ResultOfMethodCallIgnored
		folder.mkdirs();
		if (!folder.isDirectory()) {
			Timber.w("could not create folder: %s", outputPath);
			return false;
		}
		return true;
	}

	/**
	 * The result has no output folder: isOutputSet is false and the constructor creates nothing.
	 */
	public static EncryptedEpubReader create(@NonNull Context ctx, @NonNull FileStorage fileStorage) throws IOException {
		FileStreamFactory cipherFactory = createCipherFactory(ctx, fileStorage);
		return new EncryptedEpubReader(null, null, cipherFactory, false);
	}

	/**
	 * Wraps the storage in an AesFileStreams instance, the factory that create hands to the
	 * constructor.
	 */
	public static FileStreamFactory createCipherFactory(@NonNull Context ctx, @NonNull FileStorage fileStorage) throws IOException {
		return new AesFileStreams(ctx, fileStorage);
	}

	/**
	 * Copies bookFile to out through the factory writer in 1024-byte chunks, with both writer
	 * flags false. The input stream is closed only when isEncrypted is true; decryptFile passes
	 * false, so the caller keeps ownership of it, while the writer is always closed.
	 */
	private void copyPlain(File in, File out, InputStream bookFile, boolean isEncrypted) throws IOException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
		OutputStream output = null;
		try {
			output = cipherFactory.openWriter(in, out, false, false);

			int read;
			byte[] bytes = new byte[1024];
			while ((read = bookFile.read(bytes)) != -1) {
				output.write(bytes, 0, read);
			}
			output.flush();
		} finally {
			if (bookFile != null && isEncrypted) {
				bookFile.close();
			}
			if (output != null) {
				output.close();
			}
		}
	}

	/**
	 * Same copy as copyPlain, but with a 512-byte buffer and the writer's third flag set when
	 * out's name ends in html; the writer is closed before the optional input close.
	 */
	private void copyWithHeader(File in, File out, InputStream bookFile, boolean isEncrypted) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
		OutputStream output = null;
		try {
			output = cipherFactory.openWriter(in, out, isHtmlResource(out.getName()), false);

			int read;
			byte[] bytes = new byte[512];
			while ((read = bookFile.read(bytes)) != -1) {
				output.write(bytes, 0, read);
			}
			output.flush();
		} finally {
			if (output != null) {
				output.close();
			}
			if (bookFile != null && isEncrypted) {
				bookFile.close();
			}
		}
	}

	/**
	 * The spine readers return this blank page when reading fails, and readAndInjectHead also
	 * returns it when the text has neither a head nor a closing html tag.
	 */
	public static String wrapHtmlDocument(String head) {
		StringBuilder html = new StringBuilder();
		html.append(getXhtmlHeader());
		html.append("<head>\n");
		html.append(head);
		html.append("\n</head>\n");
		html.append("<body>\n\n</body>\n");
		html.append("</html>");
		return html.toString();
	}

	/**
	 * Reluctant quantifiers with DOTALL make each match run from a <script opening to the nearest
	 * </script closing tag across line breaks, so adjacent scripts are matched one by one.
	 */
	private Pattern getScriptPattern() {
		if (scriptPattern == null) {
			scriptPattern = Pattern.compile("<script.*?<\\/script.*?>", Pattern.DOTALL);
		}
		return scriptPattern;
	}

	/**
	 * Writes the stream to the output file through the cipher stream factory
	 */
	public void decryptFile(File lockFile, File bookFile, InputStream bookFileStream, String name) throws Exception {
		// OEBPS/ch1.xhtml goes through copyWithHeader and style.css through copyPlain; both
		// receive false, so bookFileStream stays open for the caller.
		if (isHtmlResource(name)) {
			copyWithHeader(lockFile, bookFile, bookFileStream, false);
		} else {
			copyPlain(lockFile, bookFile, bookFileStream, false);
		}
	}

	/**
	 * Deletes the whole per-book folder, so outputPath must be set.
	 */
	public void clearOutput() {
		FileUtils.deleteRecursively(new File(outputPath));
	}

	/**
	 * Reads the whole resource in 1024-char chunks; the reader is closed in every case, and any
	 * exception propagates after that.
	 */
	public String decryptToString(File lockFile, File bookFile) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
		Timber.d("decryptToString: %s", bookFile);
		BufferedReader in = null;
		StringBuilder sb = new StringBuilder();
		try {
			in = cipherFactory.openReader(lockFile, bookFile, false, isHtmlResource(bookFile.getName()));
			int read;
			char[] bytes = new char[1024];
			while ((read = in.read(bytes, 0, 1024)) != -1) {
				sb.append(bytes, 0, read);
			}
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return sb.toString();
	}

	/**
	 * The caller must close the returned reader; whether the resource is HTML is judged from its
	 * name and passed as the fourth factory flag.
	 */
	public BufferedReader openReader(File lockFile, File resource) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, FileNotFoundException {
		return cipherFactory.openReader(lockFile, resource, false, isHtmlResource(resource.getName()));
	}

	/**
	 * Resolve output folder and file name
	 *
	 * @param name path with optional subfolder (e.g. folder/name.css )
	 * @return pair of output folder and file name
	 */
	public Pair<String, String> splitPath(String name) {
		// For outputPath /data/out/book and name OEBPS/style.css, the last segment is style.css,
		// subFolder is OEBPS/, and the pair is (/data/out/book/OEBPS/, style.css); a leading
		// separator in name is not doubled, and a name without a separator gives (outputPath,
		// name).
		String file = name;
		String folder = outputPath;
		if (name.contains("" + File.separatorChar)) {
			file = Uri.parse(name).getLastPathSegment();
			// subFolder keeps its trailing separator because only the length of the file name is
			// cut off.
			String subFolder = name.substring(0, name.length() - file.length());
			if (subFolder.startsWith("" + File.separatorChar)) {
				folder += subFolder;
			} else {
				folder += File.separatorChar + subFolder;
			}
			if (FeatureFlags.isLoggingEnabled()) {
				Timber.d("%s-%s", folder, file);
			}
		}
		return new Pair<>(folder, file);
	}

	/**
	 * Nothing here closes inputStream, and an existing non-empty file is returned without reading
	 * it.
	 */
	public File resolveOutputFile(File lockFile, String name, InputStream inputStream, boolean isDirectory) throws Exception {
		File file;
		// creates a directory
		if (isDirectory) {
			file = new File(outputPath + File.separatorChar + name + File.separatorChar);
			ensureInsideOutput(file, name);
			// delete removes an empty directory or a plain file of that name so that mkdirs can
			// create the directory; a non-empty directory is left as it is.
			file.delete();
			file.mkdirs();
		} else {
			Pair<String, String> path = splitPath(name);
			file = new File(path.first, path.second);
			ensureInsideOutput(file, name);
			// Parent folders are created only after the containment check, so no directory is made
			// outside outputPath.
			file.getParentFile().mkdirs();
			// A file that exists with zero length is written again.
			if (!file.exists() || file.length() == 0) {
				decryptFile(lockFile, file, inputStream, name);
			}
		}
		return file;
	}

	/**
	 * Compares canonical paths, so .. segments are resolved before the test: name ../other/x.css
	 * under /data/out/book resolves to /data/out/other/x.css and is rejected. Returns without
	 * checking when no output folder is set.
	 */
	private void ensureInsideOutput(File file, String name) throws IOException {
		if (!isOutputSet()) {
			return;
		}
		String basePath = new File(outputPath).getCanonicalPath();
		String filePath = file.getCanonicalPath();
		// The trailing separator keeps a sibling such as /data/out/book2 from passing the prefix
		// test for /data/out/book.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		// The base folder itself is accepted.
		if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
			throw new IOException("entry outside output folder: " + name);
		}
	}

	protected boolean isOutputSet() {
		return outputPath != null;
	}

	public boolean isHtmlResource(String name) {
		return endsWithHtml(name);
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	/**
	 * Case-sensitive: it matches names ending in html, so both .html and .xhtml, plus the exact
	 * suffix xhtml/cover.xml; OEBPS/ch1.XHTML does not count as HTML here.
	 */
	private boolean endsWithHtml(String fileName) {
		return fileName.endsWith("html") || fileName.endsWith("xhtml/cover.xml");
	}

	/** Reads the spine resource and injects the provided html into its head */
	public String processSpine(EpubContent book, File lockFile, String injectHtml, EpubBookSettings settings, boolean rightToLeftFallback, Spine spine) {
		// The file passed as lockFile is the resource that gets read, and the book's own file
		// fills the first openReader argument. When isOriginalStyleSheetOrForced returns true, the
		// original head is kept and right-to-left direction may be added; otherwise the head is
		// rebuilt from its scripts.
		if (settings.isOriginalStyleSheetOrForced(rightToLeftFallback)) {
			return readAndInjectRtl(book, lockFile, injectHtml, spine.getCharOffsetBefore(), spine.getCharOffsetForPage(),
				rightToLeftFallback, spine);
		}
		return readAndInjectHead(book, lockFile, injectHtml, spine.getCharOffsetBefore(), spine.getCharOffsetForPage());
	}

	/** injects html into the head and checks for dir=rtl, adding it to the html tag when needed */
	private String readAndInjectRtl(EpubContent book, File lockFile, String injectHtml,
																	int startChar, int endChar,
																	boolean wrapRtl,
																	Spine spine) {
		// rightToLeftFallback arrives here as wrapRtl and only decides whether rewriteSection adds
		// the touch polyfill.
		StringBuilder sb = new StringBuilder();
		BufferedReader in = null;
		boolean injectDirRtlInHtml = false;
		try {
			in = openReader(book.getBookFile(), lockFile);
			char[] bytes = new char[1024];
			int read;
			while ((read = in.read(bytes, 0, 1024)) != -1) {
				sb.append(bytes, 0, read);
			}
			// A nonzero start offset sets the last wrapFragment flag.
			String html = htmlProcessor.wrapFragment(sb, startChar, endChar, startChar > 0);
			Matcher headMatch = htmlProcessor.getHeadPattern().matcher(html);
			if (headMatch.find()) {
				int headStartIdx = headMatch.start();
				int headEndIdx = headMatch.end();
				// Only an exact dir="rtl" in double quotes before the head counts; single quotes
				// or other letter case are not found.
				spine.itemRtl = html.substring(0, headStartIdx).contains("dir=\"rtl\"");
				// isRightToLeft reads manifest item 1, not spine 1, and uses this spine's
				// character offsets.
				if (book.getSpines().size() > 1 && !spine.itemRtl && book.getSpines().get(0) == spine) {
					// first spine: check the second item instead
					spine.itemRtl = isRightToLeft(book, injectHtml, startChar, endChar, wrapRtl, 1);
				}
				// The direction is added only for force-loaded books, and only when neither check
				// found it.
				if (book.forceLoaded && !spine.itemRtl) {
					Timber.d("add dir=rtl to html");
					injectDirRtlInHtml = true;
				} else {
					if (book.forceLoaded) {
						Timber.d("dir=rtl was already present");
					}
					injectDirRtlInHtml = false;
				}
				sb = new StringBuilder();
				// If reading fails, an empty document with injectHtml as its head is returned.
				// If there is neither a head nor a closing html tag, the read text is returned
				// unchanged.
				sb.append(html, 0, headStartIdx)
					.append(rewriteSection(html, headStartIdx, headEndIdx, injectHtml, wrapRtl))
					.append(html, headEndIdx, html.length());
			} else {
				// Without a head, injectHtml goes just before the closing html tag, and the
				// direction flag stays false in this branch.
				Matcher htmlMatch = Pattern.compile("<\\/html.*?>", Pattern.DOTALL).matcher(html);
				if (htmlMatch.find()) {
					int htmlClose = htmlMatch.start();
					sb = new StringBuilder();
					sb.append(html, 0, htmlClose)
						.append(injectHtml)
						.append(html, htmlClose, html.length());
				}
			}
		} catch (IOException e) {
			Timber.d(e);
			// A read or cipher failure gives a blank page that carries only injectHtml.
			return wrapHtmlDocument(injectHtml);
		} catch (NoSuchAlgorithmException e) {
			Timber.d(e);
			return wrapHtmlDocument(injectHtml);
		} catch (NoSuchPaddingException e) {
			Timber.d(e);
			return wrapHtmlDocument(injectHtml);
		} catch (InvalidKeyException e) {
			Timber.d(e);
			return wrapHtmlDocument(injectHtml);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Timber.d(e);
				}
			}
		}
		if (injectDirRtlInHtml) {
			// String.replace changes every <html occurrence in the text, so <html xmlns="...">
			// becomes <html dir="rtl"  xmlns="...">.
			return sb.toString().replace("<html", "<html dir=\"rtl\" ");
		}

		return sb.toString();
	}

	/** checks whether the item at index has dir=rtl before its head */
	private boolean isRightToLeft(EpubContent book, String injectHtml, int startChar, int endChar, boolean wrapRtl, int index) {
		// Reads the manifest item at index through the same cipher reader and applies the same
		// test as readAndInjectRtl; a failure or a missing head gives false.
		BufferedReader in = null;
		File bookFile = book.getFileForItem(book.getManifestItemAt(index));
		StringBuilder sb = new StringBuilder();
		try {
			in = openReader(book.getBookFile(), bookFile);
			char[] bytes = new char[1024];
			int read;
			while ((read = in.read(bytes, 0, 1024)) != -1) {
				sb.append(bytes, 0, read);
			}
			String html = htmlProcessor.wrapFragment(sb, startChar, endChar, startChar > 0);
			Matcher headMatch = htmlProcessor.getHeadPattern().matcher(html);
			if (headMatch.find()) {
				int headStartIdx = headMatch.start();
				return html.substring(0, headStartIdx).contains("dir=\"rtl\"");
			}
		} catch (IOException e) {
			Timber.d(e);
		} catch (NoSuchAlgorithmException e) {
			Timber.d(e);
		} catch (NoSuchPaddingException e) {
			Timber.d(e);
		} catch (InvalidKeyException e) {
			Timber.d(e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Timber.d(e);
				}
			}
		}
		return false;
	}

	/** returns the head section with injectHtml placed before its closing tag */
	private String rewriteSection(String html, int htmlTagStartIdx, int htmlCloseIdx, String injectHtml, boolean wrapRtl) {
		// For <head><title/><script>a</script></head> with wrapRtl, the touch polyfill goes before
		// <script and then injectHtml before </head; a head without </head is returned without
		// injectHtml.
		String head = html.substring(htmlTagStartIdx, htmlCloseIdx);
		if (wrapRtl) {
			int scriptIndex = head.indexOf("<script");
			StringBuilder sb = new StringBuilder();
			// The polyfill is added only when the head already has a script, and only before the
			// first one.
			if (scriptIndex != -1) {
				sb.append(head.substring(0, scriptIndex));
				EpubHtmlBuilder.appendTouchPolyfill(sb);
				head = sb.append(head.substring(scriptIndex)).toString();
			}
		}
		int headClose = head.indexOf("</head");
		if (headClose != -1) {
			return new StringBuilder().append(head, 0, headClose)
				.append(injectHtml)
				.append(head, headClose, head.length())
				.toString();
		}
		return head;
	}

	/** injects html into a new head built from the scripts of the original one */
	private String readAndInjectHead(EpubContent book, File lockFile, String injectHtml, int startChar, int endChar) {
		// Unlike the right-to-left path, the original head is dropped except for its script
		// elements: <head><link/><script>s</script></head> becomes
		// <head><script>s</script>INJECT</head>.
		BufferedReader in = null;
		StringBuilder sb = new StringBuilder();
		try {
			in = openReader(book.getBookFile(), lockFile);
			char[] bytes = new char[1024];
			int read;
			while ((read = in.read(bytes, 0, 1024)) != -1) {
				sb.append(bytes, 0, read);
			}
			// The last wrapFragment flag is always false here, whatever startChar is.
			String html = htmlProcessor.wrapFragment(sb, startChar, endChar, false);
			Matcher headMatch = htmlProcessor.getHeadPattern().matcher(html);
			if (headMatch.find()) {
				int headStartIdx = headMatch.start();
				int headEndIdx = headMatch.end();

				// extract written scripts and inject these to the head instead.
				String extracted = extractScripts(html, headStartIdx, headEndIdx);
				sb = new StringBuilder();
				sb.append(html, 0, headStartIdx)
					.append("<head>").append(extracted).append(injectHtml).append("</head>")
					.append(html, headEndIdx, html.length());
			} else {
				Matcher htmlMatch = Pattern.compile("<\\/html.*?>", Pattern.DOTALL).matcher(html);
				if (htmlMatch.find()) {
					int htmlClose = htmlMatch.start();
					sb = new StringBuilder();
					sb.append(html, 0, htmlClose)
						.append(injectHtml)
						.append(html, htmlClose, html.length());
				} else {
					// With neither a head nor a closing html tag, the read text is replaced by a
					// blank page, where readAndInjectRtl would return it unchanged.
					sb = new StringBuilder();
					sb.append(wrapHtmlDocument(injectHtml));
				}
			}
		} catch (IOException e) {
			Timber.d(e);
			return wrapHtmlDocument(injectHtml);
		} catch (NoSuchAlgorithmException e) {
				Timber.d(e);
			return wrapHtmlDocument(injectHtml);
		} catch (NoSuchPaddingException e) {
			Timber.d(e);
			return wrapHtmlDocument(injectHtml);
		} catch (InvalidKeyException e) {
			Timber.d(e);
			return wrapHtmlDocument(injectHtml);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Timber.d(e);
				}
			}
		}

		return sb.toString();
	}

	/** extract all <script> ... </script> elements from head */
	private String extractScripts(String html, int headStartIdx, int headEndIdx) {
		// Only the head slice is searched, so scripts in the body are left in place; matches are
		// joined in order, and no match gives an empty string.
		String originalHead = html.substring(headStartIdx, headEndIdx);
		Matcher matcher = getScriptPattern().matcher(originalHead);
		StringBuilder sb = new StringBuilder();
		while (matcher.find()) {
			sb.append(originalHead, matcher.start(), matcher.end());
		}
		return sb.toString();
	}

	private static String getXhtmlHeader() {
		// XML declaration, XHTML 1.1 doctype and the opening html tag with the XHTML and epub
		// namespaces; wrapHtmlDocument adds the closing tag.
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
			+ "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">\n"
			+ "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">\n";
	}

	public String readFileText(File resource) throws Exception {
		// Reads the file directly through FileUtils and does not use the cipher factory.
		return FileUtils.readFileAsString(resource);
	}

	/**
	 * Returns null instead of throwing for I/O errors and the three cipher setup errors; any other
	 * exception still propagates.
	 */
	@Nullable
	public String tryDecryptToString(File lockFile, File resource) {
		try {
			return decryptToString(lockFile, resource);
		} catch (IOException e) {
			Timber.d(e);
		} catch (NoSuchAlgorithmException e) {
			Timber.d(e);
		} catch (NoSuchPaddingException e) {
			Timber.d(e);
		} catch (InvalidKeyException e) {
			Timber.d(e);
		}
		return null;
	}

	public String getOutputPath() {
		// Null for readers made by create or built without a lockFile or outputPath.
		return outputPath;
	}

}
