// Stand-in for the app's backend: accounts (log in, sign up, revalidation, password, preview accounts, consents, person),
// and the IP-lookup service the diagnostics page asks.
package stubs.backend;

import static stubs.backend.State.a;
import static stubs.backend.State.o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

import stubs.backend.BackendStub.HttpError;
import stubs.backend.BackendStub.Req;
import stubs.backend.BackendStub.Resp;
import stubs.backend.State.User;

final class Accounts {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final BackendStub stub;
    private final State state;

    Accounts(BackendStub stub, State state) {
        this.stub = stub;
        this.state = state;
    }

    void register() {
        stub.route("POST", "/api/login\\.action", this::login);
        stub.route("POST", "/api/v2/signUp/validateParameters", this::validateSignUp);
        stub.route("POST", "/api/v2/signUp", this::signUp);
        stub.route("GET", "/api/socialLogin\\.action", this::socialLogin);
        stub.route("POST", "/api/v2/facebookSignUp/validateParameters", this::validateFacebookSignUp);
        stub.route("POST", "/api/v2/facebookSignUp", this::facebookSignUp);
        stub.route("GET", "/v[0-9.]+/me", this::graphMe);
        stub.route("GET", "/", this::ipInfo);
        stub.route("POST", "/api/v2/auth/exchange-token", this::exchangeToken);
        stub.route("POST", "/api/v2/users/validate", this::validateUser);
        stub.route("POST", "/api/v2/auth/forgot", this::forgotPassword);
        stub.route("POST", "/api/v2/account/revalidation", this::revalidate);
        stub.route("POST", "/?api/v2/accounts/preview", this::createPreview);
        stub.route("PUT", "/?api/v2/accounts/preview", this::upgradePreview);
        stub.route("GET", "/api/v2/account/marketing", r -> marketing(r.requireUser()));
        stub.route("PUT", "/api/v2/account/marketing", this::updateMarketing);
        stub.route("PUT", "/api/v2/account/personalized-marketing", this::updatePersonalizedMarketing);
        stub.route("POST", "/api/sendEmailVerification\\.action", this::sendVerification);
        stub.route("POST", "/api/emailVerificationRevalidation\\.action", this::changeEmail);
        stub.route("GET", "/api/getPersonAccountInfo\\.action", r -> Resp.ok(o("personInfo", person(r.requireUser()),
                "result", "success")));
        stub.route("GET", "/api/updatePerson\\.action", this::updatePerson);
        stub.route("POST", "/api/updatePerson\\.action", this::updatePerson);
    }

    /** The account as the app stores it after a log-in (AccountInfo). */
    static JsonObject accountInfo(State state, User u, State.Session s) {
        State.Store store = state.store(u);
        List<JsonObject> languages = store.languages.stream().map(l -> o("id", l.id, "isoValue", l.iso,
                "localizedName", l.localizedName, "name", l.name, "checkedByDefault", l.checkedByDefault)).toList();
        boolean subscribed = state.subscribed(u);
        return o("userId", u.id, "email", u.email == null ? "" : u.email, "firstName", u.firstName, "lastName", u.lastName,
                "singleSignToken", s.sso(), "jwt", s.jwt(), "countryId", store.countryId,
                "countryIso", store.countryIso, "lang", u.lang, "eligibleForTrial", !subscribed,
                "emailVerified", u.emailVerified, "enthusiast", u.enthusiast, "loginStatus", u.loginStatus != null ? u.loginStatus : subscribed ? 1 : 0,
                "preview", u.preview, "connectedSocialId", u.socialId, "paymentIssues", false,
                "allLanguageObjects", a(languages));
    }

    private JsonObject loginResponse(User u) {
        return o("accountInfo", accountInfo(state, u, state.signIn(u)), "optionalBooks", 0,
                "serverDateMillis", System.currentTimeMillis(), "result", "success");
    }

