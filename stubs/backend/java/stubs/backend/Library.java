// Stand-in for the app's backend: bookshelf (delta sync and the old calls), positions, bookmarks, consumption periods, reading goals, stats cards and yearly-review pages.
package stubs.backend;

import static stubs.backend.State.a;
import static stubs.backend.State.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub.HttpError;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Resp;
import stubs.backend.State.Book;
import stubs.backend.State.User;

final class Library {

    private final BackendStub stub;
    private final State state;
    private final Catalogue catalogue;

    Library(BackendStub stub, State state) {
        this.stub = stub;
        this.state = state;
        this.catalogue = new Catalogue(stub, state);
    }

    void register() {
        stub.route("POST", "/libraries/bookshelf", this::syncBookshelf);
        stub.route("GET", "/api/getBookShelf\\.action", this::legacyBookshelf);
        stub.route("GET", "/api/getBookmarksSince\\.action", this::legacyPositions);
        stub.route("GET", "/api/addToWishlist\\.action", r -> legacyShelf(r, "WILL_CONSUME"));
        stub.route("GET", "/api/removeFromWishlist\\.action", r -> legacyShelf(r, null));
        stub.route("GET", "/api/markBookAsListened\\.action",
                r -> legacyShelf(r, "1".equals(r.q("status")) ? "CONSUMED" : "CONSUMING"));
        stub.route("POST", "/bookmarks/positional", this::postPosition);
        stub.route("GET", "/bookmarks/positional", this::getPositions);
        stub.route("GET", "/bookmarks/manual", this::listBookmarks);
        stub.route("POST", "/bookmarks/manual", this::createBookmark);
        stub.route("PUT", "/bookmarks/manual/([^/]+)", this::editBookmark);
        stub.route("DELETE", "/bookmarks/manual/([^/]+)", this::deleteBookmark);
        stub.route("POST", "/api/v2/consumption/periods", this::postPeriods);
        stub.route("GET", "/api/v1/goals", this::goals);
        stub.route("POST", "/api/v1/goals", this::createGoal);
        stub.route("PUT", "/api/v1/goals/(\\d+)", this::updateGoal);
        stub.route("GET", "/api/v1/mystats/cards", this::statsCards);
        stub.route("GET", "/api/v1/yearlyreview/pages", this::reviewPages);
    }

    // region delta sync

