// Stand-in for the app's backend: catalogue (explore pages, book lists with filter and sort, search, book details, legacy book calls).
package stubs.backend;

import static stubs.backend.State.a;
import static stubs.backend.State.next;
import static stubs.backend.State.o;
import static stubs.backend.State.page;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stubs.backend.BackendStub.HttpError;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Resp;
import stubs.backend.State.Book;
import stubs.backend.State.Contributor;
import stubs.backend.State.User;

/**
 * Answers catalogue HTTP routes from the shared State: register() binds each path pattern to a
 * handler, and each handler builds Gson objects with State's o and a helpers. List routes turn the
 * path into a ListSpec of books, then apply the request's format and language filters, the orderBy
 * sort and paging by nextPageToken in steps of ten, while the filter options and top covers come
 * from the unfiltered books. Book items, book details and the older SLBook shape read the calling
 * user's shelf entries and positions and each book's ratings from State, so their output changes
 * with the user and with what State holds.
 */
final class Catalogue {

    static final String BOOK_LINK = "galdemex://book-details-page/book-details/consumables/";
    static final String LIST_LINK = "galdemex://vertical-list/explore/lists/";
    /** The app's web site: its book pages end in the number the app opens the book by (DeepLink.kt). */
    static final String WEB = "https://www.bookapp.example";
    private static final int PAGE = 10;

    private final BackendStub stub;
    private final State state;

    Catalogue(BackendStub stub, State state) {
        this.stub = stub;
        this.state = state;
    }

    void register() {
        stub.route("GET", "/explore/lists/(.+)", this::list);
        stub.route("GET", "/explore/([^/]+)(?:/([^/]+))?/?", this::explorePage);
        stub.route("GET", "/search/client", this::search);
        stub.route("GET", "/search/trending", this::trending);
        stub.route("GET", "/book-details/consumables/([^/]+)", r -> Resp.ok(details(r, state.book(r.group(1)))));
        stub.route("GET", "/book-details/consumables/([^/]+)/tags", r -> Resp.ok(o("tags", a(tags(state.book(r.group(1)))))));
        stub.route("GET", "/review-service/ratings/([^/]+)/averageRating",
                r -> Resp.ok(ratings(state, state.book(r.group(1)).id)));
        stub.route("GET", "/api/v2/books/book/validate/consumable/([^/]+)", this::validate);
        stub.route("GET", "/api/getBookInfoForContent\\.action", this::bookInfo);
        stub.route("GET", "/api/getBookList\\.action", this::similarList);
        stub.route("GET", "/api/v2/books/book/consumable/([^/]+)/nextBook", this::nextBook);
        stub.route("GET", "/playback-metadata/consumable/([^/]+)", this::playbackMetadata);
    }

    // region item shapes

