// Stand-in for the app's backend: reviews, ratings, comments, reactions and reports, profiles, follows and badges.
package stubs.backend;

import static stubs.backend.State.a;
import static stubs.backend.State.next;
import static stubs.backend.State.o;
import static stubs.backend.State.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendStub.HttpError;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Resp;
import stubs.backend.State.Book;
import stubs.backend.State.Comment;
import stubs.backend.State.Review;
import stubs.backend.State.User;

final class Social {

    private static final int PAGE = 10;
    private static final int LIKE = 1;

    private final BackendStub stub;
    private final State state;
    private final Catalogue catalogue;

    Social(BackendStub stub, State state) {
        this.stub = stub;
        this.state = state;
        this.catalogue = new Catalogue(stub, state);
    }

    void register() {
        stub.route("POST", "/review-service/reviews/([^/]+)", r -> saveReview(r, true));
        stub.route("PUT", "/review-service/reviews/([^/]+)", r -> saveReview(r, false));
        stub.route("DELETE", "/review-service/reviews/([^/]+)", this::deleteReview);
        stub.route("GET", "/review-service/reviews/reviewCount",
                r -> Resp.ok(o("reviewCount", reviewsWhere(rv -> rv.userId == r.requireUser().id).size())));
        stub.route("POST", "/review-service/ratings/([^/]+)", this::rate);
        stub.route("POST", "/review-service/report/([^/]+)", this::report);
        stub.route("GET", "/aggregated/consumables/([^/]+)/reviews/user", this::userReview);
        stub.route("GET", "/aggregated/reviews/([^/]+)", this::reviewList);
        stub.route("GET", "/aggregated/consumable/details/reviews/([^/]+)", this::topReviews);
        stub.route("POST", "/reaction-service/?", this::react);
        stub.route("GET", "/reaction-service/emotions", r -> Resp.ok(o("reactions", a(emotions("BOOK:-", r.user())))));
        stub.route("GET", "/aggregated/thread/([^/]+)", this::thread);
        stub.route("POST", "/review-service/comments/([^/]+)", this::postComment);
        stub.route("PUT", "/review-service/comments/([^/]+)/text", this::editComment);
        stub.route("DELETE", "/review-service/comments/([^/]+)", this::deleteComment);
        stub.route("GET", "/aggregated/getAllUserReviews", r -> profileReviews(r, r.requireUser(), "allUserReviews"));
        stub.route("GET", "/aggregated/publicReviews/([^/]+)", r -> profileReviews(r, owner(r), "publicProfileReviews"));
        stub.route("GET", "/profile-service/profile/detail", this::followers);
        stub.route("GET", "/profile-service/profile/detail/", this::following);
        stub.route("POST", "/profile-service/profile/detail/?", r -> follow(r, true));
        stub.route("PUT", "/profile-service/profile/detail/?", r -> follow(r, true));
        stub.route("DELETE", "/profile-service/profile/detail/?", r -> follow(r, false));
        stub.route("GET", "/profile-service/profile/detail/following/([^/]+)", this::followStatus);
        stub.route("GET", "/profile-service/profile/getPublicProfile/([^/]+)", r -> Resp.ok(o("profile", profile(r, owner(r)))));
        stub.route("POST", "/profile-service/profile/picture", this::uploadPicture);
        stub.route("DELETE", "/profile-service/profile/picture/([^/]+)", this::deletePicture);
        stub.route("PUT", "/profile-service/profile/setPrivacyFlag", this::setPrivacy);
        stub.route("GET", "/profile-service/author/([^/]+)", this::authorProfile);
        stub.route("GET", "/profile-service/profile/([^/]+)", r -> Resp.ok(o("profile", profile(r, owner(r)))));
        stub.route("POST", "/profile-service/profile/([^/]+)", this::updateProfile);
        stub.route("GET", "/profile-pictures/(\\d+)\\.png", this::picture);
        stub.route("GET", "/badge-service/token", r -> Resp.ok(o("userToken", state.signIn(r.requireUser()).sso())));
        stub.route("GET", "/api/mission/path", r -> Resp.ok(a(state.data.badges.stream().map(b -> path(r, badgeUser(r), b)).toList())));
        stub.route("GET", "/api/mission/path/([^/]+)", this::path);
    }