    /**
     * Applies the device's changes (the later event wins), then answers 200 with the whole shelf
     * when the device has no usable version, or 226 with what changed since its version.
     */
    private Resp syncBookshelf(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        Map<String, State.ShelfItem> shelf = state.shelves.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        long since = -1;
        try {
            since = Long.parseLong(Accounts.str(body, "resourceVersion"));
        } catch (NumberFormatException ignored) {
            // no version: the whole shelf is sent
        }
        boolean full = since < 0 || since > state.shelfVersion();
        if (body.has("items") && body.get("items").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("items").entrySet()) {
                if (!state.books.containsKey(e.getKey())) {
                    continue;
                }
                JsonObject change = e.getValue().getAsJsonObject();
                Instant when = Instant.now().minusMillis(change.has("millisecondsSinceEvent")
                        ? change.get("millisecondsSinceEvent").getAsLong() : 0);
                State.ShelfItem current = shelf.get(e.getKey());
                if (current != null && current.updated.isAfter(when)) {
                    continue;
                }
                String wanted = "DELETE".equals(Accounts.str(change, "action")) ? null
                        : Accounts.str(change, "state").isEmpty() ? "WILL_CONSUME" : Accounts.str(change, "state");
                state.setShelf(u.id, e.getKey(), wanted, when);
            }
        }
        JsonObject items = new JsonObject();
        for (Map.Entry<String, State.ShelfItem> e : shelf.entrySet()) {
            State.ShelfItem item = e.getValue();
            if (full ? item.state == null : item.version <= since) {
                continue;
            }
            items.add(e.getKey(), o("action", item.state == null ? "DELETE" : "SET",
                    "model", catalogue.bookItem(r, state.book(e.getKey()), u)));
        }
        return Resp.json(full ? 200 : 226, o("resourceVersion", String.valueOf(state.shelfVersion()), "items", items));
    }

    // endregion

    // region old bookshelf calls

    private List<Book> shelfBooks(User u) {
        return state.shelves.getOrDefault(u.id, Map.of()).entrySet().stream().filter(e -> e.getValue().state != null)
                .sorted(Comparator.comparing((Map.Entry<String, State.ShelfItem> e) -> e.getValue().updated).reversed())
                .map(e -> state.book(e.getKey())).toList();
    }

    private Resp legacyBookshelf(Req r) {
        User u = r.requireUser();
        String accept = String.valueOf(r.header("Accept"));
        List<JsonObject> books = new ArrayList<>();
        for (Book b : shelfBooks(u)) {
            if (accept.contains("bookshelf-ids-v2")) {
                books.add(mini(r, b, u));
            } else if (accept.contains("bookshelf-ids")) {
                books.add(o("id", b.bookId));
            } else {
                books.add(catalogue.slBook(r, b, u));
            }
        }
        return Resp.ok(o("books", a(books), "listTitle", "Bookshelf", "listIdentifier", "bookshelf", "hideTitle", false));
    }

    private JsonObject mini(Req r, Book b, User u) {
        State.ShelfItem item = state.shelves.get(u.id).get(b.id);
        String authors = Catalogue.names(state, b.authors);
        String narrators = Catalogue.names(state, b.narrators);
        int coming = Catalogue.released(b) ? 0 : 1;
        return o("id", b.bookId, "restriction", 0,
                "book", o("consumableId", b.id, "name", b.title, "mappingStatus", 0, "authorAsString", authors,
                        "isSeries", b.series != null, "largeCover", "/covers/" + b.id + ".png", "categoryId", 0,
                        "grade", Catalogue.ratings(state, b.id).get("rating"), "nrGrade", Catalogue.ratings(state, b.id).get("count"), "nrEndBookTotal", 0, "nrEndBookWeek", 0,
                        "seriesOrder", b.orderInSeries),
                "abook", b.audio == null ? null : o("id", b.bookId, "consumableFormatId", b.audio.formatId,
                        "releaseDateFormat", b.releaseDate, "isComing", coming, "narratorAsString", narrators),
                "ebook", b.ebook == null ? null : o("id", b.bookId, "consumableFormatId", b.ebook.formatId,
                        "releaseDateFormat", b.releaseDate, "isComing", coming),
                "addToListAt", State.iso(item.updated), "shareUrl", Catalogue.WEB + "/books/" + Catalogue.slug(b.title) + "-" + b.bookId,
                "status", Catalogue.legacyStatus(item.state));
    }

    private Resp legacyPositions(Req r) {
        User u = r.requireUser();
        Instant after = Instant.now().minusSeconds(Math.max(0, r.qInt("secondsSinceLastCheck", Integer.MAX_VALUE / 2)));
        List<JsonObject> out = new ArrayList<>();
        for (State.Position p : state.positions.getOrDefault(u.id, Map.of()).values()) {
            if (!p.updated.isBefore(after)) {
                out.add(o("bookId", state.book(p.consumableId).bookId, "pos", p.position,
                        "insertDate", State.iso(p.updated), "valraNix", p.valraNix, "type", p.type.equals("abook") ? 1 : 2));
            }
        }
        return Resp.ok(o("bookmarks", a(out)));
    }

    private Resp legacyShelf(Req r, String shelfState) {
        User u = r.requireUser();
        String id = r.q("bookId") != null ? r.q("bookId") : r.q("bookid");
        Book b = state.bookByBookId(Integer.parseInt(String.valueOf(id)));
        String current = state.shelfState(u, b.id);
        // adding a book that is already on the shelf keeps its status
        if (!("WILL_CONSUME".equals(shelfState) && current != null)) {
            state.setShelf(u.id, b.id, shelfState, Instant.now());
        }
        return Resp.ok(o("result", "success", "status", Catalogue.legacyStatus(state.shelfState(u, b.id))));
    }

    // endregion

    // region positions and bookmarks

    private Resp postPosition(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        Book b = state.book(Accounts.str(body, "consumableId"));
        String type = Accounts.str(body, "type").isEmpty() ? "abook" : Accounts.str(body, "type");
        Instant when = Instant.now().minusSeconds(body.has("secondsSinceCreated") ? body.get("secondsSinceCreated").getAsLong() : 0);
        Map<String, State.Position> mine = state.positions.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        State.Position p = mine.get(b.id + "/" + type);
        if (p != null && p.updated.isAfter(when)) {
            return Resp.error(409, "a newer position is stored");
        }
        p = new State.Position();
        p.consumableId = b.id;
        p.type = type;
        p.position = body.get("position").getAsLong();
        p.updated = when;
        p.valraNix = body.has("valraNix") && body.get("valraNix").getAsBoolean();
        mine.put(b.id + "/" + type, p);
        // listening or reading a book makes it ongoing unless it is finished
        String shelf = state.shelfState(u, b.id);
        if (shelf == null || shelf.equals("WILL_CONSUME")) {
            state.setShelf(u.id, b.id, "CONSUMING", when);
        }
        return Resp.empty(204);
    }

    private Resp getPositions(Req r) {
        User u = r.requireUser();
        List<String> ids = r.qAll("consumableIds");
        String type = r.q("type");
        List<State.Position> found = new ArrayList<>();
        for (State.Position p : state.positions.getOrDefault(u.id, Map.of()).values()) {
            if ((ids.isEmpty() || ids.contains(p.consumableId)) && (type == null || type.isEmpty() || type.equals(p.type))) {
                found.add(p);
            }
        }
        Comparator<State.Position> order = Comparator.comparing(p -> p.updated);
        found.sort("asc".equalsIgnoreCase(r.q("orderDirection")) ? order : order.reversed());
        return Resp.ok(o("bookmarks", a(State.page(found, 0, Math.max(0, r.qInt("pageSizeHint", found.size()))).stream()
                .map(p -> o("type", p.type, "consumableId", p.consumableId, "position", p.position,
                        "updatedTime", State.iso(p.updated), "valraNix", p.valraNix)).toList())));
    }

    private static JsonObject bookmark(State.Bookmark b) {
        return o("bookmarkType", b.type, "consumableId", b.consumableId, "id", b.id, "note", b.note,
                "position", b.position, "updatedTime", State.iso(b.updated), "insertTime", State.iso(b.inserted));
    }

    private Resp listBookmarks(Req r) {
        User u = r.requireUser();
        String consumableId = r.q("consumableId");
        return Resp.ok(o("bookmarks", a(state.bookmarks.values().stream()
                .filter(b -> b.userId == u.id && (consumableId == null || consumableId.equals(b.consumableId)))
                .sorted(Comparator.comparingLong(b -> b.position)).map(Library::bookmark).toList())));
    }

    private Resp createBookmark(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        State.Bookmark b = new State.Bookmark();
        b.id = state.newId("bm");
        b.userId = u.id;
        b.consumableId = state.book(Accounts.str(body, "consumableId")).id;
        b.type = Accounts.str(body, "type");
        b.note = body.has("note") && !body.get("note").isJsonNull() ? body.get("note").getAsString() : null;
        b.position = body.get("position").getAsLong();
        b.inserted = Instant.now();
        b.updated = b.inserted;
        state.bookmarks.put(b.id, b);
        return Resp.json(201, o("bookmark", bookmark(b)));
    }

    private State.Bookmark ownBookmark(Req r, User u) {
        State.Bookmark b = state.bookmarks.get(r.group(1));
        if (b == null || b.userId != u.id) {
            throw new HttpError(404, "no bookmark " + r.group(1));
        }
        return b;
    }

    private Resp editBookmark(Req r) throws Exception {
        State.Bookmark b = ownBookmark(r, r.requireUser());
        JsonObject body = r.json();
        b.note = body.has("note") && !body.get("note").isJsonNull() ? body.get("note").getAsString() : null;
        if (body.has("position")) {
            b.position = body.get("position").getAsLong();
        }
        if (body.has("type")) {
            b.type = body.get("type").getAsString();
        }
        b.updated = Instant.now();
        return Resp.ok(o("bookmark", bookmark(b)));
    }

    private Resp deleteBookmark(Req r) {
        State.Bookmark b = ownBookmark(r, r.requireUser());
        state.bookmarks.remove(b.id);
        return Resp.empty(204);
    }

    // endregion

    private Resp postPeriods(Req r) throws Exception {
        User u = r.requireUser();
        JsonElement body = r.jsonAny();
        if (!body.isJsonArray()) {
            throw new HttpError(400, "expected a list of periods");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            State.Period period = new State.Period();
            period.userId = u.id;
            period.consumableId = p.has("consumableId") ? p.get("consumableId").getAsString()
                    : state.bookByBookId(p.get("bookId").getAsInt()).id;
            period.bookType = p.has("bookType") ? p.get("bookType").getAsInt() : 1;
            period.startPosition = p.has("startPosition") ? p.get("startPosition").getAsLong() : 0;
            period.endPosition = p.has("endPosition") ? p.get("endPosition").getAsLong() : -1;
            period.start = Accounts.str(p, "startDateTime");
            period.end = Accounts.str(p, "endDateTime");
            state.periods.add(period);
        }
        return Resp.ok(o("result", "success", "stored", body.getAsJsonArray().size()));
    }

    // region reading goals, stats cards and yearly review

    /** Books the user marked finished at or after the given time (seconds). */
    private List<String> finishedSince(User u, long seconds) {
        return state.shelves.getOrDefault(u.id, Map.of()).entrySet().stream()
                .filter(e -> "CONSUMED".equals(e.getValue().state) && e.getValue().updated.getEpochSecond() >= seconds)
                .map(Map.Entry::getKey).toList();
    }

    private JsonObject goal(User u, State.Goal g) {
        int consumed = finishedSince(u, g.startTime).size();
        long end = g.startTime + g.numberOfDays * 86_400L;
        int daysRemaining = (int) Math.ceil((end - Instant.now().getEpochSecond()) / 86_400.0);
        return o("id", g.id, "startTime", g.startTime, "numberOfDays", g.numberOfDays, "toConsume", g.toConsume,
                "consumed", consumed, "isComplete", g.complete, "daysRemaining", daysRemaining);
    }

    /** The user's goals, newest first; status is "first-use" until the user has set one. */
    private Resp goals(Req r) {
        User u = r.requireUser();
        List<State.Goal> list = state.goals.getOrDefault(u.id, List.of());
        List<JsonObject> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(goal(u, list.get(i)));
        }
        return Resp.ok(o("goals", a(out), "status", list.isEmpty() ? "first-use" : ""));
    }

    private Resp createGoal(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        State.Goal g = new State.Goal();
        g.id = Integer.parseInt(state.newId(""));
        g.toConsume = goalField(body, "toConsume", 0);
        g.numberOfDays = goalField(body, "numberOfDays", 0);
        g.startTime = body.has("startTime") && !body.get("startTime").isJsonNull()
                ? body.get("startTime").getAsLong() : Instant.now().getEpochSecond();
        if (g.toConsume < 1 || g.numberOfDays < 1) {
            return Resp.error(400, "toConsume and numberOfDays must be positive");
        }
        // the app completes a reached goal by setting the next one
        state.goals.getOrDefault(u.id, List.of()).forEach(x -> x.complete |= finishedSince(u, x.startTime).size() >= x.toConsume);
        state.goals.computeIfAbsent(u.id, k -> new ArrayList<>()).add(g);
        return Resp.ok(goal(u, g));
    }

    /** Changes the given fields of one of the user's goals; a missing field keeps its value. */
    private Resp updateGoal(Req r) throws Exception {
        User u = r.requireUser();
        int id = Integer.parseInt(r.group(1));
        State.Goal g = state.goals.getOrDefault(u.id, List.of()).stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> new HttpError(404, "no such goal"));
        JsonObject body = r.json();
        g.toConsume = goalField(body, "toConsume", g.toConsume);
        g.numberOfDays = goalField(body, "numberOfDays", g.numberOfDays);
        if (body.has("startTime") && !body.get("startTime").isJsonNull()) {
            g.startTime = body.get("startTime").getAsLong();
        }
        return Resp.ok(goal(u, g));
    }

    private static int goalField(JsonObject body, String name, int fallback) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : fallback;
    }

    /** One card per kind of activity the user has: finished books, listening and the bookshelf. */
    private Resp statsCards(Req r) {
        User u = r.requireUser();
        List<JsonObject> cards = new ArrayList<>();
        int finished = finishedSince(u, 0).size();
        if (finished > 0) {
            cards.add(o("id", "finished-books", "title", "Finished books: " + finished));
        }
        int listened = state.positions.getOrDefault(u.id, Map.of()).size();
        if (listened > 0) {
            cards.add(o("id", "listening", "title", "Books listened to: " + listened));
        }
        int shelved = (int) state.shelves.getOrDefault(u.id, Map.of()).values().stream().filter(i -> i.state != null).count();
        if (shelved > 0) {
            cards.add(o("id", "bookshelf", "title", "On the bookshelf: " + shelved));
        }
        return Resp.ok(o("validCards", a(cards)));
    }

    /** The pages of this year's review: the books finished this year, one page each, between a start and an end. */
    private Resp reviewPages(Req r) {
        User u = r.requireUser();
        long yearStart = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfYear(1)
                .atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
        List<String> finished = finishedSince(u, yearStart);
        if (finished.isEmpty()) {
            return Resp.ok(o("validCards", a(List.of())));
        }
        List<JsonObject> pages = new ArrayList<>();
        pages.add(o("id", "start", "title", "Books finished this year: " + finished.size()));
        for (String id : finished) {
            pages.add(o("id", "book-" + id, "title", state.book(id).title));
        }
        pages.add(o("id", "end", "title", "See you next year"));
        return Resp.ok(o("validCards", a(pages)));
    }

    // endregion
}