    private Resp login(Req r) throws Exception {
        User u = state.userByEmail(r.f("uid"));
        String password = state.clearPassword(r.f("pwd"));
        if (u == null || u.preview || u.password == null || !u.password.equals(password)) {
            return Resp.error(401, "Wrong email or password");
        }
        return Resp.ok(loginResponse(u));
    }

    private Resp revalidate(Req r) throws Exception {
        JsonElement token = r.json().get("token");
        User u = token == null || token.isJsonNull() ? null : state.userForToken(token.getAsString());
        if (u == null) {
            return Resp.ok(o("result", "error", "message", "The session has expired, please log in again"));
        }
        return Resp.ok(loginResponse(u));
    }

    /** Why the email and password cannot make a new account, or null when they can. */
    private String signUpProblem(String email, String password) {
        String problem = emailProblem(email);
        if (problem != null) {
            return problem;
        }
        if (password == null || password.length() < 6) {
            return "The password must have at least 6 characters";
        }
        return null;
    }

    private String emailProblem(String email) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            return "Enter a valid email address";
        }
        return state.userByEmail(email) != null ? "An account with this email address already exists" : null;
    }

    private Resp validateSignUp(Req r) throws Exception {
        String problem = signUpProblem(r.f("email"), state.clearPassword(r.f("password")));
        return Resp.ok(o("valid", problem == null, "failReason", problem));
    }

    private Resp signUp(Req r) throws Exception {
        String email = r.f("email");
        if ((email == null || email.isEmpty()) && r.f("idToken") != null) {
            email = tokenEmail(r.f("idToken"));
        }
        String password = state.clearPassword(r.f("password"));
        // an identity token (Google) vouches for the email; such an account has no password
        boolean identity = r.f("idToken") != null && (password == null || password.isEmpty());
        String problem = identity ? emailProblem(email) : signUpProblem(email, password);
        if (problem != null) {
            return Resp.ok(o("ssoToken", "", "failReason", problem, "jwt", "", "status", "failed"));
        }
        User u = newUser(email, identity ? null : password, r);
        State.Session s = state.signIn(u);
        return Resp.ok(o("ssoToken", s.sso(), "failReason", "", "jwt", s.jwt(), "status", "success"));
    }

    /** A new account in the store and with the terms the sign-up form sent. */
    private User newUser(String email, String password, Req r) throws Exception {
        User u = new User();
        u.id = state.newUserId();
        u.email = email;
        u.password = password;
        State.Store store = state.storeByIdOrName(String.valueOf(r.f("signUpCountryIso")));
        u.store = (store == null ? state.data.stores.get(0) : store).name;
        u.lang = r.f("locale");
        u.acceptsMarketing = Boolean.parseBoolean(r.f("acceptsNewsLetter"));
        u.agreementMajor = parseInt(r.f("createAccountSplashVersion.major"));
        u.agreementMinor = parseInt(r.f("createAccountSplashVersion.minor"));
        u.signupDate = State.iso(Instant.now());
        state.users.put(u.id, u);
        return u;
    }

    private Resp socialLogin(Req r) {
        String socialId = r.q("socialId");
        for (User u : state.users.values()) {
            if (socialId != null && socialId.equals(u.socialId)) {
                return Resp.ok(o("result", "success", "socialId", socialId, "token", state.signIn(u).sso()));
            }
        }
        return Resp.ok(o("result", "error", "socialId", socialId,
                "errorText", "No account is connected to this Facebook account",
                "errorKey", "facebookConnect.error.notConnected"));
    }

    /** Facebook's Graph API: the account the access token was issued for. */
    private Resp graphMe(Req r) {
        String id = state.facebookTokens.get(String.valueOf(r.q("access_token")));
        if (id == null) {
            return Resp.json(400, o("error", o("message", "Invalid OAuth access token", "type", "OAuthException", "code", 190)));
        }
        // Facebook's Graph API answers /me with the account's name as well as its id by default,
        // and honours a fields query parameter; this stub returns only the id and ignores any
        // fields asked for.
        return Resp.ok(o("id", id));
    }

    /** The IP-lookup service (ipinfo.example): the address the caller's request came from. */
    private Resp ipInfo(Req r) {
        return Resp.ok(o("ip", r.exchange.getRemoteAddress().getAddress().getHostAddress()));
    }

    /** Why the Facebook login cannot make a new account, or null when it can. */
    private String facebookSignUpProblem(String fbToken) {
        String id = state.facebookTokens.get(String.valueOf(fbToken));
        if (id == null) {
            return "The Facebook login is not valid";
        }
        for (User u : state.users.values()) {
            if (id.equals(u.socialId)) {
                return "An account is already connected to this Facebook account";
            }
        }
        return state.userByEmail(state.facebookAccounts.get(id)) != null
                ? "An account with this email address already exists" : null;
    }

    private Resp validateFacebookSignUp(Req r) throws Exception {
        String problem = facebookSignUpProblem(r.f("fbToken"));
        return Resp.ok(o("valid", problem == null, "failReason", problem));
    }

    private Resp facebookSignUp(Req r) throws Exception {
        String problem = facebookSignUpProblem(r.f("fbToken"));
        if (problem != null) {
            return Resp.ok(o("ssoToken", "", "failReason", problem, "jwt", "", "status", "failed"));
        }
        User u = newUser(state.facebookAccounts.get(state.facebookTokens.get(r.f("fbToken"))), null, r);
        u.socialId = state.facebookTokens.get(r.f("fbToken"));
        State.Session s = state.signIn(u);
        return Resp.ok(o("ssoToken", s.sso(), "failReason", "", "jwt", s.jwt(), "status", "success"));
    }

    /** The email claim of an identity token (a JWT); its signature is not checked here. */
    private static String tokenEmail(String idToken) {
        try {
            String[] parts = idToken.split("\\.");
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return JsonParser.parseString(payload).getAsJsonObject().get("email").getAsString();
        } catch (RuntimeException e) {
            throw new HttpError(400, "unreadable identity token");
        }
    }

    private Resp exchangeToken(Req r) throws Exception {
        User u = state.userByEmail(tokenEmail(r.f("idToken")));
        if (u == null) {
            return Resp.error(404, "No account for this identity");
        }
        return Resp.ok(o("ssoToken", state.signIn(u).sso()));
    }

    private Resp validateUser(Req r) throws Exception {
        JsonObject body = r.json();
        String email = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString() : null;
        boolean known = email != null && state.userByEmail(email) != null;
        // a: sign in allowed, b: sign up allowed, d: no account to log in to
        return Resp.ok(o("status", known ? "a" : "login".equals(str(body, "flow")) ? "d" : "b"));
    }

    private Resp forgotPassword(Req r) throws Exception {
        User u = state.userByEmail(r.f("email"));
        if (u == null || u.preview) {
            return Resp.error(400, "No account with this email address");
        }
        u.passwordMailsSent++;
        return Resp.ok(o("result", "success"));
    }

    private Resp createPreview(Req r) throws Exception {
        JsonElement country = r.json().get("countryISO");
        State.Store store = country == null ? null : state.storeByIdOrName(country.getAsString());
        User u = new User();
        u.id = state.newUserId();
        u.preview = true;
        u.store = (store == null ? state.data.stores.get(0) : store).name;
        u.lang = (store == null ? state.data.stores.get(0) : store).defaultLocale.split("-")[0];
        u.signupDate = State.iso(Instant.now());
        state.users.put(u.id, u);
        return Resp.ok(o("ssoToken", state.signIn(u).sso()));
    }

    private Resp upgradePreview(Req r) throws Exception {
        JsonObject body = r.json();
        User u = body.has("token") && !body.get("token").isJsonNull()
                ? state.userForToken(body.get("token").getAsString()) : null;
        if (u == null) {
            u = r.requireUser();
        }
        if (!u.preview) {
            return Resp.error(409, "The account is not a preview account");
        }
        String email = str(body, "email");
        if (email.isEmpty() && !str(body, "providerToken").isEmpty()) {
            email = tokenEmail(str(body, "providerToken"));
        }
        String password = state.clearPassword(str(body, "password"));
        String problem = signUpProblem(email, password);
        if (problem != null) {
            return Resp.error(400, problem);
        }
        u.email = email;
        u.password = password;
        u.preview = false;
        u.lang = str(body, "locale").isEmpty() ? u.lang : str(body, "locale");
        u.acceptsMarketing = body.has("acceptsNewsLetter") && body.get("acceptsNewsLetter").getAsBoolean();
        u.agreementMajor = body.has("createAccountSplashVersionMajor") ? body.get("createAccountSplashVersionMajor").getAsInt() : 0;
        u.agreementMinor = body.has("createAccountSplashVersionMinor") ? body.get("createAccountSplashVersionMinor").getAsInt() : 0;
        return Resp.ok(o("ssoToken", state.signIn(u).sso()));
    }

    private static Resp marketing(User u) {
        return Resp.ok(o("acceptsMarketing", u.acceptsMarketing, "acceptsPersonalizedMarketing",
                u.acceptsPersonalizedMarketing));
    }

    private Resp updateMarketing(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        JsonElement v = body.has("acceptMarketing") ? body.get("acceptMarketing") : body.get("acceptsDirectMarketing");
        if (v == null) {
            throw new HttpError(400, "acceptMarketing missing");
        }
        u.acceptsMarketing = v.getAsBoolean();
        return Resp.empty(204);
    }

    private Resp updatePersonalizedMarketing(Req r) throws Exception {
        User u = r.requireUser();
        JsonObject body = r.json();
        JsonElement v = body.has("acceptPersonalizedMarketing") ? body.get("acceptPersonalizedMarketing")
                : body.get("acceptsPersonalizedMarketing");
        if (v == null) {
            throw new HttpError(400, "acceptPersonalizedMarketing missing");
        }
        u.acceptsPersonalizedMarketing = v.getAsBoolean();
        return Resp.empty(204);
    }

    private Resp sendVerification(Req r) {
        User u = r.requireUser();
        if (u.emailVerified) {
            return Resp.error(409, "The email address is already verified");
        }
        u.verificationMailsSent++;
        return Resp.ok(o("result", "success"));
    }

    private Resp changeEmail(Req r) throws Exception {
        User u = r.requireUser();
        String email = str(r.json(), "email");
        if (!EMAIL.matcher(email).matches()) {
            return Resp.error(400, "Enter a valid email address");
        }
        User other = state.userByEmail(email);
        if (other != null && other != u) {
            return Resp.error(409, "An account with this email address already exists");
        }
        if (!email.equalsIgnoreCase(u.email)) {
            u.email = email;
            u.emailVerified = false;
        }
        u.verificationMailsSent++;
        return Resp.ok(o("result", "success"));
    }

    static JsonObject person(User u) {
        return o("username", u.email, "password", "", "email", u.email, "enthusiast", u.enthusiast,
                "insertDate", State.localDate(u.signupDate == null ? Instant.EPOCH : Instant.parse(u.signupDate)),
                "country", o("isoValue", u.store == null ? "" : u.store.replace("STHP-", ""), "name", u.store,
                        "browserCode", "", "prefix", ""),
                "firstName", u.firstName, "lastName", u.lastName);
    }

    private Resp updatePerson(Req r) {
        User u = r.requireUser();
        if ("4".equals(r.q("m"))) {
            u.enthusiast = Boolean.parseBoolean(r.q("enthusiast"));
            return Resp.ok(o("result", "success", "personInfo", person(u)));
        }
        String first = r.q("firstName");
        String last = r.q("lastName");
        if (first == null || first.isBlank() || last == null || last.isBlank()) {
            return Resp.ok(o("actionErrors", a(List.of("First and last name are required")), "actionMessages", a(List.of())));
        }
        u.firstName = first.trim();
        u.lastName = last.trim();
        return Resp.ok(o("actionErrors", a(List.of()), "actionMessages", a(List.of("Your name was saved"))));
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