    // region shapes

    private static JsonObject ref(String rel, String href) {
        return o("rel", rel, "href", href);
    }

    private static String name(User u) {
        return (u.firstName + " " + u.lastName).trim();
    }

    private static JsonObject userJson(User u) {
        return o("id", String.valueOf(u.id), "firstName", u.firstName, "lastName", u.lastName, "name", name(u),
                "profileId", String.valueOf(u.id));
    }

    private static String pictureUrl(Req r, User u) {
        return u.picture == null ? "" : r.base() + "/profile-pictures/" + u.id + ".png";
    }

    private List<JsonObject> profileDetails(Req r, List<Integer> userIds) {
        return new LinkedHashSet<>(userIds).stream().filter(id -> id != null).map(id -> o("uri", "/profile-service/profile/" + id,
                "body", o("profile", o("pictureUrl", pictureUrl(r, state.users.get(id)))))).toList();
    }

    /**
     * The reactions on an entity ("BOOK:c1", "REVIEW:r1", "COMMENT:cm1") with counts and the
     * viewer's own choices. A book offers the emotions of data.json; reviews and comments a like.
     */
    private List<JsonObject> emotions(String key, User viewer) {
        Map<Integer, Set<Integer>> byUser = state.reactions.getOrDefault(key, Map.of());
        List<JsonObject> kinds = key.startsWith("BOOK:") ? state.data.emotions : List.of(o("id", LIKE, "name", "like", "imageUrl", ""));
        int total = byUser.values().stream().mapToInt(Set::size).sum();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject kind : kinds) {
            int id = kind.get("id").getAsInt();
            long count = byUser.values().stream().filter(s -> s.contains(id)).count();
            boolean mine = viewer != null && byUser.getOrDefault(viewer.id, Set.of()).contains(id);
            out.add(o("id", id, "reactionType", id, "name", kind.get("name"), "imageUrl", kind.get("imageUrl"),
                    "count", count, "userReacted", mine, "percentage", total == 0 ? 0.0 : 100.0 * count / total));
        }
        return out;
    }

    private JsonObject reactionObject(String key, User viewer) {
        return o("uri", "/reaction-service/" + key, "body", o("reactions", a(emotions(key, viewer))));
    }

    /** The emotions one user chose for a book, as linked from that user's review. */
    private JsonObject bookEmotions(String consumableId, int userId, User viewer) {
        Set<Integer> chosen = state.reactions.getOrDefault("BOOK:" + consumableId, Map.of()).getOrDefault(userId, Set.of());
        return o("uri", "/reaction-service/BOOK:" + consumableId + "/" + userId, "body", o("reactions",
                a(emotions("BOOK:" + consumableId, viewer).stream().filter(e -> chosen.contains(e.get("id").getAsInt())).toList())));
    }

    private static JsonObject reported(Review rv, User viewer) {
        return o("uri", "/review-service/report/" + rv.id, "body", o("clientReported", viewer != null && rv.reports.contains(viewer.id)));
    }

    private int rating(String consumableId, int userId) {
        return state.ratings.getOrDefault(consumableId, Map.of()).getOrDefault(userId, 0);
    }

    private JsonObject reviewJson(Req r, Review rv) {
        User viewer = r.user();
        Book b = state.book(rv.consumableId);
        List<Comment> comments = state.comments.stream().filter(c -> c.reviewId.equals(rv.id)).toList();
        return o("id", rv.id, "consumableId", rv.consumableId, "reviewText", rv.text, "createdAt", State.iso(rv.created),
                "rating", rating(rv.consumableId, rv.userId), "numberOfReports", String.valueOf(rv.reports.size()),
                "numberOfComments", comments.size(),
                "didUserComment", viewer != null && comments.stream().anyMatch(c -> c.userId == viewer.id),
                "reviewContentStatus", "VISIBLE", "reactions", ref("reactions", "/reaction-service/REVIEW:" + rv.id),
                "emotions", ref("emotions", "/reaction-service/BOOK:" + rv.consumableId + "/" + rv.userId),
                "user", userJson(state.users.get(rv.userId)),
                "consumableMetaData", o("book", b.title, "isbn", "", "coverImg", Catalogue.cover(r, b.id).get("url")),
                "report", ref("report", "/review-service/report/" + rv.id),
                "profile", ref("profile", "/profile-service/profile/" + rv.userId),
                "isCurrentUser", viewer != null && viewer.id == rv.userId);
    }

    /** The viewer's review of the book, or one without an id carrying only the viewer's rating. */
    private JsonObject userReviewJson(Req r, User u, String consumableId) {
        Review own = ownReview(u, consumableId);
        if (own != null) {
            return reviewJson(r, own);
        }
        return o("id", null, "consumableId", consumableId, "reviewText", "", "createdAt", "",
                "rating", u == null ? 0 : rating(consumableId, u.id), "reactions", ref("", ""),
                "emotions", ref("emotions", u == null ? "" : "/reaction-service/BOOK:" + consumableId + "/" + u.id),
                "report", ref("", ""), "profile", ref("", ""), "user", u == null ? o() : userJson(u));
    }

    // endregion

    // region reviews

    private List<Review> reviewsWhere(java.util.function.Predicate<Review> p) {
        List<Review> out = new ArrayList<>(state.reviews.stream().filter(rv -> !rv.text.isEmpty() && p.test(rv)).toList());
        out.sort(Comparator.comparing((Review rv) -> rv.created).reversed());
        return out;
    }

    private Review ownReview(User u, String consumableId) {
        return u == null ? null : state.reviews.stream()
                .filter(rv -> rv.userId == u.id && rv.consumableId.equals(consumableId)).findFirst().orElse(null);
    }

    private Review review(String id) {
        return state.reviews.stream().filter(rv -> rv.id.equals(id)).findFirst()
                .orElseThrow(() -> new HttpError(404, "no review " + id));
    }

    private Resp saveReview(Req r, boolean create) throws Exception {
        User u = r.requireUser();
        Book b = state.book(r.group(1));
        String text = Accounts.str(r.json(), "reviewText").trim();
        if (text.isEmpty()) {
            return Resp.error(400, "The review has no text");
        }
        Review rv = ownReview(u, b.id);
        if (rv == null && !create) {
            return Resp.error(404, "No review to update");
        }
        if (rv == null) {
            rv = new Review();
            rv.id = state.newId("");
            rv.userId = u.id;
            rv.consumableId = b.id;
            rv.created = Instant.now();
            state.reviews.add(rv);
        }
        rv.text = text;
        return Resp.ok(o("review", reviewJson(r, rv), "pictureUrl", pictureUrl(r, u)));
    }

    private Resp deleteReview(Req r) {
        Review rv = ownReview(r.requireUser(), state.book(r.group(1)).id);
        if (rv == null) {
            return Resp.error(404, "No review to delete");
        }
        state.reviews.remove(rv);
        state.comments.removeIf(c -> c.reviewId.equals(rv.id));
        state.reactions.remove("REVIEW:" + rv.id);
        return Resp.empty(204);
    }

    private Resp rate(Req r) throws Exception {
        User u = r.requireUser();
        Book b = state.book(r.group(1));
        JsonElement v = r.json().get("rating");
        int rating = v == null ? -1 : v.getAsInt();
        if (rating < 0 || rating > 5) {
            return Resp.error(400, "A rating is 1 to 5 stars, or 0 to remove it");
        }
        Map<Integer, Integer> forBook = state.ratings.computeIfAbsent(b.id, k -> new LinkedHashMap<>());
        if (rating == 0) {
            forBook.remove(u.id);
        } else {
            forBook.put(u.id, rating);
        }
        return Resp.empty(204);
    }

    private Resp report(Req r) {
        User u = r.requireUser();
        String id = r.group(1);
        if (state.comments.stream().anyMatch(c -> c.id.equals(id))) {
            return Resp.empty(204);
        }
        Review rv = review(id);
        if (rv.userId == u.id) {
            return Resp.error(400, "You cannot report your own review");
        }
        rv.reports.add(u.id);
        return Resp.empty(204);
    }

    private Resp userReview(Req r) {
        User u = r.requireUser();
        Book b = state.book(r.group(1));
        Review own = ownReview(u, b.id);
        return Resp.ok(o("userReview", userReviewJson(r, u, b.id),
                "userReviewReactions", a(own == null ? List.of() : List.of(reactionObject("REVIEW:" + own.id, u))),
                "userBookReactions", a(List.of(bookEmotions(b.id, u.id, u))), "profileDetails", a(profileDetails(r, List.of(u.id)))));
    }

    private Resp reviewList(Req r) {
        User viewer = r.user();
        Book b = state.book(r.group(1));
        // The viewer's own review comes once, as userReview with its own reactions, not again among the pages
        Review own = ownReview(viewer, b.id);
        List<Review> all = reviewsWhere(rv -> rv.consumableId.equals(b.id) && rv != own);
        Comparator<Review> order = switch (String.valueOf(r.q("sortColumn"))) {
            case "rating" -> Comparator.comparingInt(rv -> rating(rv.consumableId, rv.userId));
            case "review_text" -> Comparator.comparing(rv -> rv.text);
            default -> Comparator.comparing(rv -> rv.created);
        };
        all.sort("asc".equalsIgnoreCase(r.q("sortDirection")) ? order : order.reversed());
        int start = r.qInt("page", 0);
        List<Review> shown = page(all, start, PAGE);
        JsonObject reviews = o("reviews", a(shown.stream().map(rv -> reviewJson(r, rv)).toList()), "numOfReviews", all.size(),
                "numOfNewReviews", 0, "numOfReportedReviews", 0, "nextPageToken", next(start, PAGE, all.size()));
        List<Integer> viewerId = viewer == null ? List.of() : List.of(viewer.id);
        return Resp.ok(o("id", b.bookId, "reviews", reviews, "userReview", userReviewJson(r, viewer, b.id),
                "userReviewReactions", a(own == null ? List.of() : List.of(reactionObject("REVIEW:" + own.id, viewer))),
                "reviewsReactions", a(shown.stream().map(rv -> reactionObject("REVIEW:" + rv.id, viewer)).toList()),
                "bookReactions", a(shown.stream().map(rv -> bookEmotions(b.id, rv.userId, viewer)).toList()),
                "profileDetails", a(profileDetails(r, shown.stream().map(rv -> rv.userId).toList())),
                "hasClientReported", a(shown.stream().map(rv -> reported(rv, viewer)).toList()),
                "userBookReactions", a(viewerId.stream().map(id -> bookEmotions(b.id, id, viewer)).toList()),
                "userProfileDetails", a(profileDetails(r, viewerId)),
                "topBookEmotion", o("reactions", a(emotions("BOOK:" + b.id, viewer)))));
    }

    private Resp topReviews(Req r) {
        User viewer = r.user();
        Book b = state.book(r.group(1));
        List<Review> all = reviewsWhere(rv -> rv.consumableId.equals(b.id));
        all.sort(Comparator.comparingInt((Review rv) -> rating(rv.consumableId, rv.userId)).thenComparing(rv -> rv.created).reversed());
        List<Review> top = page(all, 0, 3);
        List<Integer> viewerId = viewer == null ? List.of() : List.of(viewer.id);
        return Resp.ok(o("userReview", userReviewJson(r, viewer, b.id),
                "topReviews", o("reviews", a(top.stream().map(rv -> reviewJson(r, rv)).toList()), "numOfReviews", all.size(),
                        "numOfNewReviews", 0, "numOfReportedReviews", 0),
                "userBookReactions", a(viewerId.stream().map(id -> bookEmotions(b.id, id, viewer)).toList()),
                "topReviewBookReactions", a(top.stream().map(rv -> bookEmotions(b.id, rv.userId, viewer)).toList()),
                "userProfileDetails", a(profileDetails(r, viewerId)),
                "profileDetails", a(profileDetails(r, top.stream().map(rv -> rv.userId).toList()))));
    }

    /** Sets the viewer's reactions on a review, comment or book to exactly the ids sent. */
    private Resp react(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        String type = Accounts.str(body, "entityType").toUpperCase(Locale.ROOT);
        String id = Accounts.str(body, "entityId");
        switch (type) {
            case "BOOK", "CONSUMABLE" -> type = "BOOK:" + state.book(id).id;
            case "REVIEW" -> type = "REVIEW:" + review(id).id;
            case "COMMENT" -> type = "COMMENT:" + comment(id).id;
            default -> throw new HttpError(400, "unknown entity type " + type);
        }
        Set<Integer> chosen = new LinkedHashSet<>();
        if (body.has("reactions")) {
            body.getAsJsonArray("reactions").forEach(e -> chosen.add(e.getAsInt()));
        }
        Map<Integer, Set<Integer>> byUser = state.reactions.computeIfAbsent(type, k -> new LinkedHashMap<>());
        if (chosen.isEmpty()) {
            byUser.remove(u.id);
        } else {
            byUser.put(u.id, chosen);
        }
        return Resp.empty(204);
    }

    // endregion

    // region comments

    private Comment comment(String id) {
        return state.comments.stream().filter(c -> c.id.equals(id)).findFirst()
                .orElseThrow(() -> new HttpError(404, "no comment " + id));
    }

    private JsonObject commentJson(Comment c) {
        return o("id", c.id, "text", c.text, "createdAt", State.iso(c.created),
                "profile", ref("profile", "/profile-service/profile/" + c.userId),
                "reactions", ref("reactions", "/reaction-service/COMMENT:" + c.id),
                "user", userJson(state.users.get(c.userId)), "entityId", c.reviewId);
    }

    private Resp thread(Req r) {
        User viewer = r.user();
        Review rv = review(r.group(1));
        List<Comment> all = new ArrayList<>(state.comments.stream().filter(c -> c.reviewId.equals(rv.id)).toList());
        all.sort(Comparator.comparing(c -> c.created));
        int start = r.qInt("page", 0);
        List<Comment> shown = page(all, start, PAGE);
        return Resp.ok(o("threadComments", o("comments", a(shown.stream().map(this::commentJson).toList()),
                        "nextPageToken", next(start, PAGE, all.size()), "total", all.size()),
                "threadReview", reviewJson(r, rv), "reviewProfileDetails", a(profileDetails(r, List.of(rv.userId))),
                "reviewReactions", a(List.of(reactionObject("REVIEW:" + rv.id, viewer))),
                "reviewBookReactions", a(List.of(bookEmotions(rv.consumableId, rv.userId, viewer))),
                "commentsReactions", a(shown.stream().map(c -> reactionObject("COMMENT:" + c.id, viewer)).toList()),
                "profileDetails", a(profileDetails(r, shown.stream().map(c -> c.userId).toList())),
                "hasClientReported", a(List.of(reported(rv, viewer)))));
    }

    private Resp postComment(Req r) throws Exception {
        User u = r.requireUser();
        Review rv = review(r.group(1));
        String text = Accounts.str(r.json(), "text").trim();
        if (text.isEmpty()) {
            return Resp.error(400, "The comment has no text");
        }
        Comment c = new Comment();
        c.id = state.newId("cm");
        c.reviewId = rv.id;
        c.userId = u.id;
        c.text = text;
        c.created = Instant.now();
        state.comments.add(c);
        return Resp.ok(commentJson(c));
    }

    private Comment ownComment(Req r) {
        Comment c = comment(r.group(1));
        if (c.userId != r.requireUser().id) {
            throw new HttpError(403, "Only the writer may change a comment");
        }
        return c;
    }

    private Resp editComment(Req r) throws Exception {
        Comment c = ownComment(r);
        String text = Accounts.str(r.json(), "text").trim();
        if (text.isEmpty()) {
            return Resp.error(400, "The comment has no text");
        }
        c.text = text;
        return Resp.ok(commentJson(c));
    }

    private Resp deleteComment(Req r) {
        Comment c = ownComment(r);
        state.comments.remove(c);
        state.reactions.remove("COMMENT:" + c.id);
        return Resp.empty(204);
    }

    // endregion

    // region profiles and follows

    private User owner(Req r) {
        User u = state.user(r.group(1));
        if (u == null) {
            throw new HttpError(404, "no profile " + r.group(1));
        }
        return u;
    }

    private Set<String> followsOf(int userId) {
        return state.follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private int followers(String key) {
        return (int) state.follows.values().stream().filter(s -> s.contains(key)).count();
    }

    private JsonObject profile(Req r, User u) {
        User viewer = r.user();
        return o("firstName", u.firstName, "lastName", u.lastName, "pictureUrl", pictureUrl(r, u),
                "userName", u.email == null ? "" : u.email.substring(0, u.email.indexOf('@')),
                "signupDate", u.signupDate, "details", o("onboarding", u.onboarding),
                "followingCount", followsOf(u.id).size(), "followersCount", followers("USER:" + u.id),
                "isFollowing", viewer != null && followsOf(viewer.id).contains("USER:" + u.id), "isPrivate", u.isPrivate);
    }

    private Resp updateProfile(Req r) throws Exception {
        User u = r.requireUser();
        if (u != owner(r)) {
            return Resp.error(403, "Only the owner may change a profile");
        }
        JsonElement onboarding = r.json().get("onboarding");
        u.onboarding = onboarding == null || onboarding.isJsonNull() ? null : onboarding.getAsJsonObject();
        return Resp.ok(o("profile", profile(r, u)));
    }

    private Resp uploadPicture(Req r) throws Exception {
        User u = r.requireUser();
        String data = r.f("profilePicture");
        try {
            u.picture = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        } catch (RuntimeException e) {
            return Resp.error(400, "The picture is missing or not base64");
        }
        return Resp.ok(o("pictureUrl", pictureUrl(r, u)));
    }

    private Resp deletePicture(Req r) {
        User u = r.requireUser();
        if (u != owner(r)) {
            return Resp.error(403, "Only the owner may remove the picture");
        }
        u.picture = null;
        return Resp.empty(204);
    }

    private Resp picture(Req r) {
        User u = owner(r);
        if (u.picture == null) {
            throw new HttpError(404, "no picture");
        }
        return new Resp(200, "image/png", u.picture);
    }

    private Resp setPrivacy(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        JsonElement v = body.has("isPrivate") ? body.get("isPrivate") : body.get("private");
        u.isPrivate = v != null && v.getAsBoolean();
        return Resp.ok(o("private", u.isPrivate));
    }

    private Resp authorProfile(Req r) {
        State.Contributor c = state.contributors.get(r.group(1));
        if (c == null) {
            throw new HttpError(404, "no author " + r.group(1));
        }
        return Resp.ok(o("id", c.id, "pictureUrl", Catalogue.cover(r, "person-" + c.id).get("url"), "photographer", "",
                "biography", c.bio, "copyright", ""));
    }

    /** The user whose list is asked for: the userId header, else the signed-in user. */
    private User listOwner(Req r) {
        User viewer = r.requireUser();
        User owner = r.header("userId") == null ? viewer : state.user(r.header("userId"));
        if (owner == null) {
            throw new HttpError(404, "no user " + r.header("userId"));
        }
        if (owner != viewer && owner.isPrivate) {
            throw new HttpError(403, "The profile is private");
        }
        return owner;
    }

    private Resp followers(Req r) {
        if (!"followers".equals(r.q("detail"))) {
            return following(r);
        }
        User owner = listOwner(r);
        Set<String> mine = followsOf(r.requireUser().id);
        List<JsonObject> items = new ArrayList<>();
        state.follows.forEach((userId, set) -> {
            if (set.contains("USER:" + owner.id)) {
                User f = state.users.get(userId);
                items.add(o("id", String.valueOf(f.id), "title", name(f), "type", "user", "description", "",
                        "locale", f.lang, "image", pictureUrl(r, f), "deepLink", "galdemex://profile/" + f.id,
                        "isFollowing", mine.contains("USER:" + f.id)));
            }
        });
        return pageOf(r, items);
    }

    private Resp following(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (String entry : followsOf(listOwner(r).id)) {
            String type = entry.substring(0, entry.indexOf(':'));
            String id = entry.substring(entry.indexOf(':') + 1);
            User f = type.equals("USER") ? state.user(id) : null;
            String kind = switch (type) {
                case "USER" -> null;
                case "SERIES" -> "series/";
                case "NARRATOR" -> "narrators/";
                default -> "authors/";
            };
            items.add(o("id", id, "type", type.toLowerCase(Locale.ROOT), "description", "",
                    "title", f != null ? name(f) : type.equals("SERIES") ? state.series.get(id).name : state.contributors.get(id).name,
                    "image", f != null ? pictureUrl(r, f)
                            : Catalogue.cover(r, (type.equals("SERIES") ? "series-" : "person-") + id).get("url").getAsString(),
                    "deepLink", f != null ? "galdemex://profile/" + id : Catalogue.LIST_LINK + kind + id));
        }
        return pageOf(r, items);
    }

    private static Resp pageOf(Req r, List<JsonObject> items) {
        int start = r.qInt("page", 0);
        return Resp.ok(o("items", a(page(items, start, PAGE)), "nextPageToken", next(start, PAGE, items.size()), "total", items.size()));
    }

    /** Follows or unfollows the entity the body names ({"SERIES": "31"}), or removes a follower ({"FOLLOWERS": "502"}). */
    private Resp follow(Req r, boolean on) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        if (body.size() != 1) {
            throw new HttpError(400, "expected one entity");
        }
        Map.Entry<String, JsonElement> e = body.entrySet().iterator().next();
        String type = e.getKey().toUpperCase(Locale.ROOT);
        String id = e.getValue().getAsString();
        if (type.equals("FOLLOWERS")) {
            User follower = state.user(id);
            if (follower == null || !followsOf(follower.id).remove("USER:" + u.id)) {
                throw new HttpError(404, "not a follower");
            }
            return Resp.empty(204);
        }
        boolean known = switch (type) {
            case "SERIES" -> state.series.containsKey(id);
            case "AUTHOR", "NARRATOR" -> state.contributors.containsKey(id);
            case "USER" -> state.user(id) != null && !id.equals(String.valueOf(u.id));
            default -> false;
        };
        if (!known) {
            throw new HttpError(404, "nothing to follow: " + type + " " + id);
        }
        if (on) {
            followsOf(u.id).add(type + ":" + id);
        } else {
            followsOf(u.id).remove(type + ":" + id);
        }
        return Resp.ok(o("followingCount", followers(type + ":" + id)));
    }

    private Resp followStatus(Req r) {
        String key = String.valueOf(r.q("detail")).toUpperCase(Locale.ROOT) + ":" + r.group(1);
        return Resp.ok(o("following", followsOf(r.requireUser().id).contains(key), "followingCount", followers(key)));
    }

    private Resp profileReviews(Req r, User owner, String listName) {
        User viewer = r.requireUser();
        List<Review> all = owner.isPrivate && owner != viewer ? List.of() : reviewsWhere(rv -> rv.userId == owner.id);
        int start = r.qInt("page", 0);
        List<Review> shown = page(all, start, PAGE);
        List<JsonObject> reviews = shown.stream().map(rv -> o("id", rv.id, "consumableId", rv.consumableId,
                "reviewText", rv.text, "createdAt", State.iso(rv.created), "rating", rating(rv.consumableId, rv.userId),
                "user", userJson(owner), "store", state.store(owner).name, "deepLink", Catalogue.BOOK_LINK + rv.consumableId,
                "bookDetails", ref("bookDetails", "/book-details/consumables/" + rv.consumableId),
                "emotions", ref("emotions", "/reaction-service/BOOK:" + rv.consumableId + "/" + owner.id))).toList();
        return Resp.ok(o(listName, o("publicReviews", a(reviews), "nextPageToken", next(start, PAGE, all.size())),
                "userBookReactions", a(shown.stream().map(rv -> bookEmotions(rv.consumableId, owner.id, viewer)).toList()),
                "consumableBookDetails", a(shown.stream().map(rv -> o("uri", "/book-details/consumables/" + rv.consumableId,
                        "body", catalogue.details(r, state.book(rv.consumableId)))).toList())));
    }

    // endregion

    // region badges

    private User badgeUser(Req r) {
        User u = state.userForToken(r.header("Authentication"));
        return u != null ? u : r.requireUser();
    }

    /** How far the user has come in a badge's behaviour, counted from what the user did. */
    private int progress(User u, String behavior) {
        return switch (behavior) {
            case "finish_book" -> (int) state.shelves.getOrDefault(u.id, Map.of()).values().stream()
                    .filter(i -> "CONSUMED".equals(i.state)).count();
            case "write_review" -> reviewsWhere(rv -> rv.userId == u.id).size();
            case "add_bookmark" -> (int) state.bookmarks.values().stream().filter(b -> b.userId == u.id).count();
            case "follow" -> followsOf(u.id).size();
            default -> 0;
        };
    }

    /** A badge path: missions done, the current one and those to come, from the user's progress. */
    private JsonObject path(Req r, User u, State.Badge badge) {
        int done = progress(u, badge.behavior);
        List<JsonObject> previous = new ArrayList<>();
        List<JsonObject> upcoming = new ArrayList<>();
        JsonObject metadata = new JsonObject();
        for (int i = 0; i <= badge.steps.size(); i++) {
            String icon = r.base() + "/covers/badge-" + badge.id + "-" + i + ".png";
            JsonObject sizes = o("2x", icon, "3x", icon);
            metadata.add(String.valueOf(i), o("icon", o("ltr", sizes, "rtl", sizes),
                    "description", o("en", i == 0 ? badge.description : badge.name + " level " + i),
                    "achieved", o("en", i == 0 ? "" : "You reached " + badge.name + " level " + i)));
        }
        for (int i = 0; i < badge.steps.size(); i++) {
            int amount = badge.steps.get(i);
            JsonObject mission = o("completed", done >= amount, "missionNumber", i + 1,
                    "rewards", a(List.of(o("currency", "xp", "amount", 10 * (i + 1)))),
                    "objectives", a(List.of(o("behaviorId", badge.behavior, "title", badge.description, "amount", amount,
                            "completed", Math.min(done, amount)))));
            (done >= amount ? previous : upcoming).add(mission);
        }
        boolean finished = upcoming.isEmpty();
        JsonObject current = finished ? previous.remove(previous.size() - 1) : upcoming.remove(0);
        return o("pathId", badge.id, "pathName", badge.name, "completedAt", finished ? State.iso(Instant.now()) : null,
                "pathDescription", badge.description, "finalMissionNumber", badge.steps.size(), "currentMission", current,
                "previousMissions", a(previous), "upcomingMissions", a(upcoming), "metadata", metadata.toString());
    }

    private Resp path(Req r) {
        State.Badge badge = state.data.badges.stream().filter(b -> b.id.equals(r.group(1))).findFirst()
                .orElseThrow(() -> new HttpError(404, "no path " + r.group(1)));
        return Resp.ok(path(r, badgeUser(r), badge));
    }

    // endregion
}
