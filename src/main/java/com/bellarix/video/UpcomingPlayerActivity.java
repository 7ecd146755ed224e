/*
 * Plays a trailer list or downloaded videos in a landscape player screen with track, volume,
 * brightness, zoom, lock and cast controls. onCreate wires the views, then restores or defaults
 * the playback fields (trackSelectionParameters, autoPlay, itemIndex, resumePosition) and fills
 * one item list from saved state or the intent. preparePlayer builds a player from those fields in
 * onStart or onResume. releasePlayer, called from onPause or onStop depending on h0_2.a, copies
 * the player's state back into them, so the next build or onSaveInstanceState picks it up.
 * PlaybackListener follows the local and cast players; SessionListener keeps castSession current.
 */
package com.bellarix.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.framework.d_2;
import app.cast.framework.q_2;
import app.cast.framework.r_2;
import app.cast.framework.s_2;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenmelix.proprietory.common.AppSecureUtils;
import com.bellarix.video.utils.Forward;
import com.bellarix.video.utils.Rewind;

import app.binding.LandscapePlayerBinding;

import app.download.ContentHelper;
import app.download.DownloadComponents;
import app.download.TrackDialogs;
import app.download.TrailerSourceFactory;

import app.util.event.BackClickListener2;
import app.util.event.BrightnessSeekListener;
import app.util.event.CastAvailabilityListener;
import app.util.event.ControlsHideListener;
import app.util.event.PlayerDismissListener;

import hb.h_2;

import ib.j_2;

import app.events.UpcomingResponse;

import app.playback.a0_2;
import app.playback.b1_2;
import app.playback.c1_2;
import app.playback.c2_2;
import app.playback.d2_2;
import app.util.event.SeekListener;
import app.playback.n1_2;
import app.playback.n_2;
import app.playback.o1_2;
import app.playback.o_2;
import app.playback.p_2;
import app.playback.x1_2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kb.h0_2;

import app.model.DownloadEntity;

import oa.m_2;
import oa.t0_2;

import q9.g_2;

import app.settings.AppConfigStore;

import app.util2.AppUtils;
import app.util2.PinchZoomListener;

public class UpcomingPlayerActivity extends AppCompatActivity {

    public PlayerView playerView;
    public MediaRouteButton castButton;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Trailer queue; when it is non-empty it wins over downloadItems in preparePlayer, and it is
     * the only list written to the saved state.
     */
    public ArrayList<UpcomingResponse.UpcomingData> upcomingItems = new ArrayList<>();
    /**
     * Downloaded items to play, each looked up in downloadCache by its uri; filled only when the
     * intent carries no trailer list.
     */
    public ArrayList<DownloadEntity> downloadItems = new ArrayList<>();
    public x1_2 player;
    public RelativeLayout topLayout;
    public hb.c_2 trackSelector;
    public hb.c_2.c_3 trackSelectionParameters;
    /**
     * Playback state carried from one player instance to the next; itemIndex -1 means
     * preparePlayer does no seek, any other value moves the player to itemIndex at resumePosition.
     */
    public boolean autoPlay;
    public int itemIndex;
    public long resumePosition;
    public ScaleGestureDetector scaleDetector = null;
    public cc.b_2 castContext;
    /**
     * Stays null when the cast module cannot be loaded, and sessionManager and castSession then
     * stay unset as well.
     */
    public g_2 castPlayer = null;
    public d_2 castSession;
    public r_2 sessionManager;
    public SessionListener sessionListener = new SessionListener();
    public ImageButton settingsButton;
    public MaterialTextView titleView;
    /**
     * Changed only through applyLockState; it starts false, so the first tap on the lock button
     * shows the controls.
     */
    public boolean isLocked = false;
    /**
     * Set when the track dialog is opened; while it is true, further taps on settingsButton return
     * at once.
     */
    public boolean trackSelectionOpen;
    public LinearLayout controlBar;
    public RelativeLayout topBar;
    public TextView ratingText = null;
    public SeekBar brightnessSeekBar = null;
    public Rewind rewindView;
    public Forward forwardView;
    public LandscapePlayerBinding binding;
    public boolean isFullscreen = false;

