package backend;

import static backend.TestBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The backend stand-in, called the way the app calls it (plain HTTPS, as RequestHelper builds it). */
public final class BackendServerTest {
    private static final String PHONE = "+91-9876543210";

    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void fetchConfig() throws Exception {
        assertEquals(0, backend.getConfig(System.getProperty("fenmelix.configApiKey")).get("code").getAsInt());
    }

    @Test
    public void wrongConfigKeyAndBadSignatureAreRefused() throws Exception {
        JsonObject config = backend.getConfig("not-the-key");
        assertEquals(1008, config.get("code").getAsInt());
        assertTrue(config.get("error").getAsBoolean());

        byte[] body = "{\"email\":\"a@b.example\"}".getBytes(StandardCharsets.UTF_8);
        JsonObject unsigned = TestBackend.send("POST", "https://api.example/api/v1.0/isRegistered",
                Map.of("signature", "bm90IHRoZSBzaWduYXR1cmU="), body);
        assertEquals(1008, unsigned.get("code").getAsInt());
    }

    @Test
    public void emailAccountsSignInWithTheirPasswordOnceActivated() throws Exception {
        JsonObject registration = json("name", "Ana", "email", "ana@mail.example", "password", "secret1",
                "permission", "exampleapp", "userGenre", "female", "country", "IN", "device", json("brand", "x"));
        assertFalse(backend.api("registration", registration, null).get("error").getAsBoolean());
        assertTrue(backend.api("registration", registration, null).get("error").getAsBoolean());

        JsonObject login = json("email", "ana@mail.example", "password", "secret1");
        assertEquals(1004, backend.api("login", login, null).get("code").getAsInt());
        String code = backend.server.activationCode("ana@mail.example");
        assertEquals(0, backend.get("/api/v1.0/activateEmail?code=" + code).get("code").getAsInt());

        JsonObject wrong = backend.api("login", json("email", "ana@mail.example", "password", "secret2"), null);
        assertEquals(0, wrong.get("code").getAsInt());
        assertTrue(wrong.get("error").getAsBoolean());
        JsonObject data = backend.api("login", login, null).getAsJsonObject("data");
        String token = data.get("accessToken").getAsString();
        String userId = data.get("userId").getAsString();
        assertEquals("free", data.get("subscription_type").getAsString());

        assertEquals(1002, backend.api("getProfile", json("userId", userId), null).get("code").getAsInt());
        JsonObject profile = backend.api("getProfile", json("userId", userId), token).getAsJsonObject("data");
        assertEquals("ana@mail.example", profile.get("email").getAsString());

        JsonObject change = json("oldPassword", "secret1", "newPassword", "secret3", "confirmPassword", "secret3",
                "userId", userId);
        assertFalse(backend.api("changePassword", change, token).get("error").getAsBoolean());
        assertTrue(backend.api("login", login, null).get("error").getAsBoolean());
        login.addProperty("password", "secret3");
        assertFalse(backend.api("login", login, null).get("error").getAsBoolean());
    }

    @Test
    public void phoneLoginTakesOnlyTheCodeSentToThePhone() throws Exception {
        assertFalse(backend.api("loginWithOtp", json("phoneNumber", PHONE, "platform", "Android"), null)
                .get("error").getAsBoolean());
        int code = Integer.parseInt(backend.server.oneTimeCode(PHONE));

        JsonObject wrong = backend.api("loginWithOtp",
                json("phoneNumber", PHONE, "platform", "Android", "otp", code == 999999 ? 100000 : code + 1), null);
        assertEquals(0, wrong.get("code").getAsInt());
        assertTrue(wrong.get("error").getAsBoolean());
        // OtpSubmitObserver writes the number as "<country code>-<number>" and the code as an int.
        JsonObject otp = json("phoneNumber", "91-9876543210", "platform", "Android", "otp", code);
        assertTrue(backend.api("loginWithOtp", otp, null).getAsJsonObject("data").get("accessToken").getAsString().length() > 0);
        assertTrue(backend.api("loginWithOtp", otp, null).get("error").getAsBoolean());
    }

    @Test
    public void subscriptionGatesPlayAndDownloadUntilAnOrderIsPaid() throws Exception {
        JsonObject user = phoneLogin();
        String token = user.get("accessToken").getAsString();
        String userId = user.get("userId").getAsString();
        JsonObject play = json("os", "Android", "contentId", "c-lantern", "episodeId", "e-lantern", "userId", userId,
                "accesstoken", token, "androidBuildNumber", 1);
        JsonObject refused = backend.api("getplayInfoNew", play, token);
        assertEquals(2, refused.get("code").getAsInt());
        assertEquals("free", refused.getAsJsonObject("data").get("subscription_type").getAsString());
        assertEquals(1002, backend.api("getplayInfoNew", play, null).get("code").getAsInt());
        play.addProperty("androidBuildNumber", 0);
        assertEquals(-1, backend.api("getplayInfoNew", play, token).get("code").getAsInt());
        play.addProperty("androidBuildNumber", 1);

        JsonArray episodes = new JsonArray();
        episodes.add("e-lantern");
        JsonObject download = json("userId", userId, "videoDownloadId", episodes, "contentId", "c-lantern");
        assertEquals(2, backend.api("getDownloadNewInfo", download, token).get("code").getAsInt());

        JsonObject order = backend.api("createOrder", json("platform", "Android Phone", "userId", userId,
                "currency", "INR", "packageId", "pkg-monthly", "countryCode", "in", "amount", 199,
                "paymentGatewayId", "pg-razorpay"), token).getAsJsonObject("data");
        assertEquals(19900, order.get("amount").getAsInt());
        JsonObject confirm = json("orderId", order.get("orderId").getAsString(), "userId", userId);
        assertTrue(backend.api("confirmOrder", confirm, token).get("error").getAsBoolean());
        backend.server.markOrderPaid(order.get("orderId").getAsString());
        JsonObject paid = backend.api("updateOrder", confirm, token).getAsJsonObject("data");
        assertEquals("paid", paid.get("subscription").getAsString());

        JsonObject stream = backend.api("getplayInfoNew", play, token);
        assertEquals(0, stream.get("code").getAsInt());
        String url = stream.get("url").getAsString();
        assertEquals(401, TestBackend.send("GET", url, Map.of(), null).get("status").getAsInt());
        Map<String, String> key = Map.of("Authorization", System.getProperty("fenmelix.videoKey"));
        assertEquals(200, TestBackend.send("GET", url, key, null).get("status").getAsInt());
        JsonArray files = backend.api("getDownloadNewInfo", download, token).getAsJsonArray("data");
        assertEquals("e-lantern", files.get(0).getAsJsonObject().get("videoDownloadId").getAsString());
    }

