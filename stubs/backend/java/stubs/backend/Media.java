// Stand-in for the app's backend: the files it serves (audio streams, trailers, EPUB books, covers, speech-to-text mappings), made in code from the catalogue.
package stubs.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import stubs.backend.BackendStub.HttpError;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Resp;
import stubs.backend.State.Book;
import stubs.backend.State.User;

final class Media {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final BackendStub stub;
    private final State state;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Media(BackendStub stub, State state) {
        this.stub = stub;
        this.state = state;
    }

    void register() {
        stub.streamRoute("GET", "/mp3streamRangeReq/?", this::audio);
        stub.streamRoute("GET", "/mp3stream/?", this::audio);
        stub.streamRoute("GET", "/api/ebookStream\\.action", this::epub);
        stub.streamRoute("GET", "/covers/([^/]+)\\.png", this::cover);
        stub.streamRoute("GET", "/image\\.action", this::bookCover);
        stub.streamRoute("GET", "/assets/consumables/([^/]+)/stt-mapping", this::sttMapping);
        stub.streamRoute("GET", "/trailers/([^/]+)\\.mp3", this::trailer);
        stub.streamRoute("GET", "/assets/consumables/([^/]+)/abook/preview", this::preview);
    }

    /**
     * The speech-to-text mapping of a book with audio and text: where each chapter starts in the audio
     * (seconds, the audio chapters being of even length) and in the text (characters before it).
     */
    private Resp sttMapping(Req r) {
        Book b;
        synchronized (state) {
            b = state.book(r.group(1));
        }
        if (b.audio == null || b.ebook == null) {
            throw new HttpError(404, "no mapping for " + b.id);
        }
        List<String> chapters = b.ebook.chapters;
        StringBuilder json = new StringBuilder("[");
        int chars = 0;
        for (int i = 0; i < chapters.size(); i++) {
            json.append(i == 0 ? "" : ",").append("{\"starttime\":").append(b.audio.seconds / chapters.size() * i)
                    .append(",\"charAbs\":").append(chars).append('}');
            chars += chapters.get(i).length();
        }
        return new Resp(200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The book a file request names, once the caller is known to hold a subscription. */
    private Book licensedBook(Req r) {
        synchronized (state) {
            User u = r.user();
            if (u == null) {
                throw new HttpError(401, "not signed in");
            }
            Book b = r.q("consumableId") != null ? state.book(r.q("consumableId"))
                    : state.bookByBookId(r.qInt("programId", -1));
            if (!state.subscribed(u)) {
                throw new HttpError(403, "An active subscription is needed for the full book");
            }
            if (b.takenDown) {
                throw new HttpError(410, "The book was taken down");
            }
            return b;
        }
    }

    private Resp audio(Req r) {
        Book b = licensedBook(r);
        if (b.audio == null) {
            throw new HttpError(404, "no audiobook for " + b.id);
        }
        return ranged(r, files.computeIfAbsent(b.id + ".mp3", k -> mp3(b.audio.seconds)), "audio/mpeg");
    }

    /** A book's trailer, open to anyone as a CDN's file is (sound only: the stand-in makes no video). */
    private Resp trailer(Req r) {
        Book b;
        synchronized (state) {
            b = state.book(r.group(1));
        }
        if (b.trailerSeconds <= 0) {
            throw new HttpError(404, "no trailer for " + b.id);
        }
        return ranged(r, files.computeIfAbsent(b.id + "-trailer.mp3", k -> mp3(b.trailerSeconds)), "audio/mpeg");
    }

    /** An audiobook's sample (its first 30 seconds at most), open to anyone as the details page offers it. */
    private Resp preview(Req r) {
        Book b;
        synchronized (state) {
            b = state.book(r.group(1));
        }
        if (b.audio == null) {
            throw new HttpError(404, "no audiobook for " + b.id);
        }
        return ranged(r, files.computeIfAbsent(b.id + "-preview.mp3", k -> mp3(Math.min(b.audio.seconds, 30))), "audio/mpeg");
    }

    private Resp epub(Req r) throws IOException {
        Book b = licensedBook(r);
        if (b.ebook == null) {
            throw new HttpError(404, "no e-book for " + b.id);
        }
        String author;
        synchronized (state) {
            author = b.authors.isEmpty() ? "" : state.contributors.get(b.authors.get(0)).name;
        }
        byte[] file = files.get(b.id + ".epub");
        if (file == null) {
            file = epub(b, author);
            files.put(b.id + ".epub", file);
        }
        return ranged(r, file, "application/epub+zip");
    }

    /** The whole file, or the byte range the request asks for. */
    private static Resp ranged(Req r, byte[] file, String type) {
        String range = r.header("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches()) {
            return new Resp(200, type, file).header("Accept-Ranges", "bytes");
        }
        long start;
        long end;
        if (m.group(1).isEmpty()) {
            start = Math.max(0, file.length - Long.parseLong(m.group(2)));
            end = file.length - 1;
        } else {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? file.length - 1 : Math.min(Long.parseLong(m.group(2)), file.length - 1);
        }
        if (start >= file.length || start > end) {
            return Resp.empty(416).header("Content-Range", "bytes */" + file.length);
        }
        byte[] part = new byte[(int) (end - start + 1)];
        System.arraycopy(file, (int) start, part, 0, part.length);
        return new Resp(206, type, part).header("Accept-Ranges", "bytes")
                .header("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
    }

    /**
     * An MP3 (MPEG-1 Layer III, 32 kbit/s, 32 kHz, mono) of the given length: silent frames of
     * 144 bytes, 1152 samples (36 ms) each, with zero side information.
     */
    static byte[] mp3(int seconds) {
        int frames = seconds * 1000 / 36;
        byte[] out = new byte[frames * 144];
        for (int f = 0; f < frames; f++) {
            out[f * 144] = (byte) 0xFF;
            out[f * 144 + 1] = (byte) 0xFB;
            out[f * 144 + 2] = (byte) 0x18;
            out[f * 144 + 3] = (byte) 0xC4;
        }
        return out;
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small EPUB 3 book (with an EPUB 2 table of contents) made from the book's data, with its embedded audio if it has one. */
    static byte[] epub(Book b, String author) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry first = new ZipEntry("mimetype");
            first.setMethod(ZipEntry.STORED);
            first.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mimetype);
            zip.closeEntry();
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles>"
                    + "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>"
                    + "</rootfiles></container>");
            List<String> chapters = b.ebook.chapters;
            StringBuilder manifest = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            StringBuilder nav = new StringBuilder();
            StringBuilder ncx = new StringBuilder();
            for (int i = 1; i <= chapters.size(); i++) {
                String file = "chapter" + i + ".xhtml";
                manifest.append("<item id=\"c").append(i).append("\" href=\"").append(file)
                        .append("\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                nav.append("<li><a href=\"").append(file).append("\">Chapter ").append(i).append("</a></li>");
                ncx.append("<navPoint id=\"n").append(i).append("\" playOrder=\"").append(i).append("\"><navLabel><text>Chapter ")
                        .append(i).append("</text></navLabel><content src=\"").append(file).append("\"/></navPoint>");
                // the service's books carry their text in <st> tags with its character offset in the chapter
                // and the chapter's character count in a meta tag
                String media = i == 1 && b.ebook.audioSeconds > 0 ? "<p><audio controls=\"controls\" src=\"audio1.mp3\"></audio></p>" : "";
                put(zip, "OEBPS/" + file, page("Chapter " + i, "<meta name=\"charCountTotal\" value=\"" + chapters.get(i - 1).length() + "\"/>",
                        "<h1>Chapter " + i + "</h1><p><st c=\"0\">" + xml(chapters.get(i - 1)) + "</st></p>" + media, b));
            }
            if (b.ebook.audioSeconds > 0) {
                manifest.append("<item id=\"a1\" href=\"audio1.mp3\" media-type=\"audio/mpeg\"/>");
                zip.putNextEntry(new ZipEntry("OEBPS/audio1.mp3"));
                zip.write(mp3(b.ebook.audioSeconds));
                zip.closeEntry();
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">" + b.id + "</dc:identifier>"
                    + "<dc:title>" + xml(b.title) + "</dc:title><dc:creator>" + xml(author) + "</dc:creator>"
                    + "<dc:language>" + b.language + "</dc:language>"
                    + "<meta property=\"dcterms:modified\">2024-01-01T00:00:00Z</meta></metadata>"
                    + "<manifest><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
                    + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>" + manifest + "</manifest>"
                    + "<spine toc=\"ncx\">" + spine + "</spine></package>");
            put(zip, "OEBPS/nav.xhtml", page("Contents", "", "<nav epub:type=\"toc\"><ol>" + nav + "</ol></nav>", b));
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head><meta name=\"dtb:uid\" content=\""
                    + b.id + "\"/></head><docTitle><text>" + xml(b.title) + "</text></docTitle><navMap>" + ncx + "</navMap></ncx>");
        }
        return bytes.toByteArray();
    }

    private static String page(String title, String head, String body, Book b) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\" "
                + "xmlns:epub=\"http://www.idpf.org/2007/ops\" xml:lang=\"" + b.language + "\"><head><title>" + xml(title)
                + "</title>" + head + "</head><body>" + body + "</body></html>";
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /** The cover of a book by its book id (the audiobook's or e-book's, {@code type} a or e), as the app's older lists ask for it. */
    private Resp bookCover(Req r) throws IOException {
        String key;
        synchronized (state) {
            key = state.bookByBookId(r.qInt("bookId", -1)).id;
        }
        return cover(key);
    }

    private Resp cover(Req r) throws IOException {
        return cover(r.group(1));
    }

    /** A plain placeholder cover: one solid colour, the book's own or one derived from the name. */
    private Resp cover(String key) throws IOException {
        Color colour;
        synchronized (state) {
            Book b = state.books.get(key);
            colour = b != null ? Color.decode(b.colour) : Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.45f, 0.6f);
        }
        byte[] png = files.get(key + ".png");
        if (png == null) {
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(colour);
            g.fillRect(0, 0, 300, 300);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            files.put(key + ".png", png);
        }
        return new Resp(200, "image/png", png);
    }
}
