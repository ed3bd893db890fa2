// Stand-in for the app's backend: stores, products and subscription status (unpaid unless a test sets a purchase), flags, app settings, user agreements and documents.
package stubs.backend;

import static stubs.backend.State.a;
import static stubs.backend.State.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendStub.HttpError;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Resp;
import stubs.backend.State.User;

final class Commerce {

    private final BackendStub stub;
    private final State state;

    Commerce(BackendStub stub, State state) {
        this.stub = stub;
        this.state = state;
    }

    void register() {
        stub.route("GET", "/store-provider/stores", this::stores);
        stub.route("GET", "/store-provider/sthp-stores/([^/]+)", r -> Resp.ok(storeJson(r, storeOf(r.group(1)))));
        stub.route("GET", "/aggregated/stores/([^/]+)/details/([^/]+)", this::storeDetails);
        stub.route("GET", "/store-product-provider/store-products/([^/]+)", r -> Resp.ok(products(r, storeOf(r.group(1)), false)));
        stub.route("GET", "/subscriptions/settings/products/([^/]+)", r -> Resp.ok(products(r, storeOf(r.group(1)), true)));
        stub.route("GET", "/landing-page-provider/usp-carousel", this::uspCarousel);
        stub.route("GET", "/subscriptions/settings(?:/[^/]+)?", this::settings);
        stub.route("GET", "/subscriptions/limited-time/info", this::limitedTime);
        stub.route("GET", "/subscriptions/ias/google/proration-mode", this::prorationMode);
        stub.route("POST", "/subscriptions/ias/google", this::startInAppSubscription);
        stub.route("POST", "/api/v2/ias/subscribe/android", this::registerPurchase);
        stub.route("POST", "/api/v2/subscribe/free", this::startFree);
        stub.route("GET", "/subscriptions/referral", this::referral);
        stub.route("POST", "/subscriptions/referral/onboarded", r -> {
            r.requireUser().inviteOnboarded = true;
            return Resp.empty(204);
        });
        stub.route("GET", "/feature-flag-api/flag", this::flags);
        // Firebase Remote Config's fetch: the whole key/value document of data.json's remoteConfig
        stub.route("POST", "/v1/projects/[^/]+/namespaces/firebase:fetch",
                r -> Resp.ok(o("entries", state.data.remoteConfig, "state", "UPDATE")));
        stub.route("GET", "/api/getAppSettings\\.action", r -> {
            r.requireUser();
            return Resp.ok(o("settings", state.data.appSettings));
        });
        stub.route("GET", "/api/v2/user-document-store/splash-screens/create-account",
                r -> Resp.ok(o("result", a(screens(r, "createAccount", null)))));
        stub.route("GET", "/api/v2/user-document-store/splash-screens/revalidations", this::revalidations);
        stub.route("GET", "/api/v2/user-document-store/(accept|decline)/([^/]+)", this::answerAgreement);
        stub.route("GET", "/subscriptions/document-references/me", this::documents);
        stub.route("GET", "/documents/([^/]+)", r -> document(r.group(1)));
        stub.route("GET", "/iphoneHelpCenter\\.action", r -> document("help"));
        stub.route("POST", "/analytics-service-plus/tracking/identifier", r -> {
            JsonObject body = r.json();
            state.adTracking.add(body);
            System.out.println("analytics stand-in: ad tracking " + body); // the service's log line
            return Resp.empty(204);
        });
    }

    // region stores

    private State.Store storeOf(String key) {
        State.Store s = state.storeByIdOrName(key);
        if (s == null) {
            throw new HttpError(404, "no store " + key);
        }
        return s;
    }

    private static JsonObject storeJson(Req r, State.Store s) {
        return o("id", s.id, "name", s.name, "image", o("url", r.base() + "/covers/store-" + s.countryIso + ".png"),
                "defaultLocale", s.defaultLocale);
    }

    private Resp stores(Req r) {
        boolean all = Boolean.parseBoolean(r.q("includeNonPublicStores"));
        List<JsonObject> out = new ArrayList<>();
        for (State.Store s : state.data.stores) {
            if (s.isPublic || all) {
                out.add(storeJson(r, s));
            }
        }
        User u = r.user();
        State.Store suggested = u != null ? state.store(u) : null;
        String language = r.header("accept-language");
        if (suggested == null && language != null && language.contains("-")) {
            suggested = state.storeByIdOrName(language.substring(language.indexOf('-') + 1, Math.min(language.length(),
                    language.indexOf('-') + 3)));
        }
        return Resp.ok(o("stores", a(out), "suggestedStoreId", (suggested == null ? state.data.stores.get(0) : suggested).id));
    }