    static String slug(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    static JsonObject cover(Req r, String key) {
        return o("url", r.base() + "/covers/" + key + ".png", "width", 600, "height", 600);
    }

    static JsonObject contributor(Contributor c) {
        String kind = "narrator".equals(c.role) ? "narrators" : "authors";
        return o("id", c.id, "name", c.name, "deepLink", LIST_LINK + kind + "/" + c.id);
    }

    private List<JsonObject> contributors(List<String> ids) {
        return ids.stream().map(id -> contributor(state.contributors.get(id))).toList();
    }

    static boolean released(Book b) {
        return b.releaseDate == null || !LocalDate.parse(b.releaseDate).isAfter(LocalDate.now());
    }

    static long characters(Book b) {
        return b.ebook.chapters.stream().mapToLong(String::length).sum();
    }

    static JsonObject ratings(State state, String consumableId) {
        Map<Integer, Integer> given = state.ratings.getOrDefault(consumableId, Map.of());
        int sum = given.values().stream().mapToInt(Integer::intValue).sum();
        int count = given.size();
        float rating = count == 0 ? 0f : (float) sum / count;
        // pulled towards 3 stars while there are few ratings
        float bayesian = (sum + 3f * 5) / (count + 5);
        return o("count", count, "sum", sum, "rating", rating, "bayesianRating", bayesian);
    }

    private JsonObject seriesInfo(Book b) {
        State.Series s = b.series == null ? null : state.series.get(b.series);
        return s == null ? null : o("id", s.id, "name", s.name, "orderInSeries", b.orderInSeries,
                "deepLink", LIST_LINK + "series/" + s.id);
    }

    private JsonObject position(User u, Book b, String type) {
        State.Position p = u == null ? null : state.positions.getOrDefault(u.id, Map.of()).get(b.id + "/" + type);
        return p == null ? null : o("position", p.position, "updatedTime", State.iso(p.updated), "valraNix", p.valraNix);
    }

    /** A book as list, search and bookshelf items carry it (BookItemDto). */
    JsonObject bookItem(Req r, Book b, User u) {
        List<JsonObject> formats = new ArrayList<>();
        JsonObject latest = null;
        if (b.audio != null) {
            JsonObject pos = position(u, b, "abook");
            formats.add(o("id", b.audio.formatId, "type", "abook", "releaseDate", b.releaseDate,
                    "isReleased", released(b), "cover", cover(r, b.id), "isLockedContent", false,
                    "isGeoRestricted", geoRestricted(b, u), "position", pos,
                    "durationInMilliseconds", b.audio.seconds * 1000L));
            if (pos != null) {
                latest = o("format", "abook", "progress", Math.min(1f, pos.get("position").getAsLong() / 1000f / b.audio.seconds));
            }
        }
        if (b.ebook != null) {
            JsonObject pos = position(u, b, "ebook");
            formats.add(o("id", b.ebook.formatId, "type", "ebook", "releaseDate", b.releaseDate,
                    "isReleased", released(b), "cover", cover(r, b.id), "isLockedContent", false,
                    "isGeoRestricted", geoRestricted(b, u), "position", pos,
                    "durationInCharacters", characters(b)));
            if (pos != null && latest == null) {
                latest = o("format", "ebook", "progress", Math.min(1f, pos.get("position").getAsLong() / (float) characters(b)));
            }
        }
        JsonObject ratings = ratings(state, b.id);
        String shelf = state.shelfState(u, b.id);
        State.ShelfItem item = u == null ? null : state.shelves.getOrDefault(u.id, Map.of()).get(b.id);
        List<JsonObject> authors = contributors(b.authors);
        return o("resultType", "book", "deepLink", BOOK_LINK + b.id, "id", b.id, "bookId", b.bookId,
                "name", b.title, "title", b.title, "decoratedTitle", b.title,
                "similarItemsPageDeepLink", LIST_LINK + "similar/" + b.id,
                "authors", a(authors), "narrators", a(contributors(b.narrators)), "hosts", a(List.of()),
                "author", authors.isEmpty() ? null : authors.get(0), "formats", a(formats), "cover", cover(r, b.id),
                "covers", a(List.of(cover(r, b.id))), "locale", b.language,
                "averageRating", ratings.get("rating"), "numberOfRatings", ratings.get("count"),
                "shareUrl", WEB + "/books/" + slug(b.title) + "-" + b.bookId,
                "seriesInfo", seriesInfo(b), "duration", duration(b),
                "state", shelf, "stateUpdateTime", shelf == null ? null : State.iso(item.updated),
                "category", o("name", b.category, "deepLink", LIST_LINK + "category/" + slug(b.category)),
                "kidsBook", b.kids, "latestBookmark", latest);
    }

    private static JsonObject duration(Book b) {
        if (b.audio == null) {
            return null;
        }
        return o("hours", b.audio.seconds / 3600, "minutes", b.audio.seconds % 3600 / 60);
    }

    private boolean geoRestricted(Book b, User u) {
        return u != null && b.restrictedCountries.contains(state.store(u).countryIso);
    }

    private List<JsonObject> tags(Book b) {
        return b.tags.stream().map(t -> o("id", slug(t), "title", t, "deepLink", LIST_LINK + "tag/" + slug(t), "resultType", "tag")).toList();
    }

    JsonObject details(Req r, Book b) {
        User u = r.user();
        List<JsonObject> formats = new ArrayList<>();
        for (String type : new String[] {"abook", "ebook"}) {
            String id = type.equals("abook") ? (b.audio == null ? null : b.audio.formatId) : (b.ebook == null ? null : b.ebook.formatId);
            if (id != null) {
                formats.add(o("id", id, "type", type, "isGeoRestricted", geoRestricted(b, u), "releaseDate", b.releaseDate,
                        "isReleased", released(b), "publisher", o("name", b.publisher), "isLockedContent", false));
            }
        }
        String author = b.authors.isEmpty() ? null : b.authors.get(0);
        List<JsonObject> footer = new ArrayList<>();
        if (author != null) {
            footer.add(o("id", "more-by-" + author, "displayType", "horizontalList",
                    "title", "More by " + state.contributors.get(author).name, "subtitle", "",
                    "itemsUrl", r.base() + "/explore/lists/authors/" + author, "deeplink", LIST_LINK + "authors/" + author));
        }
        JsonObject similar = o("displayType", "horizontalList", "id", "similar-" + b.id, "title", "Similar books",
                "subtitle", "", "itemsUrl", r.base() + "/explore/lists/similar/" + b.id,
                "deepLink", LIST_LINK + "similar/" + b.id);
        JsonObject d = o("consumableId", b.id, "bookId", b.bookId, "type", "detailedBook", "title", b.title,
                "originalTitle", b.title, "language", b.language, "releaseDate", b.releaseDate,
                "description", b.description, "shareUrl", WEB + "/books/" + slug(b.title) + "-" + b.bookId,
                "cover", cover(r, b.id),
                "category", o("name", b.category, "deepLink", LIST_LINK + "category/" + slug(b.category)),
                "authors", a(contributors(b.authors)), "narrators", a(contributors(b.narrators)),
                "translators", a(List.of()), "hosts", a(List.of()), "seriesInfo", seriesInfo(b),
                "duration", duration(b), "formats", a(formats), "tags", a(tags(b)), "footerContentBlocks", a(footer),
                "isAbridged", false, "isLockedContent", false, "similarBooksContentBlock", similar, "ratings", ratings(state, b.id),
                "kidsBook", b.kids, "similarItemsPageDeepLink", LIST_LINK + "similar/" + b.id);
        if (b.trailerSeconds > 0) {
            d.add("trailerData", o("trailerUrl", r.base() + "/trailers/" + b.id + ".mp3", "typographyLogoUrl", cover(r, b.id).get("url").getAsString(),
                    "tags", a(b.tags), "gradientColour", b.colour));
        }
        return d;
    }

    // endregion

    // region lists

    private record ListSpec(String type, String title, String description, List<Book> books,
                            String followType, String followId) {
    }

    private List<Book> booksWhere(Predicate<Book> p) {
        return new ArrayList<>(state.books.values().stream().filter(p).toList());
    }

    /** How often the book was finished and rated: the top list's order. */
    private int popularity(Book b) {
        long finished = state.shelves.values().stream().filter(s -> s.get(b.id) != null && "CONSUMED".equals(s.get(b.id).state)).count();
        return (int) finished * 10 + state.ratings.getOrDefault(b.id, Map.of()).values().stream().mapToInt(Integer::intValue).sum();
    }

    private List<Book> ongoing(User u) {
        return u == null ? new ArrayList<>() : new ArrayList<>(state.shelves.getOrDefault(u.id, Map.of()).entrySet().stream()
                .filter(e -> "CONSUMING".equals(e.getValue().state))
                .sorted(Comparator.comparing((Map.Entry<String, State.ShelfItem> e) -> e.getValue().updated).reversed())
                .map(e -> state.book(e.getKey())).toList());
    }

    private ListSpec spec(String path, User u) {
        String[] p = path.split("/");
        String id = p.length > 1 ? p[1] : "";
        switch (p[0]) {
            case "series" -> {
                State.Series s = state.series.get(id);
                if (s == null) {
                    break;
                }
                List<Book> books = booksWhere(b -> id.equals(b.series));
                books.sort(Comparator.comparingInt(b -> b.orderInSeries));
                return new ListSpec("series", s.name, books.size() + " books", books, "SERIES", id);
            }
            case "authors", "narrators" -> {
                Contributor c = state.contributors.get(id);
                if (c == null) {
                    break;
                }
                boolean author = p[0].equals("authors");
                return new ListSpec(author ? "author" : "narrator", c.name, c.bio,
                        booksWhere(b -> (author ? b.authors : b.narrators).contains(id)), author ? "AUTHOR" : "NARRATOR", id);
            }
            case "category", "tag" -> {
                boolean category = p[0].equals("category");
                List<Book> books = booksWhere(b -> category ? slug(b.category).equals(id)
                        : b.tags.stream().anyMatch(t -> slug(t).equals(id)));
                if (books.isEmpty()) {
                    break;
                }
                return new ListSpec("default", category ? books.get(0).category
                        : books.get(0).tags.stream().filter(t -> slug(t).equals(id)).findFirst().orElse(id), null, books, null, null);
            }
            case "toplist" -> {
                List<Book> books = new ArrayList<>(state.books.values());
                books.sort(Comparator.comparingInt(this::popularity).reversed());
                return new ListSpec("galtaLin", "Top list", "The most finished and best rated books", books, null, null);
            }
            case "new" -> {
                List<Book> books = booksWhere(Catalogue::released);
                books.sort(Comparator.comparing((Book b) -> b.releaseDate).reversed());
                return new ListSpec("default", "New releases", null, books, null, null);
            }
            case "similar" -> {
                Book of = state.book(id);
                return new ListSpec("default", "Similar to " + of.title, null, booksWhere(b -> b != of
                        && (b.category.equals(of.category) || b.authors.stream().anyMatch(of.authors::contains))), null, null);
            }
            case "continue" -> {
                return new ListSpec("default", "Continue", null, ongoing(u), null, null);
            }
            case "curated" -> {
                // the curated English top list that media clients show before a user logs in
                if (!"special-english-toplist-for-google".equals(id)) {
                    break;
                }
                List<Book> books = booksWhere(b -> "en".equals(b.language));
                books.sort(Comparator.comparingInt(this::popularity).reversed());
                return new ListSpec("default", "Top list in English", null, books, null, null);
            }
            default -> {
            }
        }
        throw new HttpError(404, "no list " + path);
    }

    /** Keeps the books that match the format and language filters of the request. */
    private static List<Book> filter(Req r, List<Book> books) {
        List<String> formats = r.qAll("includeFormats");
        List<String> languages = r.qAll("includeLanguages");
        return new ArrayList<>(books.stream().filter(b -> (formats.isEmpty() || (b.audio != null && formats.contains("abook"))
                || (b.ebook != null && formats.contains("ebook"))) && (languages.isEmpty() || languages.contains(b.language))).toList());
    }

    private void sort(List<Book> books, String orderBy) {
        if (orderBy == null) {
            return;
        }
        switch (orderBy) {
            case "TITLE_ASC" -> books.sort(Comparator.comparing(b -> b.title.toLowerCase(Locale.ROOT)));
            case "RELEASE_DATE_DESC" -> books.sort(Comparator.comparing((Book b) -> b.releaseDate).reversed());
            case "AUTHOR_ASC" -> books.sort(Comparator.comparing(b -> b.authors.isEmpty() ? ""
                    : state.contributors.get(b.authors.get(0)).name.toLowerCase(Locale.ROOT)));
            default -> {
            }
        }
    }

    private Resp list(Req r) {
        String path = r.group(1);
        User u = r.user();
        ListSpec spec = spec(path, u);
        List<Book> books = filter(r, spec.books);
        sort(books, r.q("orderBy"));
        int start = r.qInt("nextPageToken", 0);
        List<JsonObject> items = page(books, start, PAGE).stream().map(b -> bookItem(r, b, u)).toList();
        List<JsonObject> topCovers = page(spec.books, 0, 3).stream().map(b -> cover(r, b.id)).toList();
        JsonObject followInfo = spec.followType == null ? null
                : o("url", r.base() + "/profile-service/profile/detail", "type", spec.followType, "id", spec.followId);
        JsonObject meta = o("type", spec.type, "description", spec.description, "topCovers", a(topCovers),
                "shareUrl", r.base() + "/lists/" + path,
                "followStatusUrl", spec.followType == null ? null : r.base() + "/profile-service/profile/detail/following/"
                        + spec.followId + "?detail=" + spec.followType.toLowerCase(Locale.ROOT),
                "seriesId", "series".equals(spec.type) ? Integer.valueOf(spec.followId) : null, "followInfo", followInfo,
                "authorId", "author".equals(spec.type) ? spec.followId : null,
                "narratorId", "narrator".equals(spec.type) ? spec.followId : null);
        return Resp.ok(o("id", path, "title", spec.title, "subtitle", spec.description, "decoratedTitle", spec.title,
                "listMetadata", meta, "totalCount", books.size(), "nextPageToken", next(start, PAGE, books.size()), "deepLink", LIST_LINK + path,
                "items", a(items), "filterOptions", a(filterOptions(r, spec.books)), "sortOptions", a(sortOptions(r))));
    }

    private static List<JsonObject> filterOptions(Req r, List<Book> books) {
        List<String> formats = r.qAll("includeFormats");
        List<String> languages = r.qAll("includeLanguages");
        Set<String> haveFormats = new LinkedHashSet<>();
        Set<String> haveLanguages = new LinkedHashSet<>();
        for (Book b : books) {
            if (b.audio != null) {
                haveFormats.add("abook");
            }
            if (b.ebook != null) {
                haveFormats.add("ebook");
            }
            haveLanguages.add(b.language);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String f : haveFormats) {
            out.add(o("type", "formatFilter", "queryValue", f, "checked", formats.isEmpty() || formats.contains(f),
                    "queryParameter", "includeFormats", "translationKey", "format-" + f));
        }
        for (String l : haveLanguages) {
            out.add(o("type", "languageFilter", "queryValue", l, "checked", languages.isEmpty() || languages.contains(l),
                    "queryParameter", "includeLanguages", "translationKey", "language-" + l));
        }
        return out;
    }

    private static List<JsonObject> sortOptions(Req r) {
        // keyed as the app translates them: sort-option-title-asc, ...
        return List.of("TITLE_ASC", "RELEASE_DATE_DESC", "AUTHOR_ASC").stream().map(v -> o("translationKey",
                "sort-option-" + v.toLowerCase(Locale.ROOT).replace('_', '-'), "queryValue", v, "checked", v.equals(r.q("orderBy")), "queryParameter", "orderBy")).toList();
    }

    // endregion

    // region explore pages and search

    private Resp explorePage(Req r) {
        List<State.Block> blocks = state.data.pages.get(r.group(1));
        if (blocks == null) {
            throw new HttpError(404, "no page " + r.group(1));
        }
        User u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (State.Block block : blocks) {
            String id = block.list != null ? block.list : block.type;
            switch (block.type) {
                case "continue" -> {
                    List<Book> books = ongoing(u);
                    if (!books.isEmpty()) {
                        List<JsonObject> items = books.stream().map(b -> bookItem(r, b, u)).toList();
                        out.add(o("displayType", "continueListeningList", "id", id, "title", block.title, "subtitle", "",
                                "itemsUrl", r.base() + "/explore/lists/continue", "deepLink", LIST_LINK + "continue",
                                "itemsDto", a(items)));
                    }
                }
                case "highlight" -> {
                    Book b = state.book(block.book);
                    out.add(o("displayType", "highlightedItem", "id", id + "-" + b.id, "title", block.title,
                            "subtitle", b.title, "description", b.description, "deepLink", BOOK_LINK + b.id,
                            "enableFeedback", false, "items", a(List.of(bookItem(r, b, u)))));
                }
                case "banner" -> {
                    List<JsonObject> items = state.series.values().stream().map(s -> o("id", s.id, "title", s.name,
                            "hideTitle", false, "deepLink", LIST_LINK + "series/" + s.id, "cover", cover(r, "series-" + s.id))).toList();
                    out.add(o("displayType", "bannerCarousel", "items", a(items), "title", block.title));
                }
                default -> out.add(o("displayType", block.type.equals("toplist") ? "galtaLin" : "horizontalList",
                        "id", id, "title", block.title, "subtitle", "", "itemsUrl", r.base() + "/explore/lists/" + block.list,
                        "deepLink", LIST_LINK + block.list));
            }
        }
        int start = r.qInt("nextPageToken", 0);
        return Resp.ok(o("id", r.group(1), "title", r.group(1), "imageUri", "", "totalCount", out.size(),
                "nextPageToken", next(start, PAGE, out.size()), "contentBlocks", a(page(out, start, PAGE))));
    }

    private static boolean matches(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    private Resp search(Req r) {
        String query = String.valueOf(r.q("query")).trim().toLowerCase(Locale.ROOT);
        String searchFor = r.q("searchFor") == null ? "top-results" : r.q("searchFor");
        User u = r.user();
        List<JsonObject> items = new ArrayList<>();
        boolean top = searchFor.equals("top-results") || searchFor.isEmpty();
        if (top || searchFor.equals("authors") || searchFor.equals("narrators")) {
            for (Contributor c : state.contributors.values()) {
                boolean narrator = "narrator".equals(c.role);
                if (matches(c.name, query) && (top || narrator == searchFor.equals("narrators"))) {
                    items.add(o("resultType", narrator ? "narrator" : "author", "deepLink", contributor(c).get("deepLink"),
                            "id", c.id, "name", c.name, "title", c.name, "cover", cover(r, "person-" + c.id)));
                }
            }
        }
        if (top || searchFor.equals("series")) {
            for (State.Series s : state.series.values()) {
                if (matches(s.name, query)) {
                    items.add(o("resultType", "series", "deepLink", LIST_LINK + "series/" + s.id, "id", s.id,
                            "name", s.name, "title", s.name, "cover", cover(r, "series-" + s.id)));
                }
            }
        }
        if (top || searchFor.equals("tags")) {
            Set<String> seen = new LinkedHashSet<>();
            for (Book b : state.books.values()) {
                for (String tag : b.tags) {
                    if (matches(tag, query) && seen.add(tag)) {
                        items.add(o("resultType", "tag", "deepLink", LIST_LINK + "tag/" + slug(tag), "id", slug(tag),
                                "name", tag, "title", tag));
                    }
                }
            }
        }
        if (top || searchFor.equals("books")) {
            for (Book b : filter(r, new ArrayList<>(state.books.values()))) {
                boolean hit = matches(b.title, query) || b.tags.stream().anyMatch(t -> matches(t, query))
                        || b.authors.stream().anyMatch(id -> matches(state.contributors.get(id).name, query))
                        || b.narrators.stream().anyMatch(id -> matches(state.contributors.get(id).name, query))
                        || (b.series != null && matches(state.series.get(b.series).name, query));
                if (hit) {
                    items.add(bookItem(r, b, u));
                }
            }
        }
        return searchPage(r, query, searchFor, items);
    }

    private Resp searchPage(Req r, String query, String filter, List<JsonObject> items) {
        int start = r.qInt("page", 0);
        return Resp.ok(o("query", query, "filter", filter, "nextPageToken", next(start, PAGE, items.size()),
                "totalCount", items.size(), "items", a(page(items, start, PAGE))));
    }

    private Resp trending(Req r) {
        List<Book> books = filter(r, new ArrayList<>(state.books.values()));
        books.sort(Comparator.comparingInt(this::popularity).reversed());
        return searchPage(r, "", String.valueOf(r.q("searchFor")), books.stream().map(b -> bookItem(r, b, r.user())).toList());
    }

    // endregion

    // region legacy book calls

    private Resp validate(Req r) {
        Book b = state.book(r.group(1));
        if (b.takenDown) {
            return Resp.empty(410);
        }
        if (geoRestricted(b, r.user())) {
            return Resp.empty(451);
        }
        return Resp.empty(204);
    }

    /** A book in the old list shape (SLBook). */
    JsonObject slBook(Req r, Book b, User u) {
        List<JsonObject> authors = b.authors.stream().map(id -> o("id", Integer.valueOf(id), "name", state.contributors.get(id).name)).toList();
        List<JsonObject> narrators = b.narrators.stream().map(id -> o("id", Integer.valueOf(id), "name", state.contributors.get(id).name)).toList();
        String authorNames = names(state, b.authors);
        String narratorNames = names(state, b.narrators);
        State.Series s = b.series == null ? null : state.series.get(b.series);
        String coverPath = "/covers/" + b.id + ".png";
        JsonObject book = o("id", b.bookId, "consumableId", b.id, "name", b.title, "origName", b.title,
                "authors", a(authors), "authorsAsString", authorNames, "cover", coverPath, "largeCover", coverPath,
                "coverE", coverPath, "largeCoverE", coverPath,
                "type", (b.audio != null ? 1 : 0) + (b.ebook != null ? 2 : 0),
                "aId", b.audio != null ? b.bookId : 0, "eId", b.ebook != null ? b.bookId : 0,
                "language", o("id", 0, "isoValue", b.language, "name", b.language),
                "category", o("id", 0, "title", b.category, "kidsBook", b.kids),
                "series", s == null ? a(List.of()) : a(List.of(o("id", Integer.valueOf(s.id), "name", s.name))),
                "seriesOrder", b.orderInSeries, "grade", ratings(state, b.id).get("rating"), "nrGrade", ratings(state, b.id).get("count"),
                "latestReleaseDate", b.releaseDate);
        JsonObject out = o("book", book, "shareUrl", WEB + "/books/" + slug(b.title) + "-" + b.bookId,
                "status", legacyStatus(state.shelfState(u, b.id)), "restriction", 0, "owns", 0);
        if (b.audio != null) {
            long ms = b.audio.seconds * 1000L;
            out.add("abook", o("id", b.bookId, "consumableFormatId", b.audio.formatId, "description", b.description,
                    "display", true, "isComing", released(b) ? 0 : 1, "length", ms,
                    "lengthInHHMM", String.format("%d:%02d", b.audio.seconds / 3600, b.audio.seconds % 3600 / 60),
                    "narrators", a(narrators), "narratorAsString", narratorNames, "releaseDateFormat", b.releaseDate,
                    "publisher", o("name", b.publisher)));
        }
        if (b.ebook != null) {
            out.add("ebook", o("id", b.bookId, "consumableFormatId", b.ebook.formatId, "description", b.description,
                    "display", true, "isComing", released(b) ? 0 : 1, "releaseDateFormat", b.releaseDate,
                    "nrChapters", b.ebook.chapters.size(), "publisher", o("name", b.publisher)));
        }
        if (u != null) {
            State.ShelfItem item = state.shelves.getOrDefault(u.id, Map.of()).get(b.id);
            if (item != null && item.state != null) {
                out.addProperty("insertDate", State.iso(item.updated));
            }
            for (String type : new String[] {"abook", "ebook"}) {
                State.Position p = state.positions.getOrDefault(u.id, Map.of()).get(b.id + "/" + type);
                if (p != null) {
                    out.add(type + "Mark", o("bookId", b.bookId, "consumableId", b.id, "pos", p.position,
                            "type", type.equals("abook") ? 1 : 2, "insertDate", State.iso(p.updated),
                            "isMarkAsEnded", "CONSUMED".equals(state.shelfState(u, b.id))));
                }
            }
        }
        return out;
    }

    static String names(State state, List<String> ids) {
        return String.join(", ", ids.stream().map(id -> state.contributors.get(id).name).toList());
    }

    /** The old bookshelf status numbers: 1 want to read, 2 ongoing, 3 finished, 0 not on the shelf. */
    static int legacyStatus(String shelfState) {
        if (shelfState == null) {
            return 0;
        }
        return switch (shelfState) {
            case "CONSUMING" -> 2;
            case "CONSUMED" -> 3;
            default -> 1;
        };
    }

    private Resp bookInfo(Req r) {
        Book b = r.q("consumableId") != null ? state.book(r.q("consumableId")) : state.bookByBookId(r.qInt("bookId", -1));
        return Resp.ok(o("bookId", String.valueOf(b.bookId), "result", "success", "slb", slBook(r, b, r.user()), "ebooks", b.ebook != null));
    }

    private Resp similarList(Req r) {
        User u = r.user();
        List<Book> books = spec("similar/" + r.q("consumableId"), u).books;
        List<JsonObject> out = page(books, r.qInt("start", 0), r.qInt("hits", 29)).stream().map(b -> slBook(r, b, u)).toList();
        return Resp.ok(o("books", a(out), "listTitle", "Similar books", "listIdentifier", r.q("listname"),
                "hideTitle", false, "orderBy", a(List.of())));
    }

    private Resp nextBook(Req r) {
        Book b = state.book(r.group(1));
        for (Book other : state.books.values()) {
            if (b.series != null && b.series.equals(other.series) && other.orderInSeries == b.orderInSeries + 1) {
                return Resp.ok(slBook(r, other, r.user()));
            }
        }
        return Resp.error(404, "no next book in the series");
    }

    private Resp playbackMetadata(Req r) {
        Book b = state.book(r.group(1));
        List<JsonObject> formats = new ArrayList<>();
        if (b.audio != null) {
            // one audio chapter per chapter of the book's text (one for the whole book without it), of even length
            int count = b.ebook == null ? 1 : b.ebook.chapters.size();
            List<JsonObject> chapters = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                chapters.add(o("number", i + 1, "durationInSeconds", b.audio.seconds / count, "title", "Chapter " + (i + 1)));
            }
            formats.add(o("type", "abook", "durationInMilliseconds", b.audio.seconds * 1000L, "cover", cover(r, b.id), "lengthInCharacters", 0,
                    "chapters", a(chapters)));
        }
        if (b.ebook != null) {
            formats.add(o("type", "ebook", "durationInMilliseconds", 0, "cover", cover(r, b.id),
                    "lengthInCharacters", characters(b)));
        }
        return Resp.ok(o("title", b.title, "authors", a(contributors(b.authors)), "deepLink", BOOK_LINK + b.id,
                "shareUrl", WEB + "/books/" + slug(b.title) + "-" + b.bookId, "kidsBook", b.kids,
                "autoPlay", false, "formats", a(formats)));
    }

    // endregion
}
