// Stand-in for the app's backend: its in-memory state, loaded from data.json and changed by the calls.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Catalogue, users and everything the calls change; guarded by locking this object. */
final class State {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    // region data.json shapes

    static final class Data {
        PasswordCipher passwordCipher;
        List<Store> stores = new ArrayList<>();
        List<Contributor> contributors = new ArrayList<>();
        List<Series> series = new ArrayList<>();
        List<Book> books = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<JsonObject> emotions = new ArrayList<>();
        Map<String, List<Block>> pages = new LinkedHashMap<>();
        List<JsonObject> productGroups = new ArrayList<>();
        JsonObject productInformationKeys;
        Map<String, List<JsonObject>> uspCarousels = new LinkedHashMap<>();
        Map<String, String> flags = new LinkedHashMap<>();
        Map<String, String> remoteConfig = new LinkedHashMap<>();
        JsonObject appSettings;
        List<Agreement> agreements = new ArrayList<>();
        List<JsonObject> documents = new ArrayList<>();
        List<Badge> badges = new ArrayList<>();
        List<InitialReview> reviews = new ArrayList<>();
        List<InitialFollow> follows = new ArrayList<>();
        List<InitialShelf> shelf = new ArrayList<>();
    }

    static final class PasswordCipher {
        String keyHex = "";
        String ivHex = "";
    }

    static final class Store {
        String id;
        String name;
        String countryIso;
        int countryId;
        String defaultLocale;
        String contentCurationStore;
        boolean isPublic = true;
        List<Lang> languages = new ArrayList<>();
        JsonObject marketingConsent;
    }

    static final class Lang {
        int id;
        String iso;
        String name;
        String localizedName;
        boolean checkedByDefault;
    }

    static final class Contributor {
        String id;
        String name;
        String role;
        String bio;
    }

    static final class Series {
        String id;
        String name;
    }

    static final class Book {
        String id;
        int bookId;
        String title;
        List<String> authors = new ArrayList<>();
        List<String> narrators = new ArrayList<>();
        String series;
        int orderInSeries;
        String category;
        String language;
        String description;
        String releaseDate;
        String publisher;
        List<String> tags = new ArrayList<>();
        boolean kids;
        boolean takenDown;
        List<String> restrictedCountries = new ArrayList<>();
        String colour = "#3F6E8C";
        Audio audio;
        Ebook ebook;
        int trailerSeconds;
    }

    static final class Audio {
        String formatId;
        int seconds;
    }

    static final class Ebook {
        String formatId;
        List<String> chapters = new ArrayList<>();
        /** Seconds of the audio embedded in the first chapter (none at 0). */
        int audioSeconds;
    }

    static final class User {
        int id;
        String email;
        String password;
        String firstName = "";
        String lastName = "";
        String store;
        String lang;
        Integer productId;
        /** Whether the account has ever had a subscription (no free one then). */
        boolean hadSubscription;
        boolean emailVerified;
        boolean acceptsMarketing;
        boolean acceptsPersonalizedMarketing;
        boolean isPrivate;
        boolean enthusiast;
        boolean preview;
        String socialId;
        String signupDate;
        int agreementMajor;
        int agreementMinor;
        JsonObject onboarding;
        /** The code a friend's invite link carries (refer a friend); sent with a time-limited plan's status. */
        String referralCode;
        /** The login status the app is sent, when the data gives one (7: the special user refer a friend needs). */
        Integer loginStatus;
        /** The referral code of the friend who invited this user, and the book the invite named. */
        String invitedBy;
        String invitedTo;
        /** Whether the invited user has seen the invitee's welcome (referral/onboarded). */
        boolean inviteOnboarded;
        transient byte[] picture;
        transient int verificationMailsSent;
        transient int passwordMailsSent;
    }

    static final class Block {
        String type;
        String title;
        String list;
        String book;
    }

    static final class Agreement {
        String id;
        String kind;
        int major;
        int minor;
        String title;
        String body;
        boolean explicitSigningRequired;
    }

    static final class Badge {
        String id;
        String name;
        String description;
        String behavior;
        List<Integer> steps = new ArrayList<>();
    }

    static final class InitialReview {
        int user;
        String book;
        String text;
        int rating;
        String created;
    }

    static final class InitialFollow {
        int user;
        String type;
        String id;
    }

    static final class InitialShelf {
        int user;
        String book;
        String state;
    }

    // endregion

    // region runtime shapes

