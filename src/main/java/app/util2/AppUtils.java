/*
 * Static helpers used across the app. They build device and platform JSON, sign API calls with a
 * SHA-1 of stored keys, format counts, and validate text fields by setting errors on their
 * layouts. They also resolve a country code, create lazily shared singletons for factories and the
 * Room database, build cast media info and a popup that queues it, probe video codec support, and
 * post notifications. Several helpers read the CDN base URL and keys from AppConfigStore
 * preferences, so the URLs and signatures built here depend on those values being stored first.
 * NotificationImageTask downloads an image on a worker thread, then posts the notification on the
 * main thread.
 */
package app.util2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.o0_2;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bellarix.video.R;
import com.bellarix.video.BellarixApplication;
import com.bellarix.video.cast.ExpandedControlsActivity;
import com.bellarix.video.database.BellarixRoomDatabase;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import app.callbacks.ApplicationComponent;
import app.cast.CastQueueManager;
import app.data.AppRepository;
import app.database.callback.RoomCallbackOne;
import app.database.callback.RoomCallbackTwo;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.repository.ApiClient;
import app.repository.NullRequest;
import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;
import app.repository.UserApi;
import app.repository.UserApiDelegate;
import app.settings.AppConfigStore;
import app.settings.UserSettings;
import app.viewmodel.ViewModelFactory;

import org.json.JSONObject;

/**
 * Declared abstract and holds only static members, so it is never instantiated; callers use its
 * members through the class name.
 */
public abstract class AppUtils {
    /**
     * Raw TreeMap that the static initializer creates empty; nothing in this class adds entries to
     * it.
     */
    public static TreeMap treeMap;
    // transaction response codes and their messages
    public static HashMap<String, String> responseCodeMessages;
    /**
     * Evaluates to "AppUtils" and tags the debug logs of the country-code helpers.
     */
    public static final String logTag = AppUtils.class.getSimpleName();
    // The in-app product id of each package, by its period in days, in period order
    public static final java.util.TreeMap<Integer, String> sortedCache = new java.util.TreeMap<>();
    // Messages by response code; no code has one yet, so callers fall back to the server's message
    public static final java.util.HashMap responseMessages = new java.util.HashMap<>();

    /** Implemented by the sign-in callbacks that dialogs of this package hand their choice to. */
    public interface Marker {
    }


    static {
        "0123456789abcdef".toCharArray();
        // The static initializer runs once when the class is loaded, so responseCodeMessages is
        // filled before any caller can read it.
        treeMap = new TreeMap<>();
        responseCodeMessages = new HashMap<>();
        // Keys are exact strings and mix numeric codes with two-letter codes, so lookups must
        // match the text exactly: "00" does not find the entry for "0".
        responseCodeMessages.put("0", "Transaction_approved");
        responseCodeMessages.put("1", "INVALID TRANSACTION");
        responseCodeMessages.put("6", "INVALID AMOUNT FIELD");
        responseCodeMessages.put("7", "IINVALID RESPONSE CODE");
        responseCodeMessages.put("8", "PROCESSOR DOWN");
        responseCodeMessages.put("12", "INVALID ACCOUNT");
        responseCodeMessages.put("17", "EXCEEDS ACCOUNT LIMIT");
        responseCodeMessages.put("18", "INVALID MESSAGE");
        responseCodeMessages.put("22", "TRANSACTION\tNOT\tALLOWED\t(AMOUNT\tIS GREATER THAN 2 LAKHS");
        responseCodeMessages.put("24", "INSUFFICENT BALANCE IN POOL A/C");
        responseCodeMessages.put("38", "DUPLICATE TRANSACTION");
        responseCodeMessages.put("39", "UNABLE TO PROCESS");
        responseCodeMessages.put("48", "SUSPECTED FRAUD");
        responseCodeMessages.put("78", "TRANSFER AMOUNT EXCEEDS LIMIT");
        responseCodeMessages.put("86", "NO ROUTING FOR INSTITUTION/NETWORK");
        responseCodeMessages.put("CU", "HOST (CBS) OFFLINE");
        responseCodeMessages.put("IU", "ISSUER NODE OFFLINE");
        responseCodeMessages.put("MO", "VERIFICATION\tSUCCESSFUL\tORGINAL\tTRXN DECLINED");
        responseCodeMessages.put("M1", "INVALID BENEFICIARY MOBIL NUMBER/MAS");
        responseCodeMessages.put("M2", "AMOUNT LIMIT EXCEEDED");
        responseCodeMessages.put("M3", "ACCOUNT BLOCKED/FROZEN");
        responseCodeMessages.put("M4", "NRE ACCOUNT");
        responseCodeMessages.put("MS", "ACCOUNT CLOSED");
        responseCodeMessages.put("M6", "LIMIT EXCEEDED FOR MEMBER BANK");
        responseCodeMessages.put("MJ", "INVALID BENIFICIARY IFSCCODE OR NBIN");
        responseCodeMessages.put("MI", "CUSTOMER TRANSACTION LIMIT EXCEEDED");
        responseCodeMessages.put("MN", "FOREIGN INWARD REMITTANCE NOT ALLOWED");
        responseCodeMessages.put("MP", "ENIFICARY BANK NOT ENABLE FOR P2A");
        responseCodeMessages.put("MQ", "TRANSACTION\tNOT\tALLOWED\tAS\tINVALI D\nPAYMENT REFERENCE");
        responseCodeMessages.put("MR", "TRANSACTION AMOUNT LESS THAN Rs 1");
        // HashMap.put replaces the earlier value for the same key, so a lookup of "MS" returns
        // this message, not the one put before it.
        responseCodeMessages.put("MS", "TRANSACTION NOT ALLOWED AS INVALID REMITTER ACCOUNT NUMBER");
        responseCodeMessages.put("MT", "TRANSACTION NOT ALLOWED AS GENERAL ERROR");
        responseCodeMessages.put("MW", "FOREIGN INWARD REMITTANCE FOR P2P ONLY");
    }