    private Resp storeDetails(Req r) {
        State.Store s = storeOf(r.group(1));
        List<JsonObject> locales = new ArrayList<>();
        for (State.Lang l : s.languages) {
            locales.add(o("checkedByDefault", l.checkedByDefault,
                    "language", o("iso", l.iso, "name", l.name, "localization", o("languageName", l.localizedName))));
        }
        return Resp.ok(o("storeMarketingConsent", o("result", s.marketingConsent), "storeLanguages", o("locales", a(locales)),
                "storeSettings", o("contentCurationStore", s.contentCurationStore, "countryIso", s.countryIso)));
    }

    // endregion

    // region products and subscription

    private JsonObject products(Req r, State.Store s, boolean withActive) {
        boolean trial = !"false".equals(r.q("trial"));
        List<JsonObject> groups = new ArrayList<>();
        String featured = "";
        for (JsonObject group : state.data.productGroups) {
            JsonObject copy = group.deepCopy();
            for (JsonElement p : copy.getAsJsonArray("products")) {
                JsonObject product = p.getAsJsonObject();
                if (!trial) {
                    product.addProperty("trialDays", 0);
                }
                product.remove("timeLimitSeconds");
                if (featured.isEmpty()) {
                    featured = product.get("metadataId").getAsString();
                }
            }
            groups.add(copy);
        }
        User u = withActive ? r.requireUser() : r.user();
        return o("storeId", s.id, "productGroups", a(groups), "featuredProductMetadataId", featured, "informationKeys", state.data.productInformationKeys, "currentActiveMetadataId", u != null && state.subscribed(u) ? u.productId : null);
    }

    /**
     * Whether a friend invited the user (the friend's referral code in the user's data): then whether the user has
     * been welcomed yet, the user's store's products and the book the invite named.
     */
    private Resp referral(Req r) {
        User u = r.requireUser();
        boolean invited = state.users.values().stream().anyMatch(f -> f.referralCode != null && f.referralCode.equals(u.invitedBy));
        if (!invited) {
            return Resp.ok(o("result", o("referral", o("isInvitedUser", false, "receiver", null, "storeProducts", null))));
        }
        JsonObject book = null;
        if (u.invitedTo != null) {
            State.Book b = state.book(u.invitedTo);
            List<JsonObject> formats = new ArrayList<>();
            if (b.audio != null) {
                formats.add(o("id", b.audio.formatId, "type", "abook", "cover", Catalogue.cover(r, b.id)));
            }
            if (b.ebook != null) {
                formats.add(o("id", b.ebook.formatId, "type", "ebook", "cover", Catalogue.cover(r, b.id)));
            }
            book = o("id", b.id, "title", b.title, "description", b.description, "isReleased", Catalogue.released(b),
                    "authors", a(b.authors.stream().map(id -> o("id", Integer.parseInt(id), "name", state.contributors.get(id).name)).toList()),
                    "formats", a(formats), "averageRating", Catalogue.ratings(state, b.id).get("rating"));
        }
        return Resp.ok(o("result", o("referral", o("isInvitedUser", true,
                "receiver", o("details", o("status", o("onboardedProperty", u.inviteOnboarded))),
                "storeProducts", products(r, state.store(u), false), "consumable", book))));
    }

    /** The selling points shown for a tag (the upgrade view's carousel), each with its picture from the covers path. */
    private Resp uspCarousel(Req r) {
        List<JsonObject> slides = state.data.uspCarousels.get(String.valueOf(r.q("tag")));
        if (slides == null) {
            throw new HttpError(404, "no carousel " + r.q("tag"));
        }
        return Resp.ok(o("uspData", a(slides.stream().map(u -> o("title", u.get("title"), "body", u.get("body"),
                "backgroundImage", o("url", r.base() + "/covers/" + u.get("image").getAsString() + ".png"))).toList())));
    }