    static final class ShelfItem {
        String state;
        Instant updated;
        long version;
    }

    static final class Position {
        String consumableId;
        String type;
        long position;
        Instant updated;
        boolean valraNix;
    }

    static final class Bookmark {
        String id;
        int userId;
        String consumableId;
        String type;
        String note;
        long position;
        Instant inserted;
        Instant updated;
    }

    static final class Review {
        String id;
        int userId;
        String consumableId;
        String text;
        Instant created;
        final Set<Integer> reports = new LinkedHashSet<>();
    }

    static final class Comment {
        String id;
        String reviewId;
        int userId;
        String text;
        Instant created;
    }

    static final class Period {
        int userId;
        String consumableId;
        int bookType;
        long startPosition;
        long endPosition;
        String start;
        String end;
    }

    static final class Goal {
        int id;
        long startTime;
        int numberOfDays;
        int toConsume;
        boolean complete;
    }

    // endregion

    final Data data;
    final Map<String, Book> books = new LinkedHashMap<>();
    final Map<String, Contributor> contributors = new LinkedHashMap<>();
    final Map<String, Series> series = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Map<String, ShelfItem>> shelves = new HashMap<>();
    final Map<Integer, Map<String, Position>> positions = new HashMap<>();
    final Map<String, Bookmark> bookmarks = new LinkedHashMap<>();
    final List<Review> reviews = new ArrayList<>();
    final Map<String, Map<Integer, Integer>> ratings = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    /** "ENTITYTYPE:id" to user id to the reaction ids that user chose. */
    final Map<String, Map<Integer, Set<Integer>>> reactions = new HashMap<>();
    /** User id to "TYPE:id" entries (SERIES, AUTHOR, NARRATOR, USER). */
    final Map<Integer, Set<String>> follows = new HashMap<>();
    final List<Period> periods = new ArrayList<>();
    /** User id to the reading goals that user set, oldest first. */
    final Map<Integer, List<Goal>> goals = new HashMap<>();
    final Map<String, Integer> acceptedPurchaseTokens = new HashMap<>();
    /** What the analytics service was sent for ad tracking (advertising id, user and attribution target), oldest first. */
    final List<JsonObject> adTracking = new ArrayList<>();
    /** Facebook's side (its login and Graph API): account id to email, and access token to account id. */
    final Map<String, String> facebookAccounts = new HashMap<>();
    final Map<String, String> facebookTokens = new HashMap<>();
    private final byte[] jwtKey = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private long shelfVersion = 1;
    private int nextId = 1;

    private State(Data data) {
        this.data = data;
        random.nextBytes(jwtKey);
        data.books.forEach(b -> books.put(b.id, b));
        data.contributors.forEach(c -> contributors.put(c.id, c));
        data.series.forEach(s -> series.put(s.id, s));
        data.users.forEach(u -> users.put(u.id, u));
        data.users.stream().filter(u -> u.socialId != null).forEach(u -> facebookAccounts.put(u.socialId, u.email));
        for (InitialShelf s : data.shelf) {
            setShelf(s.user, s.book, s.state, Instant.now());
        }
        for (InitialFollow f : data.follows) {
            follows.computeIfAbsent(f.user, k -> new LinkedHashSet<>()).add(f.type.toUpperCase() + ":" + f.id);
        }
        for (InitialReview ir : data.reviews) {
            Review r = new Review();
            r.id = newId(""); // the app reads review ids as numbers
            r.userId = ir.user;
            r.consumableId = ir.book;
            r.text = ir.text;
            r.created = Instant.parse(ir.created);
            reviews.add(r);
            ratings.computeIfAbsent(ir.book, k -> new HashMap<>()).put(ir.user, ir.rating);
        }
    }