    /**
     * Uses the same lookup order as getCountryCode: network ISO country, then the GMT+05:30
     * time-zone test, then the locale country. Nothing is returned, so a call only writes debug
     * logs.
     */
    public static void detectCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String userCountry;
        userCountry = tm.getNetworkCountryIso();

        // getNetworkCountryIso returns an empty string when no network country is known, which is
        // the only case that triggers the fallbacks.
        if (userCountry.length() == 0) {
            //get Device Locale Country Name
            Log.d(logTag, "getNetworkCountryIso -null- value");
            TimeZone tz = TimeZone.getDefault();
            String timeZone = tz.getDisplayName(false, TimeZone.SHORT);
            Log.d(logTag, "onCreate: time zone " + timeZone);

            if (timeZone.contains("GMT+05:30")) {
                userCountry = "in";
                Log.d(logTag, "getCountryCode: using time zone :india");

            } else {
                Log.d(logTag, "getCountryCode: using time zone :other country ");
                // Configuration.getLocales exists from API 24 (N) on, so older devices read the
                // single locale field instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    userCountry = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                } else {
                    userCountry = context.getResources().getConfiguration().locale.getCountry();
                }
            }
        }

        userCountry.equalsIgnoreCase("in");
    }


    /**
     * Copies android.os.Build fields into a JSON object under fixed keys. JSONObject.put removes a
     * key when its value is null, so "radio" is missing when Build.getRadioVersion() returns null.
     * An exception part way through is printed, and the keys put so far are still returned.
     */
    public static JSONObject getDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("board", Build.BOARD);
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("cpu_abi1", Build.CPU_ABI);
            jsonObject.put("cpu_abi2", Build.CPU_ABI2);
            jsonObject.put("device", Build.DEVICE);
            jsonObject.put("display", Build.DISPLAY);
            jsonObject.put("hardware", Build.HARDWARE);
            jsonObject.put("id", Build.ID);
            jsonObject.put("manufacture", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("product", Build.PRODUCT);
            jsonObject.put("radio", Build.getRadioVersion());
            jsonObject.put("TYPE", Build.TYPE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Every value is fixed text except "OS" and "hardwareModel". "OS" joins the SDK level with no
     * space, so API 33 gives "Android33". "uuid" always holds the literal text "android_id", not a
     * value read from the device.
     */
    public static JSONObject getPlatformInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceName", "android");
            jsonObject.put("hardware", "Android Mobile");
            jsonObject.put("OS", "Android" + Build.VERSION.SDK_INT);
            jsonObject.put("hardwareModel", Build.MODEL);
            jsonObject.put("uuid", "android_id");
            jsonObject.put("platform", "native");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }


    public static String getApiSignature(Context context) {
        try {
            String signature = null;
            MessageDigest digest=null;

            final AppConfigStore preferences = AppConfigStore.getInstance(context.getApplicationContext());
            String concat = preferences.preferences.getString("apiKey", "") + "|" + preferences.preferences.getString("secretKey", "");
            // The signature is the SHA-1 of apiKey, a "|" and secretKey as UTF-8, encoded in
            // Base64. Missing preferences read as empty strings. With Base64.NO_WRAP the 20-byte
            // digest becomes 28 characters and no line end, which a header may not hold. Any
            // exception returns null.
            digest = MessageDigest.getInstance("SHA-1");

            digest.update(concat.getBytes(StandardCharsets.UTF_8));
            signature=Base64.encodeToString( digest.digest() ,Base64.NO_WRAP);
            return signature;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Picks a suffix by range and rounds with %.0f, which rounds half up. 1_500 gives "2K",
     * 150_000 gives "150k" in lower case, 999_999 gives "1000k", 1_000_000 gives "1M", and
     * 2_500_000_000 gives "3B". Values under 1000, negatives included, are returned as plain
     * digits. String.format uses the default locale, so the digits follow that locale.
     */
    public static String formatCount(long number) {
        Log.i("TAG", "getHumanReadableDecimalFromNumber" + number);
        if (number >= 1_000_000_000) {
            return String.format("%.0fB", number / 1_000_000_000.0);
        } else if (number >= 1_000_000) {
            return String.format("%.0fM", number / 1_000_000.0);
        } else if (number >= 100_000) {
            return String.format("%.0fk", number / 1_000.0);
        } else if (number >= 1000) {
            return String.format("%.0fK", number / 1_000.0);
        }else {
            return String.valueOf(number);
        }
    }

    public static final Pattern specialCharPattern = Pattern.compile("(?=.*[`~!@#$%^&*()_+-[{]/}]).{1,}");

    /**
     * Matches a password rule, not an email address. The text needs at least 8 characters, no
     * whitespace, and at least one digit, one lower-case letter, one upper-case letter and one of
     * @#$%^&+=. "Abcdef1@" matches; "abcdef1@" fails because it has no upper-case letter.
     */
    private static Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$");
    /**
     * Each of these lookahead patterns needs at least one character and, used with matches(), must
     * cover the whole input. The lower, upper and number patterns each test for one class of
     * character anywhere in the text.
     */
    private static Pattern lower = Pattern.compile("(?=.*[a-z]).{1,}");
    private static Pattern upper = Pattern.compile("(?=.*[A-Z]).{1,}");
    private static Pattern number = Pattern.compile("(?=.*[0-9]).{1,}");
    /**
     * Accepts any text of one or more characters with no whitespace anywhere in it.
     */
    private static Pattern passwordLength = Pattern.compile("(?=\\S+$).{1,}");
    /**
     * Needs exactly 10 characters, no whitespace and at least one digit. Letters are not excluded,
     * so "12345abcde" matches.
     */
    private static Pattern contactNo = Pattern.compile("(?=.*[0-9])(?=\\S+$).{10,10}");

    /**
     * Returns an empty string when no "cdnUrl" is stored. The URLs built from it then start with
     * the resource path itself.
     */
    public static String getCdnUrl(Context context) {
        AppConfigStore prefs = AppConfigStore.getInstance(context.getApplicationContext());
        return prefs.preferences.getString("cdnUrl", "");
    }

    /**
     * Builds an https URL from a host and a path.
     */
    public static String buildHttpsUrl(String path, String host) {
        return "https://" + host + path;
    }

    //    intitializing viewmodel factory class object

    public static UserApiDelegate createAppViewModelFactory(AppCompatActivity context) {
        // The branch depends only on the class relation between UserApi and UserSettings. When
        // UserSettings can be assigned to UserApi, the shared UserSettings is created once and
        // passed on; otherwise the delegate gets null.
        UserSettings instance;
        if (UserApi.class.isAssignableFrom(UserSettings.class)) {
            final Context appContext = context.getApplicationContext();
            // The null check runs inside the lock on UserSettings.class, so concurrent callers
            // create only one instance and all get the same one.
            synchronized (UserSettings.class) {
                if (UserSettings.instance == null) {
                    UserSettings.instance = new UserSettings(appContext);
                }
            }
            instance = UserSettings.instance;
        } else {
            instance = null;
        }
        if (!UserApiDelegate.class.isAssignableFrom(UserApiDelegate.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class:");
        }
        return new UserApiDelegate(instance);
    }


    /**
     * Creates the shared ApplicationComponent on first use, then picks the factory type from the
     * first class that ApiClient can be assigned from. NullRequest gets no component; the other
     * two types get the shared one.
     */
    public static ResultCallbackHolder createCastViewModelFactory(AppCompatActivity context) {
        BellarixApplication application = ((BellarixApplication) context.getApplication());
        if (ApplicationComponent.instance == null) {
            ApplicationComponent.instance = new ApplicationComponent(application);
        }
        final ApplicationComponent cetAppComponent = ApplicationComponent.instance;

        ResultCallbackHolder factory;
        if (ApiClient.class.isAssignableFrom(NullRequest.class)) {
            factory = new NullRequest(0);
        } else if (ApiClient.class.isAssignableFrom(UserApiDelegate.class)) {
            factory = new UserApiDelegate(cetAppComponent);
        } else {
            if (!ApiClient.class.isAssignableFrom(ApiClient.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            factory = new ApiClient(cetAppComponent);
        }
        return factory;
    }


    public static ReelsRepository createRoomViewModelFactory(Context application) {
        BellarixApplication appContext = (BellarixApplication) application.getApplicationContext();
        // Double-checked creation: the outer check skips the lock once the database exists, and
        // the inner check stops a thread that waited on the lock from building a second instance.
        if (BellarixRoomDatabase.instance == null) {
            synchronized (BellarixRoomDatabase.class) {
                if (BellarixRoomDatabase.instance == null) {
                    Context dbContext = appContext.getApplicationContext();
                    // The database is opened under the name "bellarix_database". The two callbacks
                    // are appended to builder.d, which is created first when it is null.
                    p4.t_2.a_2 builder = new p4.t_2.a_2<>(dbContext, BellarixRoomDatabase.class, "bellarix_database");
                    RoomCallbackOne callbackOne = new RoomCallbackOne();
                    if (builder.d == null) {
                        builder.d = new ArrayList<>();
                    }
                    builder.d.add(callbackOne);
                    RoomCallbackTwo callbackTwo = new RoomCallbackTwo();
                    if (builder.d == null) {
                        builder.d = new ArrayList<>();
                    }
                    builder.d.add(callbackTwo);
                    builder.a(BellarixRoomDatabase.migration7, BellarixRoomDatabase.migration8, BellarixRoomDatabase.migration9,
                            BellarixRoomDatabase.migration10, BellarixRoomDatabase.migration6, BellarixRoomDatabase.migration5,
                            BellarixRoomDatabase.migration4, BellarixRoomDatabase.migration3, BellarixRoomDatabase.migration2,
                            BellarixRoomDatabase.migration1);
                    // The object returned by builder.b() is cast to BellarixRoomDatabase and kept
                    // as the shared instance that all later calls reuse.
                    BellarixRoomDatabase.instance = (BellarixRoomDatabase) builder.b();
                }
            }
        }
        BellarixRoomDatabase database = BellarixRoomDatabase.instance;
        if (ApplicationComponent.instance == null) {
            ApplicationComponent.instance = new ApplicationComponent(appContext);
        }
        ApplicationComponent appComponent = ApplicationComponent.instance;
        if (!ReelsRepository.class.isAssignableFrom(ReelsRepository.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class:");
        }
        // Each call wraps the shared database in a new AppRepository and passes the shared
        // component, so repositories differ between calls while the database and component are the
        // same.
        return new ReelsRepository(new AppRepository(database), appComponent);
    }

    /**
     * ViewModelProvider keeps view models in the fragment's store. get returns the instance
     * already stored for aClass, and the factory only creates one on the first request. A factory
     * passed on later calls for the same fragment is therefore not used.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T getViewModel(Fragment activity, Class<T> aClass, ResultCallbackHolder factory) {
        ViewModelFactory userViewModelFactory = new ViewModelFactory(factory);
        T viewModel = new ViewModelProvider(activity, userViewModelFactory).get(aClass);
        return viewModel;
    }

    /* creating notification builder as per new notification api.. */
    public static void showNotification(Context mContext, String createNotification, int notificationId, String title, String message, String sub, PendingIntent pendingIntent) {
        // configure some basics
        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher_foreground);

        // createNotification goes in the same constructor position where NotificationImageTask
        // passes its channelId.
        o2.n_2 mBuilder = new o2.n_2(mContext, createNotification);
        mBuilder.w.icon = R.mipmap.ic_launcher_round;//set small icon
        mBuilder.c(title); // title
        mBuilder.e(bm); // large icon
        mBuilder.f = o2.n_2.b(message); // content text
        o2.m_2 bigTextStyle = new o2.m_2();
        bigTextStyle.b = o2.n_2.b(sub);
        mBuilder.f(bigTextStyle);
        mBuilder.q = "msg"; // category
        mBuilder.s = mContext.getResources().getColor(R.color.colorPrimaryDark);
        mBuilder.g = pendingIntent; // content intent
        mBuilder.d(Notification.FLAG_AUTO_CANCEL, true);
        Notification notification = mBuilder.w;

        // These fields are changed directly on the Notification held in mBuilder.w, after the
        // builder calls and before mBuilder.a() is posted.
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        mBuilder.j = Notification.PRIORITY_HIGH;
        // notificationId is a unique int for each notification that you must define
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        // NotificationManagerCompat.notify replaces any notification already shown under the same
        // id, so reusing an id updates that notification instead of adding a new one.
        notificationManager.notify(notificationId, mBuilder.a());
    }
    /**
     * The content id is episode.id, even though the variable is named audioUrl. The subtitle comes
     * from the episode name and the title from the content title, under the public Cast metadata
     * keys. Two image URIs are added, the normal poster first and then its "Low_" version, and
     * both depend on the stored cdnUrl.
     */
    public static com.google.android.gms.cast.MediaInfo buildMediaInfo( Context context, ContentEntity contentEntity, EpisodesEntity episode) {
        String audioUrl = episode.id;

        // wrap currently playing item object into mediaInfo
        String previewUrl = getMediaUrl(contentEntity,context);
        String previewUrlLow = getLowQualityUrl(contentEntity,context);
        bc.l_2 metaData = new bc.l_2(1);
        metaData.d1("com.google.android.gms.cast.metadata.SUBTITLE", episode.name);

        metaData.d1("com.google.android.gms.cast.metadata.TITLE", contentEntity.title);

        metaData.a1(new oc.a_2(Uri.parse(previewUrl), 0, 0));
        metaData.a1(new oc.a_2(Uri.parse(previewUrlLow), 0, 0));
        com.google.android.gms.cast.MediaInfo mediaInfo = new com.google.android.gms.cast.MediaInfo(
                audioUrl, -1, null, null, -1L,
                null, null, null, null, null, null, null, -1L,
                null, null, null, null
        );

       // buffered stream type and the metadata built above
       mediaInfo.b = 1;
       mediaInfo.d = metaData;

        return mediaInfo;
    }

   /**
    * All five flags start false and are only ever set to true. The loop keeps the last codec in
    * the list for each MIME type, because a later match overwrites an earlier one, and the later
    * checks look only at that codec. MediaCodecList.getCodecInfoAt lists encoders as well as
    * decoders.
    */
   public static  HashMap<String, Boolean> getCodecSupport() {
         HashMap<String, Boolean> supportedCodecs = new HashMap<>();
         supportedCodecs.put("avcHighProfileSupported",false);
         supportedCodecs.put("ishevcSupported",false);
         supportedCodecs.put("ishevcHardwareSupported",false);
         supportedCodecs.put("isAV1HardwareSupported",false);
         supportedCodecs.put("isAV1Supported",false);
        int codecCount = MediaCodecList.getCodecCount();
        MediaCodecInfo avcInfo = null;
        MediaCodecInfo hevcInfo = null;
        MediaCodecInfo av1Info = null;
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (Arrays.asList(codecInfo.getSupportedTypes()).contains(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                avcInfo = codecInfo;
            }
            if (Arrays.asList(codecInfo.getSupportedTypes()).contains(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                hevcInfo = codecInfo;
            } if (Arrays.asList(codecInfo.getSupportedTypes()).contains(MediaFormat.MIMETYPE_VIDEO_AV1)) {
                av1Info = codecInfo;
            }
        }
        // The AVC flag becomes true when any profile level reported for the kept AVC codec is High
        // profile.
        MediaCodecInfo.CodecProfileLevel[] profileLevels = avcInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).profileLevels;
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            if(profileLevel.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh){
                supportedCodecs.put("avcHighProfileSupported",true);
            }

        }
        if (hevcInfo != null){
            //codec for hevc found ishevcSupported
            supportedCodecs.put("ishevcSupported",true);
        }
        // MediaCodecInfo.isHardwareAccelerated was added in API 29 (Q), so below Q both hardware
        // flags stay false.
        if ((hevcInfo != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            if(hevcInfo.isHardwareAccelerated()){
                supportedCodecs.put("ishevcHardwareSupported",true);
            }

        }

        if ((av1Info != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            if(av1Info.isHardwareAccelerated()){
                supportedCodecs.put("isAV1HardwareSupported",true);
            }

        }

        // Unlike HEVC support, AV1 support is only reported on Q and later, even when an AV1 codec
        // was found.
        if ((av1Info != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            supportedCodecs.put("isAV1Supported",true);
        }

        return  supportedCodecs;

    }

  /**
   * Checks run in order and only the first failure sets an error. The order is: empty after trim,
   * trimmed length under 8, then the untrimmed length over maxLimit. "  abc1234  " fails as weak,
   * because its trimmed length is 7. With maxLimit 10, "abcdefgh" plus three spaces fails on the
   * maximum, because its raw length is 11. The confirm field's error is cleared only when both
   * fields match, and the result does not depend on the match.
   */
  public static boolean validatePassword(TextInputEditText pass,
                                           TextInputEditText cnfpass, int maxLimit, TextInputLayout ed_pass,
                                           TextInputLayout ed_cnfpass) {
        boolean consit = true;
        String password = pass.getText().toString().trim();
        String confirmpaswss = cnfpass.getText().toString().trim();
        if (password.isEmpty()) {
            ed_pass.setError("Field can't be Empty");
            consit = false;
        } else if (!(password.length() >= 8)) {
            ed_pass.setError("Weak Password, Enter atleast eight hharacter");
            consit = false;

        } else if (pass.getText().toString().length() > maxLimit) {
            ed_pass.setError("Maximum limit of characters reached!");
            consit = false;

        } else if (!password.isEmpty()) {
            if (password.equals(confirmpaswss)) {
                ed_pass.setError(null);
                ed_cnfpass.setError(null);
            }
            ed_pass.setError(null);
        }
        return consit;
    }


    /**
     * An empty confirm field fails first. Matching fields still fail when shorter than 8
     * characters, so "abc" in both gives the weak-password error. Fields that differ fail with the
     * mismatch error. Only matching fields of 8 or more characters clear the error and return
     * true.
     */
    public static boolean validatePasswordMatch(TextInputEditText pass, TextInputEditText cnfpass, TextInputLayout cnfptp) {
        boolean consit = true;
        String password = pass.getText().toString().trim();
        String confirmpaswss = cnfpass.getText().toString().trim();
        if (confirmpaswss.isEmpty()) {
            cnfptp.setError("Filed can't be Empty ");
            consit = false;
        } else {
            if (confirmpaswss.equals(password)) {
                if (!(password.length() >= 8)) {
                    cnfptp.setError("Weak Password, enter atleast eight characters");
                    consit = false;

                } else {
                    cnfptp.setError(null);
                }
            } else if (!confirmpaswss.equals(password)) {
                cnfptp.setError("Confirm password not matched");
                consit = false;

            } else {
                cnfptp.setError(null);
            }
        }
        return consit;
    }

    /**
     * The length cap of 100 applies to the untrimmed text and is checked only after the trimmed
     * text passes Patterns.EMAIL_ADDRESS. A valid address padded with spaces past 100 characters
     * therefore gets the maximum-length error.
     */
    public static boolean validateEmail(TextInputEditText email, TextInputLayout ed_email) {
        boolean consit = true;
        String emailid = email.getText().toString().trim();
        if (emailid.isEmpty()) {
            ed_email.setError("Field can't be Empty");
            consit = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailid).matches()) {
            ed_email.setError("Please enter a valid email address");
            consit = false;
        } else if (email.getText().toString().length() > 100) {
            ed_email.setError("Maximum limit of characters reached!");
            consit = false;
        } else {
            ed_email.setError(null);
        }
        return consit;
    }

    /**
     * Joins the CDN base, the resource path, "/", "Low_" and the poster id. Base "C", path "P" and
     * id "I" give "CP/Low_I", so the base must end in the separator the path needs.
     */
    public static String getLowQualityUrl(ContentEntity entity,Context context) {
        return getCdnUrl(context) + entity.awsStaticResourcePath + "/" + "Low_" + entity.portraitPosterIdNormal;
    }

    /**
     * Same layout as the low-quality URL without the prefix: "C", "P" and "I" give "CP/I".
     */
    public static String getMediaUrl(ContentEntity entity, Context context) {
        return getCdnUrl(context) + entity.awsStaticResourcePath + "/" + entity.portraitPosterIdNormal;
    }
    /**
     * Tries the network ISO country first, then a GMT+05:30 time zone, then the locale country.
     * Anything other than "in", compared ignoring case, becomes "us". A matching value is returned
     * as found, so the network gives "in", while a locale match usually gives upper-case "IN".
     */
    public static String getCountryCode(Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode;

        //getNetworkCountryIso
        countryCode = tm.getNetworkCountryIso();

        if (countryCode.length() == 0) {
            //get Device Locale Country Name
            Log.d(logTag, "getNetworkCountryIso -null- value");
            TimeZone tz = TimeZone.getDefault();
            String timeZone = tz.getDisplayName(false, TimeZone.SHORT);
            Log.d(logTag, "onCreate: time zone " + timeZone);

            // Only a short standard-time display name containing GMT+05:30 selects "in"; any other
            // zone falls through to the locale country.
            if (timeZone.contains("GMT+05:30")) {
                countryCode = "in";
                Log.d(logTag, "getCountryCode: using time zone :india");

            } else {
                Log.d(logTag, "getCountryCode: using time zone :other country ");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                } else {
                    countryCode = context.getResources().getConfiguration().locale.getCountry();
                }
            }
        }


        if (!countryCode.equalsIgnoreCase("in")) {
            countryCode = "us";
        }

        return countryCode;
    }

    //  for menu list options.......
    public static void showAddToQueueMenu(final Context context, View view, final MediaInfo mediaInfo) {
        // The menu is not shown when castSession is null, when castSession.c() returns false, or
        // when castSession.l() returns null.
        cc.d_2 castSession = cc.b_2.c(context).b().c();
        if (castSession == null || !castSession.c()) {
            return;
        }
        dc.h_2 castMediaManager = castSession.l();
        if (castMediaManager == null) {
            return;
        }
        CastQueueManager castQueueManager = CastQueueManager.getInstance(context);
        // True only when the queue manager is not connected and its queue is not empty. It chooses
        // popup_add_to_queue; otherwise the detached menu is inflated.
        final boolean shouldAddVisible = !castQueueManager.connected
                && castQueueManager.size() != 0;

        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.BasePopupMenu);
        o0_2 popup = new o0_2(view, ctw);
        new m.f_2(ctw).inflate(shouldAddVisible ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue,popup.a);

        popup.c = new o0_2.a_2() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // add to queue ..
                CastQueueManager castQueueManager = CastQueueManager.getInstance(context);

                // new queue item with autoplay and a preload time of 20 seconds
                bc.o_2.a_2 newItemBuilder = new bc.o_2.a_2(mediaInfo);
                // The new item is built from mediaInfo with two fields set on the builder before
                // the item is built and wrapped in a one-element array.
                newItemBuilder.a.c = true;
                if (Double.isNaN(20.0)) {
                    throw new IllegalArgumentException("preloadTime cannot be negative or NaN.");
                }
                newItemBuilder.a.f = 20.0;
                bc.o_2 newItem = newItemBuilder.a();
                bc.o_2[] newItemArray = new bc.o_2[]{newItem};
                String msg = null;

                // When connected with a non-empty queue, play now and add to queue both resubmit
                // the whole queue. Each existing item is rebuilt with field b set to 0, and the
                // new item is appended last. Any other id returns false, so the click counts as
                // unhandled.
                if (castQueueManager.connected && castQueueManager.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        CopyOnWriteArrayList<bc.o_2> items = castQueueManager.queue;
                        if (items == null || items.isEmpty()) {
                            newItemArray = new bc.o_2[]{newItem};
                        } else {
                            bc.o_2[] itemsTemp = new bc.o_2[items.size() + 1];
                            for (int i = 0; i < items.size(); i++) {
                                bc.o_2 tempItem = items.get(i);
                                bc.o_2.a_2 builder = new bc.o_2.a_2(tempItem);
                                builder.a.b = 0;
                                itemsTemp[i] = builder.a();
                            }
                            itemsTemp[items.size()] = newItem;
                            newItemArray = itemsTemp;
                        }
                        // submit the request
                        castMediaManager.s(newItemArray, castQueueManager.size(), 0, -1L);
                    } else {
                        return false;
                    }
                } else {
                    // In this branch newItemArray still holds only the new item. An empty queue
                    // submits it alone; otherwise the action depends on which menu item was
                    // clicked.
                    if (castQueueManager.size() == 0) {
                        castMediaManager.s(newItemArray, 0, 0, -1L);
                    } else {
                        int currentItemId = castQueueManager.playback.index;
                        if (item.getItemId() == R.id.action_play_now) {
                            // insert before the current item and play it
                            pc.p_2.e("Must be called from the main thread.");
                            if (!castMediaManager.E()) {
                                dc.h_2.D();
                            } else {
                                dc.h_2.G(new dc.q_2(castMediaManager, newItem, currentItemId));
                            }
                        } else if (item.getItemId() == R.id.action_play_next) {
                            // When the current item is last, the new item is passed with 0.
                            // Otherwise it is passed with field b of the next queue item, read
                            // from queue position currentIndex + 1.
                            int currentIndex = castQueueManager.indexOf(currentItemId);
                            if (currentIndex == castQueueManager.size() - 1) {
                                //last index
                                castMediaManager.q(new bc.o_2[]{newItem}, 0);
                            } else {
                                bc.o_2 qItem = (bc.o_2) castQueueManager.queue.get(currentIndex + 1);
                                castMediaManager.q(newItemArray, qItem.b);
                            }
                            msg = context.getString(R.string.queue_item_added_to_play_next);
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            castMediaManager.q(new bc.o_2[]{newItem}, 0);
                            msg = context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                }
                // Play now opens ExpandedControlsActivity after either queue path, once its submit
                // call has been made.
                if (item.getItemId() == R.id.action_play_now) {
                    //  open it
                    Intent intent = new Intent(context, ExpandedControlsActivity.class);
                    context.startActivity(intent);
                }
                // msg is set only by play next and add to queue in the non-connected branch, so
                // only those clicks show a toast.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
                return true;
            }

        };
        // The popup is shown only when not already showing. MenuPopupHelper.tryShow returns false
        // when there is no anchor, and that case throws.
        final MenuPopupHelper helper = popup.b;
        if (!helper.isShowing()) {
            if (!helper.tryShow()) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
        }
    }

    /**
     * The TypefaceSpan(Typeface) constructor exists from API 28 (P) on. Earlier devices get the
     * same text with no span, so the typeface is ignored there. A null text throws.
     */
    public static SpannableString styleText(Typeface typeface, String text) {
        SpannableString spannableString = new SpannableString(text.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new TypefaceSpan (typeface), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Call execute on the main thread. doInBackground downloads the image on a worker thread, then
     * onPostExecute builds and posts the notification on the main thread. The picture is added
     * only when the download produced a bitmap. The execute parameters are not read.
     */
    public static final class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Public and non-final, so callers may change these after construction. The values read
         * are those present when each step runs.
         */
        public String title, text, sub, imageFile, channelId;
        public int notificationId;
        public final Context context;
        public final AppConfigStore prefs;
        public final PendingIntent contentIntent;
        public String cdnPath;

        public NotificationImageTask(Context context, String title, String text, String sub, String imageFile, String channelId, int notificationId, PendingIntent contentIntent,String cdnPath) {
            this.context = context;
            this.title = title;
            this.text = text;
            this.sub = sub;
            this.imageFile = imageFile;
            this.channelId = channelId;
            this.notificationId = notificationId;
            this.contentIntent = contentIntent;
            this.prefs = AppConfigStore.getInstance(context);
            this.cdnPath = cdnPath;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection;
                // The URL is built at download time from the stored "cdnUrl", cdnPath, "/" and
                // imageFile, so a URL stored after construction is still used.
                // FirebasePerfUrlConnection.instrument wraps the connection for Firebase
                // Performance Monitoring.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(prefs.preferences.getString("cdnUrl", "") + cdnPath + "/" + imageFile).openConnection());
                connection.setDoInput(true);
                connection.connect();

                // BitmapFactory.decodeStream returns null when the data cannot be decoded. Every
                // caught exception also leaves bitmap null, so the notification is posted without
                // a picture and not dropped.
                bitmap =
                        BitmapFactory.decodeStream(connection.getInputStream());

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap
                    ;

        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // notify to start Notification

            // configure some basics
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_foreground);
            final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            o2.n_2 mBuilder = null;
            Notification notification = null;
            // channelId must not be null, because isEmpty is called on it. An empty id is passed
            // as null.
            if (channelId.isEmpty()) {
                mBuilder =
                        new o2.n_2(context, null);
            } else {
                mBuilder =
                        new o2.n_2(context, channelId);
            }

            mBuilder.w.icon = R.mipmap.ic_launcher_round;//set small icon
            mBuilder.c(title); // title
            mBuilder.f = o2.n_2.b(text); // content text
            o2.m_2 bigTextStyle = new o2.m_2();
            bigTextStyle.b = o2.n_2.b(sub);
            mBuilder.f(bigTextStyle);
            mBuilder.q = "msg"; // category
            mBuilder.s = context.getResources().getColor(R.color.colorPrimaryDark);
            mBuilder.g = contentIntent; // content intent
            mBuilder.d(Notification.FLAG_AUTO_CANCEL, true);
            notification = mBuilder.w;
            // Sound, stream type and audio attributes are written straight onto the Notification
            // held in mBuilder.w before it is posted.
            notification.sound = defaultSoundUri;
            notification.audioStreamType = AudioManager.STREAM_NOTIFICATION;
            notification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .build();
            mBuilder.e(bm); // large icon
            notification = mBuilder.w;

            notification.defaults = Notification.DEFAULT_ALL;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            mBuilder.j = Notification.PRIORITY_HIGH;
            // A null result skips the picture style, so the notification keeps only the text
            // styles set above.
            if (result != null) {
                // big picture style with the downloaded image
                o2.k_2 imageNotiStyle = new o2.k_2();
                imageNotiStyle.b = result;
                imageNotiStyle.c = null;
                imageNotiStyle.d = true;
                mBuilder.f(imageNotiStyle);
            }
            NotificationManagerCompat notificationManager =
                    NotificationManagerCompat.from(context);
            // notificationId is a unique int for each notification that you must define
            notificationManager.notify(notificationId, mBuilder.a());
        }
    }


    /**
     * Declares no methods, so a class can implement it without adding any members.
     */
    public interface PinchZoomListener {
    }

}