    private Resp settings(Req r) {
        User u = r.requireUser();
        JsonObject product = state.product(u.productId);
        if (product == null) {
            return Resp.ok(o("result", o("subscriptionId", null))); // the app shows its "no subscription" page
        }
        // The app reads the renewal date with milliseconds and a literal Z.
        String renewal = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
                .format(Instant.now().plus(30, ChronoUnit.DAYS));
        return Resp.ok(o("result", o("iaSubscriptionName", product.get("iasProductName"),
                "managementUrl", r.base() + "/account", "name", product.get("name"), "timeLimitInSeconds", product.get("timeLimitSeconds"),
                "price", o("amount", product.getAsJsonObject("money").get("amount").getAsLong() / 100.0,
                        "currency", product.getAsJsonObject("money").get("currencyCode")),
                "renewalDate", renewal, "subscriptionId", u.productId, "isUpgradable", true,
                "isSubscriptionPayer", true, "recurring", product.get("recurring"),
                "baseProducts", a(List.of(product.get("iasProductName").getAsString())),
                "numberOfAvailableProducts", state.data.productGroups.stream().mapToInt(g -> g.getAsJsonArray("products").size()).sum(),
                "numberOfAvailableProductGroups", state.data.productGroups.size(), "isInGracePeriod", false,
                "metadataId", u.productId)));
    }

    /** The time left on a time-limited subscription: its limit less the listening sent as consumption periods. */
    private Resp limitedTime(Req r) {
        User u = r.requireUser();
        JsonObject product = state.product(u.productId);
        if (product == null || !product.has("timeLimitSeconds")) {
            return Resp.error(404, "The subscription is not time limited");
        }
        int total = product.get("timeLimitSeconds").getAsInt();
        long used = 0;
        for (State.Period p : state.periods) {
            // Audiobook period positions come in microseconds (the player's milliseconds times 1000).
            if (p.userId == u.id && p.bookType == 1 && p.endPosition > p.startPosition) {
                used += p.endPosition - p.startPosition;
            }
        }
        int left = (int) Math.max(0, total - used / 1_000_000);
        String renewal = State.iso(Instant.now().plus(30, ChronoUnit.DAYS));
        // Store flags read by the time-limited info screen, from the product groups of the data file.
        boolean iasStore = false;
        boolean onlyLimited = true;
        int products = 0;
        int highestLimit = 0;
        for (JsonObject group : state.data.productGroups) {
            for (JsonElement e : group.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                products++;
                iasStore |= p.has("iasProductName") && !p.get("iasProductName").isJsonNull();
                onlyLimited &= p.has("timeLimitSeconds");
                if (p.has("timeLimitSeconds")) {
                    highestLimit = Math.max(highestLimit, p.get("timeLimitSeconds").getAsInt());
                }
            }
        }
        return Resp.ok(o("result", o("expired", left == 0, "timeLeftSeconds", left, "renewalDate", renewal,
                "expirationDate", renewal, "totalTimeSeconds", total, "bonusTimeSeconds", 0,
                "isIasStore", iasStore, "isSubscriptionIas", product.has("iasProductName") && !product.get("iasProductName").isJsonNull(),
                "isOnHighestLimited", total == highestLimit, "isMultiPlanStore", products > 1,
                "isOnlyLimited", onlyLimited, "referralCode", u.referralCode)));
    }