    @Test
    public void userRowsAreStoredAndGivenBack() throws Exception {
        JsonObject user = phoneLogin();
        String token = user.get("accessToken").getAsString();
        String userId = user.get("userId").getAsString();
        JsonObject ofUser = json("userId", userId);

        JsonObject progress = json("userId", userId, "episodeId", "e-orbit-101", "timeWatched", 30, "totalTime", 120);
        backend.api("ContinueWatching", progress, null);
        JsonArray rows = backend.api("getContinueWatching", ofUser, null).getAsJsonArray("data");
        assertEquals(30, rows.get(0).getAsJsonObject().get("timeWatched").getAsInt());
        progress.addProperty("timeWatched", 120);
        backend.api("ContinueWatching", progress, null);
        assertEquals(0, backend.api("getContinueWatching", ofUser, null).getAsJsonArray("data").size());

        JsonObject like = json("reelId", "r-orbit", "userId", userId, "liked", true);
        assertEquals(6, backend.api("updateLikes", like, null).get("numLikes").getAsInt());
        assertEquals(26, backend.api("addViews", json("reelId", "r-orbit"), null).get("numViews").getAsInt());
        JsonArray reels = backend.api("getReels/active", ofUser, null).getAsJsonArray("data");
        assertEquals(2, reels.size());
        assertTrue(reels.get(1).getAsJsonObject().get("isUserLiked").getAsBoolean());

        JsonArray reminders = new JsonArray();
        reminders.add(json("upComingId", "u-comet", "notification", true));
        JsonObject remind = json("userId", userId, "notifications", reminders);
        assertEquals(1, backend.api("updateNotificationUpcoming", remind, token).get("numModified").getAsInt());
        JsonArray upcoming = backend.api("getUpcoming", ofUser, null).getAsJsonArray("data");
        assertTrue(upcoming.get(0).getAsJsonObject().get("notificationEnabled").getAsBoolean());

        backend.api("updateFCMtoken", json("userId", userId, "os", "Android", "token", "fcm-1"), null);
        assertEquals("fcm-1", backend.server.fcmTokens(userId).get(0));
        backend.api("createSupportTicket", json("email", "ana@mail.example", "name", "Ana", "issueType", "Playback",
                "description", "Stops"), null);
        assertEquals("Playback", backend.server.supportTickets().get(0).get("issueType").getAsString());
        String link = backend.api("referFriend", json("platform", "Android Phone", "currency", "INR"), null)
                .get("url").getAsString();
        JsonObject referral = TestBackend.send("GET", link, Map.of("signature", backend.signature()), null);
        assertTrue(referral.get("discountMessage").getAsString().length() > 0);

        // The form MultipartRequest writes for UpdateProfileRequest.
        String boundary = "apiclient-1";
        String form = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"userId\"\r\n\r\n" + userId + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\nAna Phone\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"profilePic\"; filename=\"1.png\"\r\n"
                + "Content-Type: img/png\r\n\r\nPNGDATA\r\n--" + boundary + "--\r\n";
        Map<String, String> headers = Map.of("signature", backend.signature(), "accesstoken", token, "userId", userId,
                "Content-Type", "multipart/form-data;boundary=" + boundary);
        JsonObject updated = TestBackend.send("POST", "https://api.example/api/v1.0/updateProfile", headers,
                form.getBytes(StandardCharsets.ISO_8859_1));
        String picture = updated.getAsJsonObject("data").get("profilePic").getAsString();
        assertEquals("Ana Phone", backend.api("getProfile", ofUser, token).getAsJsonObject("data").get("name").getAsString());
        String pictureUrl = backend.config.get("profileCdn") + picture;
        assertEquals(7, TestBackend.send("GET", pictureUrl, Map.of(), null).get("length").getAsInt());

        JsonObject home = backend.get("/api/v1.0/getContents?index=0&&limit=0").getAsJsonObject("data");
        assertEquals(3, home.getAsJsonArray("contents").size());
        assertEquals(2, home.getAsJsonArray("category").size());
    }

    private JsonObject phoneLogin() throws Exception {
        backend.api("loginWithOtp", json("phoneNumber", PHONE, "platform", "Android"), null);
        int code = Integer.parseInt(backend.server.oneTimeCode(PHONE));
        JsonObject otp = json("phoneNumber", PHONE, "platform", "Android", "otp", code);
        return backend.api("loginWithOtp", otp, null).getAsJsonObject("data");
    }
}