    static State load(Path file) throws Exception {
        return new State(GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class));
    }

    // region look-ups

    Book book(String consumableId) {
        Book b = books.get(consumableId);
        if (b == null && consumableId.matches("\\d+")) {
            // a book web link's number, which the app opens the book by
            return bookByBookId(Integer.parseInt(consumableId));
        }
        if (b == null) {
            throw new BackendStub.HttpError(404, "no consumable " + consumableId);
        }
        return b;
    }

    Book bookByBookId(int bookId) {
        for (Book b : books.values()) {
            if (b.bookId == bookId) {
                return b;
            }
        }
        throw new BackendStub.HttpError(404, "no book " + bookId);
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    User user(String id) {
        try {
            return users.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User userForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    Store store(User u) {
        for (Store s : data.stores) {
            if (s.name.equals(u.store)) {
                return s;
            }
        }
        return data.stores.get(0);
    }

    Store storeByIdOrName(String key) {
        for (Store s : data.stores) {
            if (s.id.equalsIgnoreCase(key) || s.name.equalsIgnoreCase(key) || s.countryIso.equalsIgnoreCase(key)) {
                return s;
            }
        }
        return null;
    }

    JsonObject product(Integer metadataId) {
        if (metadataId == null) {
            return null;
        }
        for (JsonObject group : data.productGroups) {
            for (JsonElement p : group.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("metadataId").getAsInt() == metadataId) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    boolean subscribed(User u) {
        return u != null && product(u.productId) != null;
    }

    // endregion

    // region changes

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    int newUserId() {
        int max = 0;
        for (int id : users.keySet()) {
            max = Math.max(max, id);
        }
        return max + 1;
    }

    long nextShelfVersion() {
        return ++shelfVersion;
    }

    long shelfVersion() {
        return shelfVersion;
    }

    /** Puts the book on the user's shelf with the state, or takes it off when state is null. */
    void setShelf(int userId, String consumableId, String shelfState, Instant when) {
        ShelfItem item = shelves.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .computeIfAbsent(consumableId, k -> new ShelfItem());
        item.state = shelfState;
        item.updated = when;
        item.version = nextShelfVersion();
    }

    String shelfState(User u, String consumableId) {
        if (u == null) {
            return null;
        }
        ShelfItem item = shelves.getOrDefault(u.id, Map.of()).get(consumableId);
        return item == null ? null : item.state;
    }

    /** Facebook's login for the account with this email (a new Facebook account when it has none): its access token. */
    String facebookLogin(String email) {
        // Here any email gets an access token without a password, and an email with no account
        // gets a new one on the spot, unlike Facebook's own login, which only issues a token once
        // the account's owner has signed in.
        String id = facebookAccounts.entrySet().stream().filter(e -> e.getValue().equalsIgnoreCase(email))
                .map(Map.Entry::getKey).findFirst().orElse(null);
        if (id == null) {
            id = String.valueOf(1_000_000_000L + random.nextInt(1_000_000_000));
            facebookAccounts.put(id, email);
        }
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        String token = HexFormat.of().formatHex(raw);
        facebookTokens.put(token, id);
        return token;
    }

    /** Issues a single-sign-on token and a JWT for the user; both identify the user afterwards. */
    Session signIn(User u) {
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        Session s = new Session(HexFormat.of().formatHex(raw), jwt(u));
        tokens.put(s.sso, u.id);
        tokens.put(s.jwt, u.id);
        return s;
    }

    record Session(String sso, String jwt) {
    }

    private String jwt(User u) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        long now = Instant.now().getEpochSecond();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", String.valueOf(u.id));
        claims.addProperty("store", store(u).name);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 30L * 24 * 3600);
        claims.addProperty("jti", Long.toHexString(random.nextLong()));
        String head = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = enc.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            byte[] sig = mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8));
            return head + "." + body + "." + enc.encodeToString(sig);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The password as the user typed it. The app sends it AES-encrypted and hex-encoded when its
     * cipher key is set; data.json's passwordCipher then holds the same key and IV.
     */
    String clearPassword(String sent) {
        PasswordCipher c = data.passwordCipher;
        if (sent == null || c == null || c.keyHex.isEmpty()) {
            return sent;
        }
        try {
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex(c.keyHex), "AES"),
                    new IvParameterSpec(HexFormat.of().parseHex(c.ivHex)));
            return new String(aes.doFinal(HexFormat.of().parseHex(sent)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return sent;
        }
    }

    // endregion

    // region JSON helpers

    /** One page of a list; page tokens are the offset of the page. */
    static <T> List<T> page(List<T> all, int start, int size) {
        int from = Math.min(Math.max(start, 0), all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    static String next(int start, int size, int total) {
        return Math.max(start, 0) + size < total ? String.valueOf(Math.max(start, 0) + size) : null;
    }

    static String iso(Instant t) {
        return t.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** The app's Gson date format, without a zone. */
    static String localDate(Instant t) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC).format(t);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray arr = new JsonArray();
        for (Object item : items) {
            arr.add(tree(item));
        }
        return arr;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement e) {
            return e;
        }
        if (v instanceof Collection<?> c) {
            return a(c);
        }
        return GSON.toJsonTree(v);
    }

    // endregion
}
