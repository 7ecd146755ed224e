/*
 * config answers the settings call and handle answers every other path. handle first checks the
 * signature header against signature(), then dispatches by method and name to one method per call.
 * Accounts, Catalogue, Media and PaymentStandIn hold most of the data. This class keeps orders,
 * referrals, reel counts and support tickets in its own maps, all in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's API: the config call and every /api/v1.0/ path the app calls, each
 * answered in the envelope the app parses ({code, error, message, accountstatus} plus the reply's
 * own fields). Codes: 0 done (error false) or refused with a message to show (error true); 1000
 * mandatory details missing; 1002 session expired (missing or unknown access token); 1004 email
 * not verified; 1008 anything else, a bad signature among them; 2 subscription needed, -1 update
 * required (play and download info).
 */
final class Api {
    static final String PREFIX = "/api/v1.0/";
    static final long DAY = 24 * 60 * 60 * 1000L;

    private final Catalogue catalogue;
    private final Accounts accounts;
    private final PaymentStandIn payments;
    private final Media media;
    private final String apiKey;
    private final String secretKey;
    final List<JsonObject> tickets = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonObject> referrals = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Long> reelViews = new HashMap<>();
    private final Map<String, Set<String>> reelLikes = new HashMap<>();

    /** An order created by createOrder or createInAppOrder. */
    private static final class Order {
        JsonObject data;
        String userId;
        String packageId;
        boolean settled;
    }

    Api(Catalogue catalogue, Accounts accounts, PaymentStandIn payments, Media media) {
        this.catalogue = catalogue;
        this.accounts = accounts;
        this.payments = payments;
        this.media = media;
        // Without the system properties both keys are random on each start, so signature() changes
        // every run and the app only matches it after reading the keys from config.
        this.apiKey = System.getProperty("backend.apiKey", accounts.hex(16));
        this.secretKey = System.getProperty("backend.secretKey", accounts.hex(16));
    }

    static JsonObject envelope(int code, boolean error, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("error", error);
        reply.addProperty("message", message);
        reply.addProperty("accountstatus", true);
        return reply;
    }

    private static Reply done(String message) {
        return Reply.json(envelope(0, false, message));
    }

    private static Reply done(String message, String field, JsonElement value) {
        JsonObject reply = envelope(0, false, message);
        reply.add(field, value);
        return Reply.json(reply);
    }

    private static Reply refused(String message) {
        return Reply.json(envelope(0, true, message));
    }

    private static Reply missing() {
        return Reply.json(envelope(1000, true, "Please fill in all mandatory details"));
    }

    private static Reply sessionExpired() {
        return Reply.json(envelope(1002, true, "Your session has expired, please log in again"));
    }

