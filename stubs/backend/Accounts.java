/*
 * Api holds one instance and drives it: sign-up creates users, each login issues a further token,
 * and phone sign-in sends and then uses a one-time code keyed by the number's digits.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The stand-in's users, their access tokens and the one-time codes sent to phones, held in memory
 * for the life of the server. Passwords are kept as salted PBKDF2 hashes.
 */
final class Accounts {
    static final long CODE_LIFETIME = 10 * 60 * 1000L;

    /** One account: what registration, login and the profile calls store and give back. */
    static final class User {
        final String id;
        String name;
        String email;
        String mobile;
        String permission;
        String passwordHash;
        String dob;
        String country;
        String userGenre;
        String address;
        JsonObject device;
        String socialNetworkingId;
        boolean emailActivated;
        String activationCode;
        String resetCode;
        boolean resetVerified;
        String profilePic;
        long profileImageLastUpdatedTime;
        int credits;
        int points;
        String subscriptionPackage;
        long subscriptionStart;
        long subscriptionEnd;
        final Set<String> fcmTokens = new LinkedHashSet<>();
        final Map<String, Boolean> reminders = new HashMap<>();
        /** Continue-watching rows by episode id, the latest last. */
        final LinkedHashMap<String, JsonObject> watching = new LinkedHashMap<>();

        User(String id) {
            this.id = id;
        }

        boolean subscribed() {
            return subscriptionPackage != null && subscriptionEnd > System.currentTimeMillis();
        }

        /** "paid" while a subscription runs, "free" before the first and after the last. */
        String subscriptionType() {
            return subscribed() ? "paid" : "free";
        }

        /** True when a subscription was bought and has run out. */
        boolean subscriptionExpired() {
            return subscriptionPackage != null && !subscribed();
        }
    }

    private static final class PendingCode {
        final String code;
        final long expires;

        PendingCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, PendingCode> phoneCodes = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();

    synchronized User create(String email, String mobile, String permission) {
        User user = new User(hex(12));
        user.email = email;
        user.mobile = mobile;
        user.permission = permission;
        users.put(user.id, user);
        return user;
    }

    synchronized User byId(String id) {
        return id == null ? null : users.get(id);
    }

    synchronized User byEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && email != null && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    synchronized User byMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile != null && digits(user.mobile).equals(digits(mobile))) {
                return user;
            }
        }
        return null;
    }

    synchronized User byActivationCode(String code) {
        for (User user : users.values()) {
            if (code != null && code.equals(user.activationCode)) {
                return user;
            }
        }
        return null;
    }

    /** A new access token for the user; earlier tokens stay valid. */
    synchronized String issueToken(User user) {
        String token = hex(24);
        tokens.put(token, user.id);
        return token;
    }

    synchronized User byToken(String token) {
        // The token is trimmed before lookup; an unknown token gives users.get(null), which is
        // null for this map.
        return token == null ? null : users.get(tokens.get(token.trim()));
    }

    void setPassword(User user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        Base64.Encoder base64 = Base64.getEncoder();
        // Stored as the Base64 salt, a colon, then the Base64 PBKDF2 hash; passwordMatches splits
        // on that colon.
        user.passwordHash = base64.encodeToString(salt) + ":" + base64.encodeToString(hash(password, salt));
    }

    boolean passwordMatches(User user, String password) {
        if (user.passwordHash == null || password == null) {
            return false;
        }
        String[] parts = user.passwordHash.split(":");
        byte[] expected = Base64.getDecoder().decode(parts[1]);
        return MessageDigest.isEqual(expected, hash(password, Base64.getDecoder().decode(parts[0])));
    }

    /**
     * Draws a five-digit code for the phone: the app's form has five boxes for it, and it sends
     * the code as a number, so there is no leading zero.
     */
    synchronized String sendOneTimeCode(String phoneNumber) {
        // nextInt(90000) gives 0 to 89999, so codes run from 10000 to 99999.
        String code = String.valueOf(10000 + random.nextInt(90000));
        phoneCodes.put(digits(phoneNumber), new PendingCode(code, System.currentTimeMillis() + CODE_LIFETIME));
        return code;
    }

    synchronized String pendingOneTimeCode(String phoneNumber) {
        PendingCode pending = phoneCodes.get(digits(phoneNumber));
        return pending == null ? null : pending.code;
    }

    /** True once for the code last sent to the phone, within its lifetime; the code is then used up. */
    synchronized boolean useOneTimeCode(String phoneNumber, String code) {
        PendingCode pending = phoneCodes.get(digits(phoneNumber));
        if (pending == null || pending.expires < System.currentTimeMillis() || !pending.code.equals(code)) {
            return false;
        }
        // The code is removed only on success, so a wrong guess leaves it usable until it expires
        // or a new send replaces it.
        phoneCodes.remove(digits(phoneNumber));
        return true;
    }

    /** A profile picture uploaded by updateProfile, by its path ("<userId>/<file>"). */
    synchronized void storePicture(String path, byte[] bytes) {
        pictures.put(path, bytes);
    }

    synchronized byte[] picture(String path) {
        return pictures.get(path);
    }

    String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder text = new StringBuilder();
        for (byte b : value) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    /** "+91-98765 43210" and "91-9876543210" name the same phone. */
    static String digits(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replaceAll("\\D", "");
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
