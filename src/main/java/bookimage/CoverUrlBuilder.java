/*
 * Builds relative image-request paths for book covers by choosing a size bucket and deciding
 * whether to key the request by the audiobook id or the ebook id. getCoverUrl reads the "coming"
 * flags from an SLBook's audiobook and ebook parts and passes them to buildCoverUrl, which does
 * the selection. The two fixed getters always request 320x320. One shared instance is handed out
 * through getInstance.
 */
package bookimage;

import com.galdemex.base.models.SLBook;
import com.galdemex.base.models.book.Abook;
import com.galdemex.base.models.book.Book;
import com.galdemex.base.models.book.Ebook;

public class CoverUrlBuilder {

    private static CoverUrlBuilder instance;

    /**
     * Creates the shared instance on first use; locking on the class gives concurrent first
     * callers the same object.
     */
    public static CoverUrlBuilder getInstance() {
        synchronized (CoverUrlBuilder.class) {
            if (instance == null) {
                instance = new CoverUrlBuilder();
            }
            return instance;
        }
    }

    public String getAudiobookCoverUrl(SLBook book) {
        if (book == null) {
            return null;
        }
        // Example: an audiobook id of 42 gives "/image.action?size=320x320&type=a&bookId=42".
        return "/image.action" + "?size=320x320" + "&type=a" + "&bookId=" + book.getBook().getAId();
    }

    public String getEbookCoverUrl(SLBook book) {
        if (book == null) {
            return null;
        }
        return "/image.action" + "?size=320x320" + "&type=e" + "&bookId=" + book.getBook().getEId();
    }

    /**
     * For books - Return the book cover URL
     */
    public String getCoverUrl(SLBook slBook, int viewHeight) {
        if (slBook == null) {
            return null;
        }

        // A missing audiobook or ebook part counts as not coming, and only a flag of exactly 1
        // counts as coming.
        Abook aBook = slBook.getAbook();
        boolean isAbookComing = false;
        if (aBook != null) {
            isAbookComing = aBook.getIsComing() == 1;
        }

        Ebook eBook = slBook.getEbook();
        boolean isEbookComing = false;
        if (eBook != null) {
            isEbookComing = eBook.isComing() == 1;
        }

        return buildCoverUrl(slBook.getBook(), viewHeight, isAbookComing, isEbookComing);
    }

    /**
     * For books - Return the book cover URL
     */
    public String buildCoverUrl(Book b, int viewHeight, boolean isAbookComing, boolean isEbookComing) {
        String url;
        // Type 2 selects the ebook id; type 3 and every other type end in the audiobook-id
        // branches.
        boolean hasEbook = b.getType() == 2;
        boolean hasAbook = b.getType() == 3;

        // Height buckets: below 140 gives 80x80, 140 to 259 gives 200x200, and 260 or more gives
        // 320x320. For example, a viewHeight of 200 yields size=200x200.
        if (viewHeight < 140) {
            url = "/image.action?" + "size=80x80";
        } else if (viewHeight < 260) {
            url = "/image.action?" + "size=200x200";
        } else {
            url = "/image.action?" + "size=320x320";
        }
        if (isAbookComing || isEbookComing) {
            // Traced case by case, this branch gives the same result as the one below: type 2
            // always yields type=e, and any other type yields type=a.
            if (hasAbook && isEbookComing && !isAbookComing) {
                url = url + "&type=a&bookId=" + b.getAId();
            } else if (hasEbook) {
                url = url + "&type=e&bookId=" + b.getEId();
            } else {
                url = url + "&type=a&bookId=" + b.getAId();
            }
        } else if (hasEbook) {
            url = url + "&type=e&bookId=" + b.getEId();
        } else {
            url = url + "&type=a&bookId=" + b.getAId();
        }
        return url;
    }
}