    /** GET /cms/api/v1.0/getConfig: the settings list, for the API-KEY the native library hands out. */
    Reply config(Call call) {
        // The prod property wins over the plain one; with neither set, every config call is
        // refused.
        String expected = System.getProperty("fenmelix.configApiKey.prod", System.getProperty("fenmelix.configApiKey"));
        if (expected == null || !expected.equals(call.header("API-KEY"))) {
            return Reply.json(envelope(1008, true, "Invalid API key"));
        }
        JsonArray list = new JsonArray();
        JsonObject config = catalogue.config();
        config.addProperty("apiKey", apiKey);
        config.addProperty("secretKey", secretKey);
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("key", entry.getKey());
            item.add("value", entry.getValue());
            list.add(item);
        }
        return done("Config", "list", list);
    }

    /** The signature header the app computes: Base64(SHA-1(apiKey + "|" + secretKey)). */
    String signature() {
        try {
            byte[] keys = (apiKey + "|" + secretKey).getBytes(StandardCharsets.UTF_8);
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(keys);
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Reply handle(Call call) throws Exception {
        String signature = call.header("signature");
        if (signature == null || !signature.trim().equals(signature())) {
            return Reply.json(envelope(1008, true, "Invalid signature"));
        }
        String name = call.path.substring(PREFIX.length());
        boolean get = call.method.equals("GET");
        if (name.startsWith("referral/") && get) {
            return referral(name.substring("referral/".length()));
        }
        // GET calls are keyed "GET name" and POST calls by the name alone, so a POST to
        // activateEmail or a PUT to login falls to the 404 default.
        switch (get ? "GET " + name : call.method.equals("POST") ? name : "") {
            case "GET activateEmail": return activateEmail(call);
            case "GET verifyForgetPasswordEmail": return verifyForgetPasswordEmail(call);
            case "GET getContents": return contents(call);
            case "login": return login(call);
            case "registration": return registration(call);
            case "registrationNew": return registrationNew(call);
            case "isRegistered": return isRegistered(call);
            case "isValid": return isValid(call);
            case "loginWithOtp": return loginWithOtp(call);
            case "forgotPassword": return forgotPassword(call);
            case "resetPassword": return resetPassword(call);
            case "changePassword": return changePassword(call);
            case "getProfile":
            case "getSubscriptionDetails": return profile(call);
            case "updateProfile": return updateProfile(call);
            case "getUpcoming": return upcoming(call);
            case "updateNotificationUpcoming": return updateReminders(call);
            case "getReels/active": return reels(call);
            case "addViews": return addView(call);
            case "updateLikes": return updateLike(call);
            case "ContinueWatching": return continueWatching(call);
            case "getContinueWatching": return continueWatchingRows(call);
            case "getDownloadNewInfo": return downloadInfo(call);
            case "getplayInfoNew": return playInfo(call);
            case "getPackages": return packages(call);
            case "listPaymentGateways": return paymentGateways(call);
            case "createOrder": return createOrder(call, false);
            case "createInAppOrder": return createOrder(call, true);
            case "updateOrder":
            case "confirmOrder": return settleOrder(call);
            case "referFriend": return referFriend(call);
            case "createSupportTicket": return createSupportTicket(call);
            case "updateFCMtoken": return updateFcmToken(call);
            default: return Reply.json(404, envelope(1008, true, "No such call: " + call.method + " " + call.path));
        }
    }

    // Accounts

    private Reply login(Call call) {
        String email = call.text("email");
        String password = call.text("password");
        if (email == null || password == null) {
            return missing();
        }
        Accounts.User user = accounts.byEmail(email);
        if (user == null || !accounts.passwordMatches(user, password)) {
            return refused("Invalid email or password");
        }
        if (!user.emailActivated) {
            return Reply.json(envelope(1004, true, "Your email is not verified yet"));
        }
        return done("Logged in", "data", loginData(user, accounts.issueToken(user)));
    }

    /** Email sign-up: the account waits for the activation link sent to the address. */
    private Reply registration(Call call) {
        String name = call.text("name");
        String email = call.text("email");
        String password = call.text("password");
        if (name == null || email == null || password == null) {
            return missing();
        }
        if (accounts.byEmail(email) != null) {
            return refused("This email is already registered");
        }
        Accounts.User user = accounts.create(email.trim(), null, call.text("permission"));
        fillProfile(user, call);
        accounts.setPassword(user, password);
        user.activationCode = accounts.hex(16);
        // The activation mail is only printed to standard output; the link carries the code that
        // activateEmail looks up.
        System.out.println("[backend] mail to " + user.email + ": activate your account at "
                + catalogue.setting("linkBase") + "activateEmail?code=" + user.activationCode + "&key=" + user.email);
        return done("Registration successful. Please verify your email.");
    }

    /** Sign-up through another provider (its permission): signs the account in, creating it first. */
    private Reply registrationNew(Call call) {
        String email = call.text("email");
        String permission = call.text("permission");
        if (email == null || permission == null) {
            return missing();
        }
        Accounts.User user = accounts.byEmail(email);
        // An existing account made under another permission is refused; one under the same
        // permission is signed in without its stored profile being touched.
        if (user != null && !permission.equals(user.permission)) {
            return refused("This account is registered with " + user.permission
                    + ", please login using " + user.permission);
        }
        if (user == null) {
            user = accounts.create(email.trim(), null, permission);
            fillProfile(user, call);
            user.emailActivated = true;
            user.profilePic = call.text("profilePic");
        }
        return done("Logged in", "data", loginData(user, accounts.issueToken(user)));
    }

    private void fillProfile(Accounts.User user, Call call) {
        user.name = call.text("name");
        user.dob = call.text("dob");
        user.country = call.text("country");
        user.userGenre = call.text("userGenre");
        user.socialNetworkingId = call.text("socialNetworkingId");
        JsonElement device = call.json().get("device");
        user.device = device != null && device.isJsonObject() ? device.getAsJsonObject() : null;
    }

    private Reply isRegistered(Call call) {
        String email = call.text("email");
        if (email == null) {
            return missing();
        }
        Accounts.User user = accounts.byEmail(email);
        if (user == null) {
            return refused("This email is not registered");
        }
        JsonObject data = new JsonObject();
        data.addProperty("_id", user.id);
        JsonArray permission = new JsonArray();
        permission.add(user.permission);
        data.add("permission", permission);
        data.addProperty("emailactivated", user.emailActivated);
        return done("Registered", "data", data);
    }

    /** The account's subscription, for its access token: 2 when a bought one has run out. */
    private Reply isValid(Call call) {
        Accounts.User user = authorised(call, call.text("userId"));
        if (user == null) {
            return sessionExpired();
        }
        int code = user.subscriptionExpired() ? 2 : 0;
        JsonObject reply = envelope(code, false, "Subscription " + user.subscriptionType());
        // authorised has already found a user for this header, so the header is not null here.
        reply.add("data", loginData(user, call.header("accesstoken").trim()));
        return Reply.json(reply);
    }

    /** Without "otp": sends a one-time code (to the log, in place of an SMS). With it: signs in. */
    private Reply loginWithOtp(Call call) {
        String phoneNumber = call.text("phoneNumber");
        if (phoneNumber == null || Accounts.digits(phoneNumber).isEmpty()) {
            return missing();
        }
        String otp = call.text("otp");
        // A call without otp draws a fresh code, which replaces any earlier one for the same
        // digits.
        if (otp == null) {
            String code = accounts.sendOneTimeCode(phoneNumber);
            System.out.println("[backend] SMS to " + phoneNumber + ": your one-time code is " + code);
            return done("A one-time code was sent to " + phoneNumber);
        }
        if (!accounts.useOneTimeCode(phoneNumber, otp)) {
            return refused("The code is not correct");
        }
        Accounts.User user = accounts.byMobile(phoneNumber);
        if (user == null) {
            // A first sign-in by phone creates the user with no email and the number as its name.
            user = accounts.create(null, phoneNumber, "phone");
            user.name = phoneNumber;
        }
        return done("Logged in", "data", loginData(user, accounts.issueToken(user)));
    }

    private Reply activateEmail(Call call) {
        Accounts.User user = accounts.byActivationCode(call.query.get("code"));
        if (user == null) {
            return refused("This activation link is not valid");
        }
        user.emailActivated = true;
        user.activationCode = null;
        return done("Your email is verified, please log in");
    }

    private Reply forgotPassword(Call call) {
        String email = call.text("email");
        if (email == null) {
            return missing();
        }
        Accounts.User user = accounts.byEmail(email);
        if (user == null) {
            return refused("This email is not registered");
        }
        user.resetCode = accounts.hex(8);
        user.resetVerified = false;
        System.out.println("[backend] mail to " + user.email + ": reset your password at "
                + catalogue.setting("linkBase")
                + "verifyForgetPasswordEmail?resetcode=" + user.resetCode + "&key=" + user.email);
        return done("A link to reset your password was sent to " + user.email);
    }

    private Reply verifyForgetPasswordEmail(Call call) {
        Accounts.User user = accounts.byEmail(call.query.get("email"));
        String code = call.query.get("resetcode");
        if (user == null || user.resetCode == null || !user.resetCode.equals(code)) {
            return refused("This reset link is not valid");
        }
        user.resetVerified = true;
        return done("Choose a new password");
    }

    private Reply resetPassword(Call call) {
        String email = call.text("email");
        String password = call.text("newPassword");
        String confirmation = call.text("confirmPassword");
        if (email == null || password == null || confirmation == null) {
            return missing();
        }
        Accounts.User user = accounts.byEmail(email);
        if (user == null || !user.resetVerified) {
            return refused("Open the reset link sent to your email first");
        }
        if (!password.equals(confirmation)) {
            return refused("The passwords do not match");
        }
        accounts.setPassword(user, password);
        // Resetting through the emailed link also counts as verifying the email.
        user.emailActivated = true;
        user.resetCode = null;
        user.resetVerified = false;
        return done("Your password was changed, please log in");
    }

    private Reply changePassword(Call call) {
        Accounts.User user = authorised(call, call.text("userId"));
        if (user == null) {
            return sessionExpired();
        }
        String old = call.text("oldPassword");
        String password = call.text("newPassword");
        String confirmation = call.text("confirmPassword");
        if (old == null || password == null || confirmation == null) {
            return missing();
        }
        if (!accounts.passwordMatches(user, old)) {
            return refused("Your current password is not correct");
        }
        if (!password.equals(confirmation)) {
            return refused("The passwords do not match");
        }
        accounts.setPassword(user, password);
        return done("Your password was changed");
    }

    private Reply profile(Call call) {
        Accounts.User user = authorised(call, call.text("userId"));
        if (user == null) {
            return sessionExpired();
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", user.name);
        data.addProperty("email", user.email);
        data.addProperty("mobile", user.mobile);
        data.addProperty("address", user.address);
        data.addProperty("contry", user.country);
        data.addProperty("profilePic", user.profilePic);
        data.addProperty("dob", user.dob);
        data.addProperty("credits", user.credits);
        data.addProperty("points", user.points);
        JsonArray permission = new JsonArray();
        permission.add(user.permission);
        data.add("permission", permission);
        data.addProperty("isPackageUpgradable", upgradable(user));
        addSubscription(data, user);
        data.addProperty("subscription_package", user.subscriptionPackage);
        data.addProperty("profileImageLastUpdatedTime", user.profileImageLastUpdatedTime);
        JsonObject reply = envelope(0, false, "Profile");
        reply.addProperty("_id", user.id);
        reply.add("data", data);
        return Reply.json(reply);
    }

    /** Multipart: text parts userId and name, file part profilePic; the token in a header. */
    private Reply updateProfile(Call call) {
        Map<String, Multipart.Part> parts = Multipart.parse(call.header("Content-Type"), call.body);
        String userId = parts.containsKey("userId") ? parts.get("userId").text() : call.header("userId");
        Accounts.User user = authorised(call, userId);
        if (user == null) {
            return sessionExpired();
        }
        Multipart.Part name = parts.get("name");
        if (name != null && !name.text().trim().isEmpty()) {
            user.name = name.text().trim();
        }
        Multipart.Part picture = parts.get("profilePic");
        if (picture != null && picture.bytes.length > 0) {
            // Characters other than letters, digits, dot, underscore and hyphen are stripped, so
            // "my pic (1).png" is stored as "mypic1.png" under the user's id.
            String file = picture.fileName == null ? "picture.png" : picture.fileName.replaceAll("[^A-Za-z0-9._-]", "");
            user.profilePic = user.id + "/" + file;
            user.profileImageLastUpdatedTime = System.currentTimeMillis();
            accounts.storePicture(user.profilePic, picture.bytes);
        }
        JsonObject data = new JsonObject();
        data.addProperty("_id", user.id);
        data.addProperty("points", user.points);
        data.addProperty("name", user.name);
        data.addProperty("email", user.email);
        data.addProperty("credits", user.credits);
        data.addProperty("profilePic", user.profilePic);
        data.addProperty("profileImageLastUpdatedTime", user.profileImageLastUpdatedTime);
        addSubscription(data, user);
        data.addProperty("subscription_package", user.subscriptionPackage);
        return done("Profile updated", "data", data);
    }

    private JsonObject loginData(Accounts.User user, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.addProperty("userId", user.id);
        data.addProperty("name", user.name);
        data.addProperty("profilePic", user.profilePic);
        data.addProperty("profileImageLastUpdatedTime", user.profileImageLastUpdatedTime);
        data.addProperty("permission", user.permission);
        addSubscription(data, user);
        data.addProperty("isUpgradable", upgradable(user));
        data.addProperty("subscription_package", user.subscriptionPackage);
        return data;
    }

    private static void addSubscription(JsonObject data, Accounts.User user) {
        data.addProperty("subscription_type", user.subscriptionType());
        data.addProperty("subscription_startdate", user.subscriptionStart);
        data.addProperty("subscription_enddate", user.subscriptionEnd);
    }

    /** A user may move up while a longer package than the running one exists. */
    private boolean upgradable(Accounts.User user) {
        if (!user.subscribed()) {
            return false;
        }
        int days = catalogue.find("packages", user.subscriptionPackage).get("days").getAsInt();
        for (JsonElement element : catalogue.list("packages")) {
            if (element.getAsJsonObject().get("days").getAsInt() > days) {
                return true;
            }
        }
        return false;
    }

    /** The user of the call's access token, when it names the given user (or none); else null. */
    private Accounts.User authorised(Call call, String userId) {
        Accounts.User user = accounts.byToken(call.header("accesstoken"));
        // A null userId skips the match, so any known token passes; a userId that is given must
        // equal the token's user.
        if (user == null || (userId != null && !userId.equals(user.id))) {
            return null;
        }
        return user;
    }

    // Catalogue, reels and progress

    private Reply contents(Call call) {
        JsonArray published = new JsonArray();
        for (JsonElement content : catalogue.list("contents")) {
            if (Catalogue.flag(content.getAsJsonObject(), "published")) {
                published.add(content);
            }
        }
        int index = number(call.query.get("index"));
        int limit = number(call.query.get("limit"));
        JsonArray page = new JsonArray();
        // A negative index starts at 0, and a limit of 0 or less returns every published item from
        // there. Example: index 10 and limit 5 over 12 published items give items 10 and 11.
        for (int i = Math.max(index, 0); i < published.size() && (limit <= 0 || page.size() < limit); i++) {
            page.add(published.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("contents", page);
        data.add("category", catalogue.list("category"));
        data.add("promotionalPoster", catalogue.list("promotionalPoster"));
        data.add("subcategory", catalogue.list("subcategory"));
        return done("Contents", "data", data);
    }

    private Reply upcoming(Call call) {
        Accounts.User user = accounts.byId(call.text("userId"));
        JsonArray list = catalogue.list("upcoming");
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            // Without a known userId every item reports false; this call needs no token.
            boolean reminded = user != null && user.reminders.getOrDefault(Catalogue.id(item), false);
            item.addProperty("notificationEnabled", reminded);
        }
        return done("Upcoming", "data", list);
    }

    private Reply updateReminders(Call call) {
        Accounts.User user = authorised(call, call.text("userId"));
        if (user == null) {
            return sessionExpired();
        }
        JsonElement notifications = call.json().get("notifications");
        if (notifications == null || !notifications.isJsonArray()) {
            return missing();
        }
        int modified = 0;
        for (JsonElement element : notifications.getAsJsonArray()) {
            JsonObject notification = element.getAsJsonObject();
            String upcomingId = notification.get("upComingId").getAsString();
            boolean enabled = notification.get("notification").getAsBoolean();
            if (catalogue.find("upcoming", upcomingId) != null
                    && !Boolean.valueOf(enabled).equals(user.reminders.put(upcomingId, enabled))) {
                modified++;
            }
        }
        JsonObject reply = envelope(0, false, "Reminders saved");
        reply.addProperty("numModified", modified);
        return Reply.json(reply);
    }

    private Reply reels(Call call) {
        String userId = call.text("userId");
        long now = System.currentTimeMillis();
        JsonArray active = new JsonArray();
        for (JsonElement element : catalogue.list("reels")) {
            JsonObject reel = element.getAsJsonObject();
            if (Catalogue.flag(reel, "active") && Catalogue.flag(reel, "published")
                    && (!Catalogue.flag(reel, "autoExpiry") || reel.get("expireDate").getAsLong() > now)) {
                synchronized (this) {
                    String id = Catalogue.id(reel);
                    reel.addProperty("numViews", views(reel));
                    // Likes are added to the catalogue's stored count, because the set records
                    // only the likes made since the server started.
                    reel.addProperty("numLikes", reel.get("numLikes").getAsLong() + likes(id).size());
                    reel.addProperty("isUserLiked", userId != null && likes(id).contains(userId));
                }
                active.add(reel);
            }
        }
        return done("Reels", "data", active);
    }

    private synchronized Reply addView(Call call) {
        String reelId = call.text("reelId");
        if (reelId == null) {
            return missing();
        }
        JsonObject reel = catalogue.find("reels", reelId);
        if (reel == null) {
            return refused("Unknown reel");
        }
        // The first view starts from the catalogue's numViews, and later views read reelViews.
        // Example: numViews 40 gives 41 after one call.
        reelViews.put(reelId, views(reel) + 1);
        JsonObject reply = envelope(0, false, "View counted");
        reply.addProperty("numViews", views(reel));
        reply.addProperty("reelId", reelId);
        return Reply.json(reply);
    }

    private synchronized Reply updateLike(Call call) {
        String reelId = call.text("reelId");
        String userId = call.text("userId");
        JsonElement liked = call.json().get("liked");
        if (reelId == null || userId == null || liked == null) {
            return missing();
        }
        JsonObject reel = catalogue.find("reels", reelId);
        if (reel == null) {
            return refused("Unknown reel");
        }
        if (accounts.byId(userId) == null) {
            return refused("Log in to like reels");
        }
        if (liked.getAsBoolean()) {
            likes(reelId).add(userId);
        } else {
            likes(reelId).remove(userId);
        }
        JsonObject reply = envelope(0, false, liked.getAsBoolean() ? "Liked" : "Like removed");
        reply.addProperty("numLikes", reel.get("numLikes").getAsLong() + likes(reelId).size());
        reply.addProperty("isLiked", likes(reelId).contains(userId));
        reply.addProperty("reelId", reelId);
        return Reply.json(reply);
    }

    private long views(JsonObject reel) {
        return reelViews.getOrDefault(Catalogue.id(reel), reel.get("numViews").getAsLong());
    }

    private Set<String> likes(String reelId) {
        return reelLikes.computeIfAbsent(reelId, id -> new HashSet<>());
    }

    /** Stores where the user stopped in an episode; a row watched to its end leaves the list. */
    private Reply continueWatching(Call call) {
        String episodeId = call.text("episodeId");
        Accounts.User user = accounts.byId(call.text("userId"));
        if (call.text("userId") == null || episodeId == null) {
            return missing();
        }
        if (user == null) {
            return refused("Unknown user");
        }
        if (catalogue.contentOfEpisode(episodeId) == null) {
            return refused("Unknown episode");
        }
        long watched = number(call.text("timeWatched"));
        long total = number(call.text("totalTime"));
        JsonObject row = new JsonObject();
        for (String field : new String[] {"contentName", "episodeId", "episodeName", "contentId", "thumbnail",
                "awsStaticResourcePath"}) {
            row.addProperty(field, call.text(field));
        }
        row.addProperty("timeWatched", watched);
        row.addProperty("totalTime", total);
        row.addProperty("lastUpdated", Instant.now().toString());
        // The row is removed before it is put back, so an updated episode moves to the end of the
        // LinkedHashMap. A row watched to or past a positive total is dropped, and a total of 0
        // keeps the row whatever was watched.
        synchronized (user) {
            user.watching.remove(episodeId);
            if (total <= 0 || watched < total) {
                user.watching.put(episodeId, row);
            }
        }
        JsonObject reply = envelope(0, false, "Progress saved");
        reply.addProperty("episodeId", episodeId);
        reply.addProperty("timeWatched", watched);
        return Reply.json(reply);
    }

    private Reply continueWatchingRows(Call call) {
        Accounts.User user = accounts.byId(call.text("userId"));
        if (call.text("userId") == null) {
            return missing();
        }
        if (user == null) {
            return refused("Unknown user");
        }
        List<JsonObject> rows;
        synchronized (user) {
            rows = new ArrayList<>(user.watching.values());
        }
        // Reversed so the latest update comes first.
        Collections.reverse(rows);
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return done("Continue watching", "data", data);
    }

    // Play and download

    /** A film of a freely available title plays for anyone; the others need a running subscription. */
    private Reply playInfo(Call call) {
        Accounts.User user = authorised(call, call.text("userId"));
        if (user == null) {
            return sessionExpired();
        }
        String episodeId = call.text("episodeId");
        if (episodeId == null) {
            return missing();
        }
        JsonObject content = catalogue.contentOfEpisode(episodeId);
        if (content == null || !Catalogue.id(content).equals(call.text("contentId"))) {
            return refused("Unknown episode");
        }
        // Example: with minAndroidBuildNumber 120, a call without androidBuildNumber counts as 0
        // and gets code -1.
        int minimum = Integer.parseInt(catalogue.setting("minAndroidBuildNumber"));
        if (number(call.text("androidBuildNumber")) < minimum) {
            return Reply.json(envelope(-1, false, "Please update the app to watch"));
        }
        if (!Catalogue.flag(content, "freelyAvailable") && !user.subscribed()) {
            return subscriptionNeeded(user, true);
        }
        JsonObject reply = envelope(0, false, "Play");
        reply.addProperty("url", catalogue.setting("streamBase") + episodeId + "/playlist.m3u8?user=" + user.id);
        reply.addProperty("key", accounts.hex(16));
        reply.addProperty("path", "/vod/" + episodeId + "/");
        return Reply.json(reply);
    }

    private Reply downloadInfo(Call call) throws IOException {
        Accounts.User user = authorised(call, call.text("userId"));
        if (user == null) {
            return sessionExpired();
        }
        JsonElement ids = call.json().get("videoDownloadId");
        // The subscription check covers the whole title. Each id must then belong to that title,
        // and one id from another title refuses the whole batch.
        JsonObject content = call.text("contentId") == null ? null : catalogue.find("contents", call.text("contentId"));
        if (ids == null || !ids.isJsonArray() || call.text("contentId") == null) {
            return missing();
        }
        if (content == null) {
            return refused("Unknown title");
        }
        if (!Catalogue.flag(content, "freelyAvailable") && !user.subscribed()) {
            return subscriptionNeeded(user, false);
        }
        JsonArray data = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            String episodeId = id.getAsString();
            JsonObject owner = catalogue.contentOfEpisode(episodeId);
            if (owner == null || !Catalogue.id(owner).equals(Catalogue.id(content))) {
                return refused("Unknown episode " + episodeId);
            }
            JsonObject item = new JsonObject();
            item.addProperty("url", catalogue.setting("downloadBase") + episodeId + ".mp4");
            item.addProperty("keyDetails", "");
            item.addProperty("remoteId", episodeId);
            item.addProperty("videoDownloadId", episodeId);
            item.addProperty("keyType", "clear");
            item.addProperty("contentSize", media.downloadSize());
            item.addProperty("streamingType", "video/mp4");
            data.add(item);
        }
        return done("Downloads", "data", data);
    }

    /** Code 2: the subscription the title needs has run out (or was never bought). */
    private static Reply subscriptionNeeded(Accounts.User user, boolean withData) {
        JsonObject reply = envelope(2, false, "A subscription is needed to watch this title");
        if (withData) {
            JsonObject data = new JsonObject();
            addSubscription(data, user);
            reply.add("data", data);
        } else {
            reply.add("data", new JsonArray());
        }
        return Reply.json(reply);
    }

    // Plans and orders

    private Reply packages(Call call) {
        JsonArray active = new JsonArray();
        for (JsonElement element : catalogue.list("packages")) {
            if ("active".equals(element.getAsJsonObject().get("status").getAsString())) {
                active.add(element);
            }
        }
        JsonObject reply = envelope(0, false, "Packages");
        reply.add("data", active);
        reply.addProperty("requestedCountryCode", call.text("countryCode"));
        reply.addProperty("requestedPlatform", call.text("platform"));
        return Reply.json(reply);
    }

    private Reply paymentGateways(Call call) {
        String status = call.text("status");
        JsonArray gateways = new JsonArray();
        for (JsonElement element : catalogue.list("paymentGateways")) {
            if (status == null || status.equals(element.getAsJsonObject().get("status").getAsString())) {
                gateways.add(element);
            }
        }
        return done("Payment gateways", "data", gateways);
    }

    /**
     * An order for a package at its price in the given country (in-app orders take the store's
     * price); it is paid only when the payment stand-in says so.
     */
    private Reply createOrder(Call call, boolean inApp) {
        Accounts.User user = authorised(call, call.text("userId"));
        if (user == null) {
            return sessionExpired();
        }
        String packageId = call.text("packageId");
        String gatewayId = call.text("paymentGatewayId");
        String countryCode = call.text("countryCode");
        String amount = call.text("amount");
        if (packageId == null || gatewayId == null || amount == null || (!inApp && countryCode == null)) {
            return missing();
        }
        // An in-app order names the Play product, whose id ends in the package's period (".prod.30").
        JsonObject plan = inApp ? findPackageByPeriod(packageId.substring(packageId.lastIndexOf('.') + 1)) : findPackage(packageId);
        JsonObject gateway = catalogue.find("paymentGateways", gatewayId);
        if (plan == null) {
            return refused("Unknown package");
        }
        if (gateway == null || !"active".equals(gateway.get("status").getAsString())) {
            return refused("Unknown payment gateway");
        }
        String currency = call.text("currency");
        long minorUnits;
        if (inApp) {
            String figures = amount.replaceAll("[^0-9.]", "");
            if (figures.isEmpty()) {
                return refused("The amount is not a price");
            }
            // In-app amounts keep only digits and dots, so "₹ 1,499.00" becomes 1499.00 and is
            // rounded to 1499; this amount is not checked against the package price.
            minorUnits = Math.round(Double.parseDouble(figures));
        } else {
            JsonObject price = priceFor(plan, countryCode, currency);
            if (price == null) {
                return refused("The package has no price for " + countryCode);
            }
            // The amount must equal the price value exactly as doubles, so "499" matches 499.0.
            if (Double.parseDouble(amount) != price.get("value").getAsDouble()) {
                return refused("The amount does not match the package price");
            }
            currency = price.get("currency").getAsString();
            // Prices are kept in minor units (paise, cents), as the app shows and sends them.
            minorUnits = Math.round(price.get("value").getAsDouble());
        }
        Order order = new Order();
        order.userId = user.id;
        order.packageId = Catalogue.id(plan);
        String orderId = "order_" + accounts.hex(8);
        JsonObject data = new JsonObject();
        data.addProperty("_id", accounts.hex(12));
        data.addProperty("orderId", orderId);
        data.addProperty("packageId", order.packageId);
        data.addProperty("receipt", "rcpt_" + accounts.hex(6));
        data.addProperty("amount", minorUnits);
        data.addProperty("currency", currency);
        data.addProperty("amountPaid", 0);
        data.addProperty("amountDue", minorUnits);
        data.addProperty("status", "created");
        data.addProperty("attempts", 0);
        data.addProperty("userId", user.id);
        String gatewayName = gateway.get("name").getAsString();
        data.addProperty("pgName", gatewayName);
        data.addProperty("paymentGateway", gatewayId);
        data.addProperty("platform", call.text("platform"));
        if (gatewayName.startsWith("Paytm")) {
            data.addProperty("paymtxnToken", "txn_" + accounts.hex(12));
        }
        if (gatewayName.equals("Stripe")) {
            JsonObject stripe = new JsonObject();
            stripe.addProperty("stripePlainPaymentIntent", "pi_" + accounts.hex(8) + "_secret_" + accounts.hex(8));
            stripe.addProperty("stripeEphemeralKey", "ek_" + accounts.hex(12));
            stripe.addProperty("stripeCustomerId", "cus_" + user.id);
            stripe.addProperty("stripePlainPayment", "pi_" + accounts.hex(8));
            data.add("stripe", stripe);
        }
        order.data = data;
        synchronized (orders) {
            orders.put(orderId, order);
        }
        return done("Order created", "data", data);
    }

    /** updateOrder and confirmOrder: a paid order starts (or extends) the user's subscription. */
    private Reply settleOrder(Call call) {
        Accounts.User user = authorised(call, call.text("userId"));
        if (user == null) {
            return sessionExpired();
        }
        String orderId = call.text("orderId");
        if (orderId == null) {
            return missing();
        }
        Order order;
        synchronized (orders) {
            order = orders.get(orderId);
        }
        if (order == null || !order.userId.equals(user.id)) {
            return refused("Unknown order");
        }
        // Locking the order lets a second confirm of the same order see settled and go straight to
        // the reply, so one payment extends the subscription once.
        synchronized (order) {
            if (!order.settled) {
                if (!payments.isPaid(orderId)) {
                    order.data.addProperty("status", "attempted");
                    order.data.addProperty("attempts", order.data.get("attempts").getAsInt() + 1);
                    // The refusal carries the user's subscription as it stands, as the callers read it.
                    JsonObject reply = envelope(0, true, "The payment for this order has not been received");
                    reply.add("data", subscription(user, call));
                    return Reply.json(reply);
                }
                int days = catalogue.find("packages", order.packageId).get("days").getAsInt();
                long now = System.currentTimeMillis();
                // A running subscription is extended from its end, and a lapsed or absent one from
                // now. Example: 10 days left and a 30-day package give an end 40 days away, and
                // the start is kept.
                long start = user.subscribed() ? user.subscriptionEnd : now;
                if (!user.subscribed()) {
                    user.subscriptionStart = now;
                }
                user.subscriptionPackage = order.packageId;
                user.subscriptionEnd = start + days * DAY;
                order.settled = true;
                order.data.addProperty("status", "paid");
                order.data.addProperty("amountPaid", order.data.get("amount").getAsLong());
                order.data.addProperty("amountDue", 0);
                System.out.println("[backend] order " + orderId + " paid: " + order.packageId + " for " + user.id);
            }
        }
        return done("Subscription active", "data", subscription(user, call));
    }

    /** The data of updateOrder and confirmOrder, paid or not: the user's subscription. */
    private JsonObject subscription(Accounts.User user, Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("subscription", user.subscriptionType());
        data.addProperty("package_id", user.subscriptionPackage);
        data.addProperty("isUpgradable", upgradable(user));
        // The caller's signature text is echoed back as the in-app purchase token.
        data.addProperty("inapp_purchase_token", call.text("signature"));
        data.addProperty("subscription_enddate", user.subscriptionEnd);
        return data;
    }

    private JsonObject findPackage(String idOrName) {
        for (JsonElement element : catalogue.list("packages")) {
            JsonObject plan = element.getAsJsonObject();
            if (Catalogue.id(plan).equals(idOrName) || plan.get("name").getAsString().equalsIgnoreCase(idOrName)) {
                return plan;
            }
        }
        return null;
    }

    private JsonObject findPackageByPeriod(String period) {
        for (JsonElement element : catalogue.list("packages")) {
            if (element.getAsJsonObject().get("period").getAsString().equals(period)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject priceFor(JsonObject plan, String countryCode, String currency) {
        for (JsonElement element : plan.getAsJsonArray("price")) {
            JsonObject price = element.getAsJsonObject();
            if (price.get("countryCode").getAsString().equalsIgnoreCase(countryCode)
                    && (currency == null || price.get("currency").getAsString().equalsIgnoreCase(currency))) {
                return price;
            }
        }
        return null;
    }

    // Referrals, support and push tokens

    /** Stores a referral and hands back its link, which the referral call below reads back. */
    private Reply referFriend(Call call) {
        Accounts.User referrer = accounts.byToken(call.header("accesstoken"));
        String code = accounts.hex(6);
        JsonObject referral = new JsonObject();
        referral.addProperty("code", code);
        // The referrer comes from the token when it is known, else from the body's userId, so the
        // call works without signing in.
        referral.addProperty("referrerId", referrer == null ? call.text("userId") : referrer.id);
        referral.addProperty("platform", call.text("platform"));
        referral.addProperty("currency", call.text("currency"));
        referral.addProperty("created", System.currentTimeMillis());
        referral.addProperty("opened", 0);
        synchronized (referrals) {
            referrals.put(code, referral);
        }
        JsonObject reply = envelope(0, false, "Share your link");
        reply.addProperty("discountMessage", catalogue.setting("referralDiscount"));
        reply.addProperty("url", catalogue.setting("referralBase") + code);
        return Reply.json(reply);
    }

    private Reply referral(String code) {
        JsonObject referral;
        synchronized (referrals) {
            referral = referrals.get(code);
            if (referral != null) {
                referral.addProperty("opened", referral.get("opened").getAsInt() + 1);
            }
        }
        if (referral == null) {
            return refused("This referral link is not valid");
        }
        JsonObject reply = envelope(0, false, "Referral");
        reply.addProperty("discountMessage", catalogue.setting("referralDiscount"));
        reply.addProperty("url", catalogue.setting("referralBase") + code);
        return Reply.json(reply);
    }

    private Reply createSupportTicket(Call call) {
        String email = call.text("email");
        String description = call.text("description");
        if (email == null || description == null) {
            return missing();
        }
        JsonObject ticket = call.json().deepCopy();
        String id;
        synchronized (tickets) {
            // Ids count up from T-1 by list size, under the list's lock so that two tickets cannot
            // share one.
            id = "T-" + (tickets.size() + 1);
            ticket.addProperty("_id", id);
            ticket.addProperty("created", System.currentTimeMillis());
            tickets.add(ticket);
        }
        System.out.println("[backend] support ticket " + id + " from " + email + ": " + call.text("issueType"));
        return done("Ticket " + id + " created, we will write to " + email);
    }

    private Reply updateFcmToken(Call call) {
        String token = call.text("token");
        if (call.text("userId") == null || token == null) {
            return missing();
        }
        Accounts.User user = accounts.byId(call.text("userId"));
        if (user == null) {
            return refused("Unknown user");
        }
        synchronized (user) {
            user.fcmTokens.add(token);
        }
        return done("Token saved");
    }

    private static int number(String text) {
        try {
            // The text is parsed as a double and truncated, so "12.9" gives 12; null, or text that
            // is not a number, gives 0.
            return text == null ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