    private JsonObject productByStoreName(String iasName) {
        for (JsonObject group : state.data.productGroups) {
            for (JsonElement p : group.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("iasProductName").getAsString().equals(iasName)) {
                    return p.getAsJsonObject();
                }
            }
        }
        throw new HttpError(404, "no product " + iasName);
    }

    /** Play's proration modes: 2 charges the difference at once for an upgrade, 4 defers a downgrade. */
    private Resp prorationMode(Req r) {
        r.requireUser();
        int from = productByStoreName(String.valueOf(r.q("fromProductId"))).getAsJsonObject("money").get("amount").getAsInt();
        int to = productByStoreName(String.valueOf(r.q("toProductId"))).getAsJsonObject("money").get("amount").getAsInt();
        return Resp.ok(to > from ? 2 : 4);
    }

    /** Takes a purchase only when its token was accepted for that product through the test hook. */
    private Integer checkPurchase(String purchaseToken, String productName) {
        Integer product = state.acceptedPurchaseTokens.get(purchaseToken);
        if (product == null) {
            throw new HttpError(402, "The store purchase could not be verified");
        }
        JsonObject p = state.product(product);
        if (productName != null && p != null && !productName.equals(p.get("iasProductName").getAsString())
                && !productName.equals(String.valueOf(product))) {
            throw new HttpError(402, "The purchase is for another product");
        }
        return product;
    }

    private Resp startInAppSubscription(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        u.productId = checkPurchase(Accounts.str(body, "purchaseToken"), Accounts.str(body, "productId"));
        u.hadSubscription = true;
        state.acceptedPurchaseTokens.remove(Accounts.str(body, "purchaseToken"));
        return Resp.empty(204);
    }

    private Resp registerPurchase(Req r) throws Exception {
        User u = state.userForToken(r.f("token"));
        if (u == null) {
            u = r.requireUser();
        }
        u.productId = checkPurchase(r.f("purchaseToken"), r.f("subscriptionId"));
        u.hadSubscription = true;
        state.acceptedPurchaseTokens.remove(r.f("purchaseToken"));
        return Resp.ok(Accounts.accountInfo(state, u, state.signIn(u)));
    }

    /** The free subscription (the product with a trial) for an account that never had a subscription; refused otherwise. */
    private Resp startFree(Req r) {
        User u = state.userForToken(r.header("token"));
        if (u == null) {
            u = r.requireUser();
        }
        if (u.productId != null || u.hadSubscription) {
            throw new HttpError(402, "The account has had a subscription");
        }
        for (JsonObject group : state.data.productGroups) {
            for (JsonElement p : group.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("trialDays").getAsInt() > 0) {
                    u.productId = p.getAsJsonObject().get("metadataId").getAsInt();
                    u.hadSubscription = true;
                    return Resp.ok(Accounts.accountInfo(state, u, state.signIn(u)));
                }
            }
        }
        throw new HttpError(402, "The store has no free subscription");
    }

    // endregion

    private Resp flags(Req r) {
        return Resp.ok(o("flags", a(r.qAll("flagKeys").stream().filter(state.data.flags::containsKey)
                .map(k -> o("key", k, "value", state.data.flags.get(k), "description", "")).toList())));
    }

    // region agreements and documents

    private List<JsonObject> screens(Req r, String kind, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (State.Agreement ag : state.data.agreements) {
            boolean newer = u == null || ag.major > u.agreementMajor || (ag.major == u.agreementMajor && ag.minor > u.agreementMinor);
            if (!ag.kind.equals(kind) || !newer) {
                continue;
            }
            String answer = r.base() + "/api/v2/user-document-store/%s/" + ag.id;
            out.add(o("title", ag.title, "body", ag.body, "footer", "",
                    "positiveButton", o("label", "Accept", "callbackUrl", String.format(answer, "accept")),
                    "negativeButton", kind.equals("createAccount") ? null
                            : o("label", "Not now", "callbackUrl", String.format(answer, "decline")),
                    "locale", r.q("locale"), "version", o("major", ag.major, "minor", ag.minor),
                    "documentLinks", o("termsAndConditions", r.base() + "/documents/terms",
                            "privacyPolicy", r.base() + "/documents/privacy"),
                    "explicitSigningRequired", ag.explicitSigningRequired));
        }
        return out;
    }

    private Resp revalidations(Req r) {
        User u = r.user();
        if (u == null) {
            u = state.user(String.valueOf(r.q("activityId")));
        }
        if (u == null) {
            throw new HttpError(401, "not signed in");
        }
        return Resp.ok(o("result", a(screens(r, "revalidation", u))));
    }

    private Resp answerAgreement(Req r) {
        User u = r.requireUser();
        State.Agreement ag = state.data.agreements.stream().filter(x -> x.id.equals(r.group(2))).findFirst()
                .orElseThrow(() -> new HttpError(404, "no agreement " + r.group(2)));
        if (r.group(1).equals("accept")) {
            u.agreementMajor = ag.major;
            u.agreementMinor = ag.minor;
        }
        return Resp.ok(o("result", r.group(1).equals("accept") ? "accepted" : "declined"));
    }

    private Resp documents(Req r) {
        r.requireUser();
        return Resp.ok(o("result", a(state.data.documents.stream().filter(d -> !d.get("slug").getAsString().equals("help")).map(d -> o("textLong", d.get("title"), "textShort", d.get("short"),
                "urlStylised", r.base() + "/documents/" + d.get("slug").getAsString(),
                "urlUnstylised", r.base() + "/documents/" + d.get("slug").getAsString())).toList())));
    }

    private Resp document(String slug) {
        JsonObject d = state.data.documents.stream().filter(x -> x.get("slug").getAsString().equals(slug)).findFirst()
                .orElseThrow(() -> new HttpError(404, "no document " + slug));
        String title = d.get("title").getAsString();
        return new Resp(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + d.get("text").getAsString() + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    // endregion
}