    /**
     * Taken from DownloadComponents.contentHelper in onCreate; preparePlayer looks up each
     * downloaded item in its downloads map.
     */
    public ContentHelper downloadCache ;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentHelper helper;
        // Initialization and the read of contentHelper share one lock on DownloadComponents.class,
        // so the helper is read only after initDownloadManager has finished, even when other threads
        // initialize concurrently.
        synchronized (DownloadComponents.class) {
            DownloadComponents.initDownloadManager(this);
            helper = DownloadComponents.contentHelper;
        }
        downloadCache = helper;

        binding = LandscapePlayerBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        findViewById(R.id.tv_episode).setVisibility(View.GONE); // Hide Episode Text View
        LinearLayout bottomCard = findViewById(R.id.card_overlay);

        ratingText = findViewById(R.id.rating_text);

        // Keeps the screen on while this window is shown and marks the window secure, so its
        // content is left out of screenshots and non-secure displays.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SECURE
        );

        playerView = binding.playerView;

        // Disable Mute Button
        playerView.findViewById(R.id.button_mute).setVisibility(View.GONE);

        playerView.setControllerVisibilityListener(new ControlsHideListener(this));

        controlBar = findViewById(R.id.linearLayout);
        topBar = findViewById(R.id.relativeLayout2);

        settingsButton = findViewById(R.id.btn_setting);
        topLayout = findViewById(R.id.layout3);

        castButton = findViewById(R.id.btn_cast_UI);

        cc.a_2.b(getApplicationContext(), castButton);
        castSetup:
        {
            // The request runs inside the labelled block so a missing cast module can skip the
            // rest of the cast setup with break castSetup instead of failing onCreate.
            try {
                castContext = cc.b_2.c(this);
            }catch (RuntimeException exception){
                Throwable cause = exception.getCause();
                // Walks the cause chain; if it ends without a LoadingException the original
                // exception is rethrown. Example: RuntimeException, then a wrapper, then
                // LoadingException takes two steps and leaves the block with castContext,
                // sessionManager and castPlayer still null.
                while (true) {
                    if (cause == null) {
                        throw exception;
                    }else if (cause instanceof DynamiteModule.LoadingException) {
                        // Cast module is not available, skip the cast setup
                        break castSetup;
                    }
                    cause = cause.getCause();
                }
            }
            sessionManager = castContext.b();
            castSession = castContext.b().c();
            // The listener added here is removed again in onDestroy.
            sessionManager.a(sessionListener);
            castPlayer = new g_2(castContext, new q9.l_2());
            // The cast player gets the same listener type as the local player, so loading and
            // rating updates follow it too.
            castPlayer.S(new PlaybackListener());
            castPlayer.j = new CastAvailabilityListener(this);
        }

        settingsButton.setOnClickListener(v -> {
            if (trackSelectionOpen) return; // Prevent opening multiple dialogs

            // The mapped track info is null until tracks are known; a tap before then does
            // nothing.
            hb.f_2.a_2 mappedTrackInfo = trackSelector.c;
            if (mappedTrackInfo != null) {
                boolean hasRelevantTracks = false;

                int rendererCount = mappedTrackInfo.a;
                // Only renderers whose c[i].a is non-zero are looked at, and the first one with
                // type 1, 2 or 3 in b is enough. Example: types {5, 2}, both with non-zero counts,
                // stop the loop at i = 1; if no renderer matches, the tap does nothing.
                for (int i = 0; i < rendererCount; i++) {
                    if (mappedTrackInfo.c[i].a != 0) {
                        int rendererType = mappedTrackInfo.b[i];
                        // audio, video or text renderer
                        if (rendererType == 1 ||
                                rendererType == 2 ||
                                rendererType == 3) {
                            hasRelevantTracks = true;
                            break;
                        }
                    }
                }

                if (hasRelevantTracks) {
                    // Set before the dialog is shown, so a quick second tap already returns at the
                    // guard.
                    trackSelectionOpen = true;
                    TrackDialogs.createDialog(
                            trackSelector,
                            new PlayerDismissListener(this)
                    ).show(getSupportFragmentManager(), null);
                }
            }
        });

        titleView = findViewById(R.id.title);

        // Pinch gestures reach this detector through onTouchEvent, and PinchZoomListener works on
        // playerView.
        scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener(playerView));

        View lockButton = findViewById(R.id.btn_lock);
        // applyLockState returns the new flag: a tap while it is false shows the controls and
        // stores true, a tap while it is true hides them and stores false.
        lockButton.setOnClickListener(v -> isLocked = applyLockState(this, isLocked));
        if (savedInstanceState != null) {
            // Reads back what onSaveInstanceState wrote under the same keys; raw_list is always
            // written there, so the trailer list comes back after recreation.
            trackSelectionParameters = (hb.c_2.c_3) hb.c_2.c_3.j2.d(
                    savedInstanceState.getBundle("track_selection_parameters"));
            autoPlay = savedInstanceState.getBoolean("auto_play");
            itemIndex = savedInstanceState.getInt("item_index");
            resumePosition = savedInstanceState.getLong("position");
            ArrayList<UpcomingResponse.UpcomingData> list = (ArrayList<UpcomingResponse.UpcomingData>) savedInstanceState.getSerializable("raw_list");
            upcomingItems.addAll(list);
        } else {
            hb.c_2.d_2 parametersBuilder = new hb.c_2.d_2(this);
            trackSelectionParameters = new hb.c_2.c_3(parametersBuilder);
            autoPlay = true;
            // Fresh start defaults; itemIndex -1 stays only when the intent has no extras, because
            // readIntentExtras then sets it from the index extra with 0 as fallback.
            itemIndex = -1;
            resumePosition = -9223372036854775807L;
            readIntentExtras();
        }




        RecyclerView recyclerViewplayerAsset = findViewById(R.id.recycler_view_player_episodes);
        recyclerViewplayerAsset.setVisibility(View.GONE);

        forwardView = findViewById(R.id.forward);
        rewindView = findViewById(R.id.rewind);


        // Forward is given 15000 and rewind -5000, so the two buttons move by different amounts.
        forwardView.setOnAnimationStartListener(new SeekListener(this, 15000L));
        rewindView.setOnAnimationStartListener(new SeekListener(this, -5000L));

        AppCompatImageView backButton = rootView.findViewById(R.id.btn_back_nav);
        if (backButton != null) {
            backButton.setOnClickListener(new BackClickListener2(this));
        }

        ImageButton fillScreenButton = findViewById(R.id.button_fillscreen);
        fillScreenButton.setOnClickListener(v -> {
            // RESIZE_MODE_ZOOM fills the view and crops the video, RESIZE_MODE_FIT shows the whole
            // frame with bars; the button icon follows the mode.
            isFullscreen = !isFullscreen;

            ImageButton btn = findViewById(R.id.button_fillscreen);

            if (isFullscreen) {
                btn.setImageResource(R.drawable.ic_fillscreen_exit);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            } else {
                btn.setImageResource(R.drawable.ic_fillscreen);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
        });

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Initialize SeekBar
        SeekBar volumeSeekBar = findViewById(R.id.volumeSeekBar);
        // The bar range equals the music stream's volume range, so progress is the volume index
        // itself: with a maximum of 15, progress 7 sets index 7.
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(currentVolume);

// Listener to adjust volume
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(audioManager));
        brightnessSeekBar = findViewById(R.id.brightnessSeekBar);

        // Start with full screen and button brightness
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = 1.0f;  // Initial brightness set to the max
        layoutParams.buttonBrightness = 1.0f;  // Setting button brightness
        getWindow().setAttributes(layoutParams);

        // A 0 to 255 range starting at 255 matches the full window brightness set above.
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setProgress(255);  // Default to maximum brightness

        brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Releasing first saves the old state and sets player to null; onResume then sees the null
        // player and builds one for the new intent.
        super.onNewIntent(intent);
        releasePlayer();
        autoPlay = true;
        itemIndex = -1;
        // Same defaults as a fresh onCreate, and both lists are emptied so readIntentExtras starts
        // from nothing.
        resumePosition = -9223372036854775807L;
        upcomingItems.clear();
        downloadItems.clear();
        // readIntentExtras reads getIntent(), so the new intent has to be stored before it runs.
        setIntent(intent);
        readIntentExtras();
    }



    /**
     * Builds one HLS media item per trailer in list order, so a player item index is also an index
     * into upcomingItems, which PlaybackListener.x relies on.
     */
    public final ArrayList<b1_2> buildTrailerMediaItems() {
        ArrayList<b1_2> mediaItems = new ArrayList<>();
        for (UpcomingResponse.UpcomingData item : upcomingItems) {
            b1_2.a_2 mediaItemBuilder = new b1_2.a_2();
            // reading the field makes sure AppUtils is initialized
            HashMap responseMessages = AppUtils.responseMessages;
            // URL is the trailerCdn preference (empty when unset) + "trailer/" + mediaUrl.mobile +
            // "/trailer_h264.smil/playlist.m3u8"; prefix P and mobile abc give P +
            // trailer/abc/trailer_h264.smil/playlist.m3u8.
            String trailerUrlString = AppConfigStore.getInstance(getApplicationContext()).preferences.getString("trailerCdn", "") + "trailer/" + item.mediaUrl.mobile + "/trailer_h264.smil/playlist.m3u8";
            mediaItemBuilder.c(trailerUrlString);

            c1_2.a_2 builder = new c1_2.a_2();
            // The title goes into builder.a; PlaybackListener.A reads field a of the metadata to
            // set the title view and log the trailer.
            builder.a =item.title;

            mediaItemBuilder.j = new c1_2(builder);
            // application/x-mpegURL is the HLS playlist type, matching the .m3u8 URL.
            mediaItemBuilder.c = "application/x-mpegURL";
            mediaItems.add(mediaItemBuilder.a());
        }

        return mediaItems;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sticky immersive mode hides the status and navigation bars; a swipe shows them for a
        // moment and they hide again.
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

        // When h0_2.a is above 23 the player lives from onStart to onStop, otherwise from onResume
        // to onPause.
        if (h0_2.a > 23) {
            preparePlayer();
            if (playerView != null) {
                playerView.e();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the other branch this still builds a player when it is null, for example after
        // onNewIntent released it while the activity stayed started.
        if (h0_2.a <= 23 || player == null) {
            preparePlayer();
            if (playerView != null) {
                playerView.e();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Mirrors onResume: the release happens here only on the branch that built the player in
        // onResume, and a GLSurfaceView video surface is paused first.
        if (h0_2.a <= 23) {
            if (playerView != null) {
                View videoSurfaceView = playerView.d;
                if (videoSurfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) videoSurfaceView).onPause();  // Pause OpenGL
                }
            }
            releasePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Same release path as onPause, used on the branch that built the player in onStart.
        if (h0_2.a > 23) {
            if (playerView != null) {
                View videoSurfaceView = playerView.d;
                if (videoSurfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) videoSurfaceView).onPause();
                }
            }
            releasePlayer();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The session manager is app-wide, so the listener added in onCreate is taken off again.
        if (sessionManager != null) {
            sessionManager.removeSessionManagerListener(sessionListener);
        }
    }

    public final void preparePlayer() {
        // Each build gets a new track selector; the user's track choices travel between instances
        // in trackSelectionParameters.
        trackSelector = new hb.c_2(this);
        d2_2 tracksInfo = d2_2.b;

        a0_2 playerBuilder = new a0_2(this);
        // every builder setter first checks that the player was not built yet
        androidx.appcompat.widget.l_2.y(!playerBuilder.s);
        playerBuilder.e = new j9.r_2(trackSelector);

        m_2 mediaSourceFactory;

        // Uses the same test as the media list below: trailers are read through
        // TrailerSourceFactory with the trailerCdn prefix, anything else through the download
        // manager's data source factory.
        if (upcomingItems.size() > 0) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            int version_code = packageInfo.versionCode;
            getApplicationContext();
            String keyToUse = AppSecureUtils.getVideoKey();
            TrailerSourceFactory trailerDataSourceConfig = new TrailerSourceFactory();
            trailerDataSourceConfig.cdnUrl = AppConfigStore.getInstance(this).preferences.getString("trailerCdn", "");
            mediaSourceFactory = new m_2(trailerDataSourceConfig);

        } else {
            j_2.a_2 dataSourceFactory = DownloadComponents.getDownloadManagerConfig(this);
            mediaSourceFactory = new m_2(dataSourceFactory);
        }

        androidx.appcompat.widget.l_2.y(!playerBuilder.s);
        playerBuilder.d = new j9.v_2(mediaSourceFactory);

        n_2 rendererFactory = new n_2(this);
        rendererFactory.c = 2;
        androidx.appcompat.widget.l_2.y(!playerBuilder.s);
        playerBuilder.c = new j9.u_2(rendererFactory);

        androidx.appcompat.widget.l_2.y(!playerBuilder.s);
        // Marks the builder as used, so the check before any later setter or second build fails.
        playerBuilder.s = true;
        player = new x1_2(playerBuilder);
        player.s(trackSelectionParameters);
        player.S(new PlaybackListener());

        playerView.setPlayer(player);
        l9.e_2 audioAttributes = new l9.e_2(3, 0, 1, 1);
        player.s0(audioAttributes);

        // Trailers take precedence; downloads are queued only when there are no trailers.
        if (upcomingItems != null && upcomingItems.size() > 0) {
            player.H(Integer.MAX_VALUE, buildTrailerMediaItems());
        } else if (downloadItems != null && downloadItems.size() > 0) {
            ArrayList<b1_2> downloadMediaItems = new ArrayList<>();
            for (DownloadEntity item : downloadItems) {
                Uri itemUri = Uri.parse(item.uri);
                ma.e_2 download = downloadCache.downloads.get(itemUri);
                // An entry is used only when the downloads map holds its uri and that download's b
                // is not 4.
                ma.n_2 downloadRequest = download != null &&
                        download.b != 4
                        ? download.a
                        : null;

                b1_2.a_2 mediaItemBuilder = new b1_2.a_2();
                // requireNonNull throws on a null a instead of building an item without it.
                mediaItemBuilder.a = Objects.requireNonNull(downloadRequest.a);
                mediaItemBuilder.b = downloadRequest.b;
                mediaItemBuilder.g = downloadRequest.f;
                mediaItemBuilder.c = downloadRequest.c;
                mediaItemBuilder.b(downloadRequest.d);

                downloadMediaItems.add(mediaItemBuilder.a());
            }
            player.H(Integer.MAX_VALUE, downloadMediaItems);
        }

        // An index is known after a saved state or any intent with extras; only the fresh-start
        // value -1 skips the seek.
        boolean haveResumePosition = itemIndex != -1;
        if (haveResumePosition) {
            player.j(itemIndex, resumePosition);
        }

        player.y();
        player.E(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Every touch that reaches the activity goes to the pinch detector, and returning true
        // claims the event whatever super returned.
        scaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With a live player the state is read from it; after releasePlayer the fields already
        // hold what it captured.
        if (player != null) {
            trackSelectionParameters = (hb.c_2.c_3) player.V();
        }
        savePlayerState();
        outState.putBundle("track_selection_parameters", trackSelectionParameters.toBundle());
        outState.putBoolean("auto_play", autoPlay);
        outState.putInt("item_index", itemIndex);
        outState.putLong("position", resumePosition);
        // Only the trailer list is stored; on restore it goes back into upcomingItems.
        outState.putSerializable("raw_list",upcomingItems);
    }

    public final void savePlayerState() {
        if (player != null) {
            autoPlay = player.o();
            itemIndex = player.L();
            // Negative positions are clamped, so -1 is stored as 0.
            resumePosition = Math.max(0L, player.G());
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            if (player != null) {
                // Parameters and position are copied before the player is released, because
                // afterwards there is nothing to read them from; setting player to null is what
                // onResume checks before building again.
                trackSelectionParameters = (hb.c_2.c_3) player.V();
            }
            savePlayerState();
            player.p0();
            player = null;
            trackSelector = null;
        }
    }

    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // The whole block, deep link included, runs only when the intent has an extras bundle.
        if (extras != null) {
            ArrayList<UpcomingResponse.UpcomingData> upcomingList = (ArrayList<UpcomingResponse.UpcomingData>)
                    extras.getSerializable("upcomingList");
            ArrayList<DownloadEntity> downloadList = (ArrayList<DownloadEntity>)
                    extras.getSerializable("downloadList");

            // Order of precedence: trailer list, then download list, then a deep link; only one
            // source is used per intent.
            if (upcomingList != null) {
                upcomingItems.addAll(upcomingList);
            } else if (downloadList != null) {
                downloadItems.addAll(downloadList);
            } else if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                // This is when the app was launched via a deep link
                Uri data = getIntent().getData();
                if (data != null) {
                    String scheme = data.getScheme();
                    // The deep link needs a scheme starting with exampleapp, "trailer" somewhere
                    // in the URI and both path and title query parameters; ?path=abc&title=Foo
                    // adds one trailer with mobile abc and title Foo, and a missing parameter adds
                    // nothing.
                    if (scheme != null && scheme.startsWith("exampleapp")) {
                        if(data.toString().contains("trailer")){
                            String path = data.getQueryParameter("path");
                            String title = data.getQueryParameter("title");
                            if(path!=null && title!=null){
                                UpcomingResponse.UpcomingData upcomingData = new UpcomingResponse.UpcomingData();
                                UpcomingResponse.MediaUrls mediaUrls = new UpcomingResponse.MediaUrls();
                                mediaUrls.mobile=path;
                                upcomingData.mediaUrl=mediaUrls;
                                upcomingData.title=title;
                                upcomingItems.add(upcomingData);
                            }
                        }
                    }
                }
            }

            itemIndex = extras.getInt("index", 0); // fallback to 0 if not present
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();

        // Picture-in-picture is tried only when player.I() is true.
        if (player.I()) {
            HashMap responseMessages = AppUtils.responseMessages;
            // picture-in-picture needs Android O or newer
            if (Build.VERSION.SDK_INT >= 26) {
                enterPictureInPictureMode();
            }
        }
    }

    /**
     * Attached to both the local player and castPlayer; only x and A do any work, the other
     * callbacks are empty.
     */
    public final class PlaybackListener implements o1_2.d_2 {

        @Override
        public final void x(int playbackState) {
            // The progress bar is visible only in state 2 and hidden in every other state.
            if (playbackState == 2) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }

            if (playbackState == 3 && upcomingItems.size() > 0) {
                // The player's current index is used directly in upcomingItems, which holds
                // because the queue was built from that list in order.
                int mediaItem = player.L();
                String rated = upcomingItems.get(mediaItem).ageRating;

                String ratingText = MessageFormat.format(
                        UpcomingPlayerActivity.this.getString(R.string.rated_text),
                        upcomingItems.get(mediaItem).ageRating
                );

                UpcomingPlayerActivity.this.ratingText.setText(ratingText);
                // Only green is ever set here; a rating of 18 in any case, or a null rating,
                // leaves the colour the view already has.
                if (rated != null && !rated.equalsIgnoreCase("18")) {
                    UpcomingPlayerActivity.this.ratingText.setTextColor(
                            getColor(R.color.green)
                    );
                }

            }
        }

        @Override
        public final void A(c1_2 mediaMetadata) {
            // Skipped when the metadata has no title, so such items neither update the title view
            // nor log an event.
            if(mediaMetadata.a!=null){
                // Firebase Analytics - log the trailer being shown
                String name = mediaMetadata.a.toString();
                Bundle params = new Bundle();
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(UpcomingPlayerActivity.this);
                params.putString("name", name);
                analytics.a(params, "upcoming_trailer");
                ((MaterialTextView) findViewById(R.id.title)).setText(mediaMetadata.a);
            }
        }

        @Override
        public final void D(boolean z) {}

        @Override
        public final void F(l9.e_2 audioAttributes) {}

        @Override
        public final void G(hb.j_2 parameters) {}

        @Override
        public final void I(c2_2 timeline, int reason) {}

        @Override
        public final void K(d2_2 tracksInfo) {}

        @Override
        public final void L(int i, boolean z) {}

        @Override
        public final void O(n1_2 playbackParameters) {}

        @Override
        public final void S(int i) {}

        @Override
        public final void W(int i, boolean z) {}

        @Override
        public final void Z(o_2 deviceInfo) {}

        @Override
        public final void a(lb.r_2 videoSize) {}

        @Override
        public final void b() {}

        @Override
        public final void c0(o1_2.a_2 commands) {}

        @Override
        public final void d(ea.a_2 metadata) {}

        @Override
        public final void d0(p_2 error) {}

        @Override
        public final void e() {}

        @Override
        public final void f(boolean z) {}

        @Override
        public final void f0(int width, int height) {}

        @Override
        public final void g(List list) {}

        @Override
        public final void h0(p_2 error) {}

        @Override
        public final void j(int i) {}

        @Override
        public final void l(int reason, o1_2.e_2 oldPosition, o1_2.e_2 newPosition) {}

        @Override
        public final void l0(int reason, b1_2 mediaItem) {}

        @Override
        public final void m(boolean z) {}

        @Override
        public final void n(int i) {}

        @Override
        public final void n0(boolean z) {}

        @Override
        public final void s(t0_2 trackGroups, h_2 trackSelections) {}

        @Override
        public final void t(boolean z) {}

        @Override
        public final void v(int i, boolean z) {}

        @Override
        public final void w(float volume) {}

        @Override
        public final void z(o1_2.c_2 events) {}
    }

    public final class SessionListener implements s_2 {
        @Override
        public final void onSessionStarted(q_2 session, String sessionId) {
            // Keeps the newest session so onSessionEnded can compare against it.
            castSession = (d_2) session;

            ArrayList deviceInfo = new ArrayList<>();
            deviceInfo.add(((d_2) session).k().a1());
            deviceInfo.add(((d_2) session).k().d);
            deviceInfo.add(((d_2) session).k().f);
            deviceInfo.add(((d_2) session).k().e);
            deviceInfo.add(((d_2) session).k().c.toString());
            deviceInfo.add(String.valueOf(((d_2) session).k().g));
        }

        @Override
        public final void onSessionStarting(q_2 ss) {
            // Starting and ending are only logged at error level with the class name as tag.
            Log.e("UpcomingPlayerActivity", "onSessionStarting: ");
        }

        @Override
        public final void onSessionStartFailed(q_2 ss, int i) {
        }

        @Override
        public final void onSessionEnded(q_2 session, int error) {
            // Compared by identity, so a different session ending leaves the current castSession
            // in place.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionEnding(q_2 ses) {
            Log.e("UpcomingPlayerActivity", "onSessionEnding: ");
        }

        @Override
        public final void onSessionResumed(q_2 session, boolean wasSuspended) {
            // A resumed session becomes the current one, as on start.
            castSession = (d_2) session;
        }

        @Override
        public final void onSessionResumeFailed(q_2 ses, int errCode) {
        }

        @Override
        public final void onSessionSuspended(q_2 ses, int reason) {
        }

        @Override
        public final void onSessionResuming(q_2 ss, String s) {
        }

    }

    /**
     * Shows or hides the control bar, top bar, settings button and title together and returns the
     * opposite of the flag it was given, for the caller to store.
     */
    public static boolean applyLockState(UpcomingPlayerActivity playerActivity, boolean isLocked) {
        if (isLocked) {
            // Hide all controls
            playerActivity.controlBar.setVisibility(View.INVISIBLE);
            playerActivity.topBar.setVisibility(View.INVISIBLE);
            playerActivity.settingsButton.setVisibility(View.INVISIBLE);
            playerActivity.titleView.setVisibility(View.INVISIBLE);
            isLocked = false;
        } else {
            // Show all controls
            playerActivity.controlBar.setVisibility(View.VISIBLE);
            playerActivity.topBar.setVisibility(View.VISIBLE);
            playerActivity.settingsButton.setVisibility(View.VISIBLE);
            playerActivity.titleView.setVisibility(View.VISIBLE);
            isLocked = true;
        }
        return isLocked;
    }
}
