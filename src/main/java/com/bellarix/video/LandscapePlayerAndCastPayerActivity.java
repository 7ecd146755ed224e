/*
 * Plays either an episode list or a trailer list full-screen, on a local player or on a cast
 * device, and moves playback between the two. onCreate wires the views, the cast context and the
 * lock, gesture, brightness, volume and media-button controls, and takes its state from the saved
 * bundle or from the launching intent. initPlayer builds the local player with a data-source
 * factory chosen by trailerMode, creates the cast player once, and passes the one to use to
 * switchPlayer, which carries item index, position and autoPlay over from the previous player
 * before loading items. For episodes, PlayerEventListener spots an item not yet marked playable
 * and queues a PlayInfoFetcher on the one-thread SerialExecutor, which posts to the play-info API
 * and, on code 0, stores header data in dataSourceFactory and then starts the item on the UI
 * thread. Creating and releasing the player follows the lifecycle, split on h0_2.a at 23 between
 * onStart/onStop and onResume/onPause.
 */
package com.bellarix.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Transformations;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import adapter.EpisodeAdapter;
import adapter.TrailerAdapter;

import app.analytics.EventLogger;
import app.binding.LandscapePlayerBinding;
import app.callback.ProgressCallback;
import app.cast.CastTimelineProvider;
import app.download.DownloadComponents;
import app.download.TrackDialogs;
import app.download.TrailerSourceFactory;
import app.download.BellarixHttpDataSourceFactory;
import app.events.WatchProgressResponse;
import app.model.CategoryItem;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.repository.ContinueWatchingRequest;
import app.repository.ReelsRepository;
import app.repository.UserApi;
import app.settings.AppConfigStore;
import app.util.event.BackClickListener;
import app.util.event.BrightnessSeekListener;
import app.util.event.CastAvailabilityListener;
import app.util.event.RelatedVideosObserver;
import app.util.event.ExpandedControlsOpener;
import app.util.event.ResultHolder;
import app.util.event.StartDownloadTask;
import app.util.event.SubscriptionExpiredDialog;
import app.util.event.SuggestionsObserver;
import app.util.event.TrackDialogListener;
import app.util.event.UpdateRequiredDialog;
import app.util.event.VideoListObserver;
import app.util2.AppUtils;
import app.util2.PinchZoomListener;

import app.codec.CryptoUtils;

import app.cast.framework.d_2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.fenmelix.proprietory.common.AppSecureUtils;
import com.bellarix.video.utils.Forward;
import com.bellarix.video.utils.Rewind;

import app.dispatch.EventCallbackHandler;
import app.dispatch.TaskCallbackHandler;
import app.mappers.ResultMapper;

import ib.s_2;

import app.playback.a0_2;
import app.playback.b1_2;
import app.playback.c1_2;
import app.playback.c2_2;
import app.playback.l1_2;
import app.playback.ListenerAdapter;
import app.playback.n1_2;
import app.playback.EventAdapter;
import app.playback.o1_2;
import app.playback.v_2;
import app.playback.x1_2;

import kb.h0_2;

import l9.e_2;

import oa.t0_2;

import org.json.JSONException;
import org.json.JSONObject;

import q9.g_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class LandscapePlayerAndCastPayerActivity extends AppCompatActivity implements ProgressCallback {

  /**
   * userId and accessToken are static, so PlayInfoFetcher reads them from its worker thread
   * without holding the activity. readIntentExtras overwrites both, with null when an extra is
   * absent. After a process restart they start out null, and episode playback restored from a
   * bundle then ends in finish() in onCreate.
   */
  public static String userId;

  public static String accessToken;

  /**
   * The media session callback acts only on these four key codes. Any other media button event is
   * still reported as handled, because the callback always returns true.
   */
  public static List<Integer> mediaKeyCodes = Arrays.asList(
      KeyEvent.KEYCODE_MEDIA_PLAY,
      KeyEvent.KEYCODE_MEDIA_PAUSE,
      KeyEvent.KEYCODE_MEDIA_NEXT,
      KeyEvent.KEYCODE_MEDIA_PREVIOUS
  );

  public LandscapePlayerBinding binding;
  /**
   * Null whenever released. initPlayer builds it only while it is null, releasePlayer sets it back
   * to null, and onResume uses that null to decide whether to rebuild.
   */
  public x1_2 localPlayer;
  public PlayerView playerView;
  public LinearLayout leftOverlay;
  public RelativeLayout rightOverlay;
  public ImageButton settingsButton;
  public AppCompatImageView backButton;
  public MaterialTextView titleView;
  public Forward forwardView;
  public Rewind rewindView;
  public MediaRouteButton castButton;
  public MediaSessionCompat mediaSession;
  public Runnable hideOverlayRunnable;
  public o1_2 currentPlayer; // switched between local and cast
  /**
   * Runs play-info fetches one at a time, in the order they are submitted, on a single background
   * thread.
   */
  public SerialExecutor infoExecutor = new SerialExecutor(Executors.newSingleThreadExecutor());

  /**
   * Changes only the lock icon and the visibility of five overlay views. It does not stop touches
   * from reaching the player or the activity.
   */
  public boolean locked = false;

  // For Gesture Handling
  public ScaleGestureDetector gestureDetector = null;

  // Cast Player
  public ArrayList<b1_2> mediaItems = new ArrayList<>();
  /**
   * Created once in initPlayer and never released by releasePlayer. The test castPlayer.n != null
   * chooses the cast path in initPlayer, startPlayback and loadCastMedia.
   */
  public g_2 castPlayer = null;

  /**
   * Stays null when the cast module cannot be loaded in onCreate. initPlayer still passes it to
   * the g_2 constructor.
   */
  public cc.b_2 castContext;
  /**
   * Set just before the track dialog is shown. While it is true, a click on the settings button
   * does nothing.
   */
  public boolean dialogShown;

  /**
   * Replaced by CastSessionListener when a session starts or resumes, and cleared when that same
   * session ends. startPlayback and loadCastMedia call castSession.l() only when castPlayer.n is
   * non-null.
   */
  public d_2 castSession;
  public cc.r_2 castSessionManager;

  public CastSessionListener castListener = new CastSessionListener();

  // Active player data
  public int episodeIndex = -1;
  public int seasonIndex = -1;
  public CategoryItem season = null;
  /**
   * switchPlayer clears these two collections each time the episode path starts again. onKeyDown
   * looks up episodes by the player's current item index, and buildMediaItems makes one media item
   * per entry.
   */
  public HashSet loadedKeys = new HashSet();
  public ArrayList episodes = new ArrayList();
  public ArrayList trailers = new ArrayList();

  // Repository
  public ReelsRepository contentService = null;

  // State
  public boolean trailerMode = false;
  public ContentEntity content = null;

  // Adapter
  public EpisodeAdapter episodeAdapter = null;
  public TrailerAdapter trailerAdapter = null;

  // Layout
  public RelativeLayout episodePanel = null;
  public RelativeLayout trailerPanel = null;
  public RecyclerView episodeRecycler = null;
  public RecyclerView trailerRecycler = null;
  public TextView episodeLabel = null;
  public MaterialTextView trailerLabel = null;

  // Event listeners
  public PlayerEventListener playerListener = new PlayerEventListener();

  // Subscription management
  public UserApi userSession = null;

  // Network
  public hq.c_2 playInfoDisposable = null;
  public hq.c_2 subscriptionDisposable = null;

  /**
   * Assigned only on the episode path of initPlayer. PlayInfoFetcher adds per-path header entries
   * to its requestHeaders map.
   */
  public BellarixHttpDataSourceFactory dataSourceFactory = null;

  // For Brightness Seekbar
  public SeekBar brightnessBar = null;

  // For selection track and settings
  public hb.c_2 trackSelector;
  /**
   * Carried across player rebuilds and saved state. It is read back from localPlayer before a
   * release or a save, and applied to each new local player.
   */
  public hb.c_2.c_3 trackParameters;

  // Initialisation
  public boolean autoPlay;
  /**
   * The resume point. autoPlay, itemIndex and position are filled from the previous player in
   * switchPlayer and from localPlayer in savePlaybackState, and are written to and read from the
   * saved bundle. An itemIndex of -1 and a position of -9223372036854775807L mark unset.
   */
  public int itemIndex;
  public long position;

  /**
   * Both panels start out flagged as shown, so the first hide request in onCreate runs the
   * slide-out and sets the panel GONE.
   */
  public boolean episodePanelVisible = true;
  public boolean trailerPanelVisible = true;

  /**
   * Created when the activity is constructed, and used to run the rating overlay cycle. onDestroy
   * removes hideOverlayRunnable from it.
   */
  public Handler handler = new Handler();

  // For fillscreen button
  public boolean fullscreen = false;

  /**
   * PlayInfoFetcher calls this on its worker thread for reply code 2, so the three session setters
   * run off the UI thread and only the dialog is posted to it. A missing key throws JSONException,
   * and a null activity throws on the first call. Both land in the catch, so no dialog appears.
   */
  public static void updateSubscription(LandscapePlayerAndCastPayerActivity activity, JSONObject json) {
    try {
      activity.userSession.setSubscriptionType(json.getString("subscription_type"));
      activity.userSession.setSubscriptionStartDate(json.getLong("subscription_startdate"));
      activity.userSession.setSubscriptionEndDate(json.getLong("subscription_enddate"));
      activity.runOnUiThread(new SubscriptionExpiredDialog(activity));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Both ProgressCallback methods act on currentPlayer, so they need switchPlayer to have set it.
   * Each then slides its own panel away.
   */
  @Override
  public final void onFinished() {
    currentPlayer.h(0L);
    setTrailerPanelVisible(false);
  }

  @Override
  public final void onProgress(int episodeIx) {
    // Passes the chosen episode index with position 0.
    currentPlayer.j(episodeIx, 0L);
    setEpisodePanelVisible(false);
  }

  @Override // AppCompatActivity
  public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Subscribes to the subscription type before the view is inflated. Both handlers are
    // constructed with this activity.
    userSession = AppUtils.createAppViewModelFactory(this);
    subscriptionDisposable = userSession.observeSubscriptionType()
            .e(new EventCallbackHandler(this, 1),
                        new TaskCallbackHandler(this, 3));
    // Inflate view
    binding = LandscapePlayerBinding.inflate(getLayoutInflater());
    contentService = AppUtils.createRoomViewModelFactory(this);
    final View rootView = binding.rootView;
    setContentView(rootView);
    // set the window flags on the activity
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Initialize download manager
    DownloadComponents.initDownloadManager(this);
    // Initialize view references
    playerView = binding.playerView;

    // Listen for controller visibility change
    playerView.setControllerVisibilityListener(
        new PlayerControlView.d_2() {
          // Runs on every controller visibility change, whether the controller is shown or hidden,
          // and hides both side panels.
          @Override
          public final void c() {
            setEpisodePanelVisible(false);
            setTrailerPanelVisible(false);
          }
        });
    playerView.setErrorMessageProvider(new ErrorMessageProvider());

    // Initialize gesture detector
    gestureDetector = new ScaleGestureDetector(this, new PinchZoomListener(playerView));
    // Initialize overlay components
    leftOverlay = findViewById(R.id.linearLayout);
    rightOverlay = findViewById(R.id.relativeLayout2);
    settingsButton = findViewById(R.id.btn_setting);
    backButton = findViewById(R.id.btn_back_nav);

    episodePanel = findViewById(R.id.layout3);
    trailerPanel = findViewById(R.id.trailer_visibility);
    episodeRecycler = findViewById(R.id.recycler_view_player_episodes);
    trailerRecycler = findViewById(R.id.recycler_view_traile_more);
    episodeLabel = findViewById(R.id.tv_episode);
    trailerLabel = findViewById(R.id.tv_trailer);
    final AppCompatImageButton muteButton =
            playerView.findViewById(R.id.button_mute);
    muteButton.setVisibility(View.GONE);
    episodeLabel.setOnClickListener(new View.OnClickListener() {
      public void onClick(View param1View) {
        setEpisodePanelVisible(true);
      }
    });
    trailerLabel.setOnClickListener(new View.OnClickListener() {
      public void onClick(View param1View) {
        setTrailerPanelVisible(true);
      }
    });
    episodeAdapter = new EpisodeAdapter(this);
    episodeRecycler.setAdapter(episodeAdapter);
    trailerAdapter = new TrailerAdapter(this);
    trailerRecycler.setAdapter(trailerAdapter);
    // Initialize CAST button
    castButton = (MediaRouteButton) findViewById(R.id.btn_cast_UI);
    cc.a_2.b(
            getApplicationContext(),
            castButton
    );
    // If cc.b_2.c throws a RuntimeException with a DynamiteModule.LoadingException anywhere in its
    // cause chain, the block is left and castContext, castSessionManager and castSession stay
    // null. Any other RuntimeException is rethrown and aborts onCreate.
    castInit:
    {
      cc.b_2 sharedContext;
      try {
        sharedContext = castContext = cc.b_2.c(this);
      } catch (RuntimeException e) {
        for (Throwable t = e.getCause(); t != null; t = t.getCause()) {
          if (t instanceof DynamiteModule.LoadingException) {
            // Cast module could not be loaded; continue without casting
            break castInit;
          }
        }
        throw e;
      }
      // castSession starts as the session castContext.b().c() returns right now. The listener
      // registered next keeps it current after that.
      castSessionManager = sharedContext.b();
      castSession = castContext.b().c();
      castSessionManager.a(castListener);
    }
    // Initialise settings button
    settingsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!dialogShown) {
          // Only show the dialog when a video, audio or text renderer has tracks
          hb.f_2.a_2 mappedTrackInfo = trackSelector.c;
          boolean hasTracks = false;
          if (mappedTrackInfo != null) {
            for (int renderer = 0; renderer < mappedTrackInfo.a; renderer++) {
              if (mappedTrackInfo.c[renderer].a != 0) {
                int trackType = mappedTrackInfo.b[renderer];
                if (trackType == 1 || trackType == 2 || trackType == 3) {
                  hasTracks = true;
                  break;
                }
              }
            }
          }
          if (hasTracks) {
            dialogShown = true;
            TrackDialogs.createDialog(
                trackSelector,
                new TrackDialogListener(LandscapePlayerAndCastPayerActivity.this)
            ).show(getSupportFragmentManager(), /* tag= */ null);
          }
        }
      }
    });
    // Initialise title text view
    titleView = findViewById(R.id.title);
    // Initialise lock button
    final ImageView lockButton = findViewById(R.id.btn_lock);
    // Locking shows ic_unlock and makes the five overlay views INVISIBLE, so they keep their
    // layout space. Unlocking shows ic_lock and makes them VISIBLE again.
    lockButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggle the locked state
        locked = !locked;
        // Update the lock button image
        ImageView lockButton = findViewById(R.id.btn_lock);
        if (locked) {
          lockButton.setImageResource(R.drawable.ic_unlock);
        } else {
          lockButton.setImageResource(R.drawable.ic_lock);
        }
        // Update the visibility of the overlay components
        if (locked) {
          leftOverlay.setVisibility(View.INVISIBLE);
          rightOverlay.setVisibility(View.INVISIBLE);
          settingsButton.setVisibility(View.INVISIBLE);
          backButton.setVisibility(View.INVISIBLE);
          titleView.setVisibility(View.INVISIBLE);
        } else {
          leftOverlay.setVisibility(View.VISIBLE);
          rightOverlay.setVisibility(View.VISIBLE);
          settingsButton.setVisibility(View.VISIBLE);
          backButton.setVisibility(View.VISIBLE);
          titleView.setVisibility(View.VISIBLE);
        }
      }
    });
    // Restores the keys onSaveInstanceState writes. The intent is not read again on this path, so
    // the static userId and accessToken keep whatever values they already have.
    if (savedInstanceState != null) {
      trackParameters = (hb.c_2.c_3) hb.c_2.c_3.j2.d(
              savedInstanceState.getBundle("track_selection_parameters"));
      autoPlay = savedInstanceState.getBoolean("auto_play");
      itemIndex = savedInstanceState.getInt("item_index");
      position = savedInstanceState.getLong("position");

      episodeIndex = savedInstanceState.getInt("episodeIndex");
      seasonIndex = savedInstanceState.getInt("seasonIndex");
      trailerMode = savedInstanceState.getBoolean("isTrailer");
      content = (ContentEntity)savedInstanceState.getSerializable("content");
      season = (CategoryItem)savedInstanceState.getSerializable("season");
    } else {
      // A fresh start uses default track parameters built for this context and plays as soon as
      // the player is ready.
      trackParameters = new hb.c_2.c_3(new hb.c_2.d_2(/* context= */ this));
      autoPlay = true;
      itemIndex = -1; // unset
      position = -9223372036854775807L; // unset
      // Get intent extras
      readIntentExtras();
    }
    // Validate user info
    if (!trailerMode && (userId == null || accessToken == null)) {
      finish();
      return;
    }
    // Overwrites any restored item_index. For example, a bundle with item_index 4 and episodeIndex
    // 2 leaves itemIndex at 2.
    itemIndex = episodeIndex;
    // Initialise episode and trailer
    if (!trailerMode) {
      // Show episodes
      setEpisodePanelVisible(true);
      setTrailerPanelVisible(false);
      // In episode mode the adapter gets the content, and the trailer list and its label are
      // removed from view.
      episodeAdapter.content = content;
      episodeLabel.setVisibility(View.VISIBLE);
      trailerLabel.setVisibility(View.GONE);
      trailerRecycler.setVisibility(View.GONE);
    }
    else {
      // Show trailers
      trailerRecycler.setVisibility(View.VISIBLE);
      episodeLabel.setVisibility(View.INVISIBLE);
      trailerLabel.setVisibility(View.VISIBLE);

      setEpisodePanelVisible(false);
      setTrailerPanelVisible(true);
    }
    // for forward and rewind button tap
    forwardView = findViewById(R.id.forward);
    rewindView = findViewById(R.id.rewind);
    forwardView.setOnAnimationStartListener(new ListenerAdapter(this, 7));
    rewindView.setOnAnimationStartListener(new EventAdapter(this, 9));
    // Logs a "view_item" event whose "items" array holds one bundle with the content title.
    // content must be non-null from here on, on both the bundle path and the intent path.
    Bundle param1 = new Bundle();
    param1.putString("item_name", content.title);

    Bundle[] arrayOfBundle = new Bundle[1];
    arrayOfBundle[0] = param1;

    Bundle param3 = new Bundle();
    param3.putParcelableArray("items", arrayOfBundle);
    FirebaseAnalytics.getInstance(this).a(param3, "view_item");

    CryptoUtils.logScreenView(this, "LandscapePlayerAndCastPayerActivity", "player");

    // Logs a content view event keyed by category name and title through EventLogger.
    ArrayMap param2 = new ArrayMap();
    param2.put("fb_content_type", content.categoryName);
    param2.put("fb_content_id", content.title);

    EventLogger.getInstance();
    EventLogger.logEvent("fb_mobile_content_view", param2, this);

    View backBtn = rootView.findViewById(R.id.btn_back_nav);
    if (backBtn != null) {
      backBtn.setOnClickListener(new BackClickListener(this));
    }
    // Joins genres with newlines and trims the result. For example, ["Drama", "Thriller"] gives
    // "Drama\nThriller", and an empty list gives empty text.
    List<String> genreList = content.genre.names;
    StringBuilder sb = new StringBuilder();
    for (String genre : genreList) {
      sb.append(genre).append("\n");
    }
    final String result = sb.toString().trim();
    TextView dynamicGenreTextView = findViewById(R.id.dynamic_genre);
    dynamicGenreTextView.setText(result);
    final ImageButton fillscreenButton = findViewById(R.id.button_fillscreen);
    // Each click flips fullscreen, swaps the icon and switches the player between resize mode 4
    // and resize mode 0.
    fillscreenButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggle the fullscreen state
        fullscreen = !fullscreen;
        // Update the fillscreen button image
        ImageView fillscreenButton = findViewById(R.id.button_fillscreen);
        if (fullscreen) {
          fillscreenButton.setImageResource(R.drawable.ic_fillscreen_exit);
          playerView.setResizeMode(4); // zoom
        } else {
          fillscreenButton.setImageResource(R.drawable.ic_fillscreen);
          playerView.setResizeMode(0); // fit
        }
      }
    });


    //brightness and volume bar
    getContentResolver();
    Window window = getWindow();
    brightnessBar = (SeekBar) findViewById(R.id.brightnessSeekBar);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.screenBrightness = 1F;
    layoutParams.buttonBrightness = 1F;
    window.setAttributes(layoutParams);
    brightnessBar.setMax(255);
    brightnessBar.setProgress(255);

    brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    // The volume bar runs from 0 to the music stream's maximum and starts at the current level, so
    // each progress value is a valid stream volume for VolumeSeekBarListener.
    AudioManager audioManager =
            (AudioManager) getSystemService(AUDIO_SERVICE);
    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

    SeekBar volumeSeekBar = findViewById(R.id.volumeSeekBar);
    volumeSeekBar.setMax(maxVolume);
    volumeSeekBar.setProgress(currentVolume);
    volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(audioManager));
    // For bluetooth device
    mediaSession = new MediaSessionCompat(this, "LandscapePlayerAndCastPayerActivity", null, null);
    // handles media buttons and transport controls
    mediaSession.setFlags(3);
    mediaSession.setCallback(
        new MediaSessionCompat.Callback() {
          @Override
          public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
            // Only ACTION_MEDIA_BUTTON intents carrying one of the four listed codes do anything.
            // Each branch checks currentPlayer for null, because the session can deliver events
            // before initPlayer has run or after onNewIntent has cleared it.
            if (mediaButtonIntent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
              final KeyEvent keyEvent = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
              if (mediaKeyCodes.contains(keyEvent.getKeyCode())) {
                switch (keyEvent.getKeyCode()) {
                  case KeyEvent.KEYCODE_MEDIA_NEXT: // 87
                    if (currentPlayer != null) {
                      currentPlayer.X();
                    }
                    break;

                  case KeyEvent.KEYCODE_MEDIA_PREVIOUS: // 88
                    if (currentPlayer != null) {
                      currentPlayer.C();
                    }
                    break;

                  case KeyEvent.KEYCODE_MEDIA_PLAY: // 126
                    if (currentPlayer != null) {
                      currentPlayer.E(true);
                    }
                    break;

                  case KeyEvent.KEYCODE_MEDIA_PAUSE: // 127
                    // Pause calls c() only when I() returns true. Play calls E(true) without any
                    // check.
                    if (currentPlayer != null && currentPlayer.I()) {
                      currentPlayer.c();
                    }
                    break;

                  default:
                    break;
                }
              }
            }
            return true;
          }
        }, null);


    LinearLayout overlay = findViewById(R.id.card_overlay);
    // Each run slides the overlay in from the left over 9 s, then out again over 9 s, hides it,
    // and re-posts itself 5 minutes later. A new cycle therefore starts every 9 + 9 + 300 = 318 s
    // until onDestroy removes the runnable. The offsets are read from getWidth() at the moment
    // each animation is built.
    hideOverlayRunnable = new Runnable() {
      @Override
      public void run() {
        overlay.setTranslationX(-overlay.getWidth()); // Move the overlay off the screen to the left
        overlay.setVisibility(View.VISIBLE); // Make the overlay visible
        ValueAnimator animator = ValueAnimator.ofFloat(-overlay.getWidth(), 0);
        animator.setDuration(9000L); // 9 seconds
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            overlay.setTranslationX(value); // Update the X position of the overlay
          }
        });
        animator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, -overlay.getWidth());
            animator.setDuration(9000L); // 9 seconds
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
              @Override
              public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                overlay.setTranslationX(value); // Update the X position of the overlay
              }
            });
            animator.addListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                overlay.setVisibility(View.GONE); // Hide the overlay completely
                handler.postDelayed(hideOverlayRunnable, 5 * 60 * 1000); // 5 minutes from now

              }
            });
            animator.start(); // Start the second animation
          }
        });
        animator.start(); // Start the first animation
      }
    };
    // The first cycle is posted with no delay, so it runs after onCreate returns rather than
    // inside it.
    handler.postDelayed(hideOverlayRunnable, 0);

    // Update the ratings TextView
    TextView ratingsTextView = overlay.findViewById(R.id.rating_text);
    // Fills the rated text with content.ageGroup. The text turns green unless ageGroup equals
    // "18", ignoring case.
    ratingsTextView.setText(MessageFormat.format(getString(R.string.rated_text), content.ageGroup));
    if (!content.ageGroup.equalsIgnoreCase("18")) {
      ratingsTextView.setTextColor(getColor(R.color.green));
    }
    // Update the genre TextView
    TextView genreTextView = overlay.findViewById(R.id.dynamic_genre);
    List<String> genres = content.genre.names;
    StringBuilder genreBuilder = new StringBuilder();
    // Genres are joined with commas and no trailing comma: ["a","b","c"] becomes "a,b,c", and an
    // empty list gives empty text.
    for (Iterator<String> it = genres.iterator(); it.hasNext(); ) {
      genreBuilder.append(it.next());
      if (it.hasNext()) {
        genreBuilder.append(",");
      }
    }
    genreTextView.setText(genreBuilder.toString());
  }

  /**
   * Requires the intent to carry extras. Missing keys fall back to -1, -1 and false. position is
   * read as an int and widened, with 0 when absent, so it replaces the unset value assigned just
   * before this call. An int caps it at 2147483647 ms, about 24.8 days.
   */
  public final void readIntentExtras() {
    Bundle extras = this.getIntent().getExtras();
    episodeIndex = extras.getInt("episodeIndex", -1);
    seasonIndex = extras.getInt("seasonIndex", -1);
    trailerMode = extras.getBoolean("isTrailer", false);
    content = (ContentEntity)extras.getSerializable("content");
    season = (CategoryItem)extras.getSerializable("season");
    position = (long)extras.getInt("position", 0);
    // User session
    userId = getIntent().getStringExtra("userId");
    accessToken = getIntent().getStringExtra("accessToken");
  }

  @Override // AppCompatActivity
  public final void onStart() {
    super.onStart();
    if (h0_2.a > 23) {
      initPlayer();
      if (playerView != null) {
        playerView.e();
      }
    }
    CryptoUtils.logAppOpen(this);
  }

  @Override // AppCompatActivity
  public final void onResume() {
    super.onResume();
    // For h0_2.a above 23 this rebuilds only when onStart left no player. For 23 or below it
    // always calls initPlayer, which itself keeps an existing local player and returns early from
    // switchPlayer when the chosen player is already current.
    if ((h0_2.a <= 23) || (localPlayer == null)) {
      initPlayer();
      if (playerView != null) {
        playerView.e();
      }
    }
  }

  @Override // AppCompatActivity
  public final void onPause() {
    super.onPause();
    // Pauses the surface only when the player view's surface is a GLSurfaceView, then releases the
    // player and saves its state.
    if (h0_2.a <= 23) {
      if (playerView != null) {
        View surfaceView = playerView.d;
        if (surfaceView instanceof GLSurfaceView) {
          ((GLSurfaceView) surfaceView).onPause();
        }
      }
      releasePlayer();
    }
  }

  @Override // AppCompatActivity
  public final void onStop() {
    super.onStop();
    if (h0_2.a > 23) {
      if (playerView != null) {
        View surfaceView = playerView.d;
        if (surfaceView instanceof GLSurfaceView) {
          ((GLSurfaceView) surfaceView).onPause();
        }
      }
      releasePlayer();
    }
  }

  @Override // AppCompatActivity
  public final void onDestroy() {
    // The callback is cleared before release so no media button event reaches the activity during
    // teardown. Removing the runnable stops the next overlay cycle from being posted.
    super.onDestroy();
    Log.d("TAG", "onMediaButtonEventonDestroy");
    if (mediaSession != null) {
      mediaSession.setCallback(null, null);
      mediaSession.release();
    }
    if (handler != null) {
      handler.removeCallbacks(hideOverlayRunnable);
    }
    // The session manager is app-wide, so the listener added in onCreate is taken off again.
    if (castSessionManager != null) {
      castSessionManager.removeSessionManagerListener(castListener);
    }
  }

  @Override // AppCompatActivity
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The player is released and state reset before the new intent is read. setIntent must come
    // before readIntentExtras because that method reads getIntent(). The player is rebuilt by the
    // next onStart/onResume. The released player is dropped as current, so switchPlayer does not
    // read its item and position over the reset below.
    releasePlayer();
    if (currentPlayer != castPlayer) {
      currentPlayer = null;
    }
    autoPlay = true;
    itemIndex = -1; // unset
    position = -9223372036854775807L; // unset
    setIntent(intent);
    readIntentExtras();
  }

  @Override // AppCompatActivity
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Refreshes track parameters and the resume point from a live local player. Once releasePlayer
    // has run (after onStop when h0_2.a is above 23), the values it saved are written instead.
    if (localPlayer != null) {
      trackParameters = (hb.c_2.c_3) localPlayer.V();
    }
    savePlaybackState();
    outState.putBundle("track_selection_parameters", trackParameters.toBundle());
    outState.putBoolean("auto_play", autoPlay);
    outState.putInt("item_index", itemIndex);
    outState.putLong("position", position);

    outState.putInt("episodeIndex", episodeIndex);
    outState.putInt("seasonIndex", seasonIndex);
    outState.putBoolean("isTrailer", trailerMode);
    outState.putSerializable("content", content);
    outState.putSerializable("season", season);
  }

  @Override // AppCompatActivity
  public final boolean onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    return true;
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    // On every key press in episode mode, reports the local player's position and duration through
    // requestPlayInfo, but only when its current index L() falls inside episodes. Both longs are
    // narrowed to int, so values above 2147483647 ms wrap.
    if (!trailerMode) {
      int episodeIx = localPlayer.L();
      if (episodes.size() > episodeIx) {
        EpisodesEntity episode = (EpisodesEntity) episodes.get(episodeIx);
        final long position = localPlayer.c0();
        final long duration = localPlayer.getDuration();
        requestPlayInfo(userId, content, episode, (int)position, (int)duration);
      }
    }
    return super.onKeyDown(keyCode, keyEvent);
  }

  // Picture in Picture
  @Override
  public final void onUserLeaveHint() {
    super.onUserLeaveHint();
    // Enters picture-in-picture only on API 26 or higher, and only when localPlayer.I() returns
    // true.
    if (localPlayer.I()) {
      if (Build.VERSION.SDK_INT >= 26) {
        enterPictureInPictureMode();
      }
    }
  }

  /**
   * Builds one media item per trailer id in trailer mode, or per loaded episode otherwise, each
   * carrying a cast queue item. loadCastMedia uses the list either for the remote queue or for the
   * local player.
   */
  public final ArrayList buildMediaItems() {
    ArrayList items = new ArrayList();
    if (trailerMode) {
      // trailer items
      for (String trailerId : content.trailerFileUrl.values) {
        bc.l_2 metadata = new bc.l_2(1);
        final String posterUrl = AppUtils.getMediaUrl(content, this);
        final String trailerUrl = AppUtils.getLowQualityUrl(content, this);
        metadata.d1("com.google.android.gms.cast.metadata.SUBTITLE", content.description);
        metadata.d1("com.google.android.gms.cast.metadata.TITLE", content.title);
        metadata.a1(new oc.a_2(Uri.parse(posterUrl), 0, 0));
        metadata.a1(new oc.a_2(Uri.parse(trailerUrl), 0, 0));
        // Trailer info
        final String streamUrl = AppConfigStore.getInstance(getApplicationContext()).preferences.getString("trailerCdn", "")
                + "trailer/" + trailerId + "/trailer_h264.smil/playlist.m3u8";
        final String contentType = "application/x-mpegURL";
        MediaInfo mediaInfo = new MediaInfo(streamUrl, -1, null, null, -1L, null, null, null, null, null, null, null,
                -1L, null, null, null, null);
        if (streamUrl == null) {
          throw new IllegalArgumentException("contentID cannot be null");
        }
        mediaInfo.b = 1; // buffered stream
        mediaInfo.c = contentType;
        mediaInfo.d = metadata;
        bc.o_2 streamData = new bc.o_2.a_2(mediaInfo).a();

        // The local item uses the same address as the cast MediaInfo. loadCastMedia later reads
        // streamData back out of each built item.
        b1_2.a_2 itemBuilder = new b1_2.a_2();
        itemBuilder.c(AppConfigStore.getInstance(getApplicationContext()).preferences.getString("trailerCdn", "")
                + "trailer/" + trailerId + "/trailer_h264.smil/playlist.m3u8");
        itemBuilder.i = streamData;
        itemBuilder.c = contentType;
        items.add(itemBuilder.a());
      }
      return items;
    }
    // episode items
    for (EpisodesEntity episode : (ArrayList<EpisodesEntity>) episodes) {
      bc.l_2 metadata = new bc.l_2(1);
      // Both the episode's landscape poster and the content's low-quality image are added as cast
      // images. The poster address is the CDN base, the static resource path, "/" and the poster
      // id.
      final String imageUrl = AppUtils.getCdnUrl(this) + content.awsStaticResourcePath + "/" + episode.landscapePosterId;
      final String trailerUrl = AppUtils.getLowQualityUrl(content, this);
      metadata.d1("com.google.android.gms.cast.metadata.SUBTITLE", episode.description);
      metadata.d1("com.google.android.gms.cast.metadata.TITLE", episode.name);
      metadata.a1(new oc.a_2(Uri.parse(imageUrl), 0, 0));
      metadata.a1(new oc.a_2(Uri.parse(trailerUrl), 0, 0));
      metadata.d1("playable", "false");
      // The episode name serves as the cast content id, and a null name throws
      // IllegalArgumentException.
      final String contentId = episode.name;
      final String HLS_MIME_TYPE = "application/x-mpegURL";
      MediaInfo mediaInfo = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null, null, null,
              -1L, null, null, null, null);
      if (contentId == null) {
        throw new IllegalArgumentException("contentID cannot be null");
      }
      mediaInfo.b = 1; // buffered stream
      mediaInfo.c = HLS_MIME_TYPE;
      mediaInfo.d = metadata;
      mediaInfo.k = episode.id;
      JSONObject customData = new JSONObject();
      try {
        customData.put("id", "ddd");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      bc.o_2.a_2 queueBuilder = new bc.o_2.a_2(mediaInfo);
      queueBuilder.a.i = customData;
      bc.o_2 queueItem = queueBuilder.a();

      c1_2.a_2 metadataBuilder = new c1_2.a_2();
      metadataBuilder.a = episode.name;
      metadataBuilder.q = Boolean.FALSE; // not playable until play info is loaded
      metadataBuilder.g = episode.description;
      metadataBuilder.m = Uri.parse(imageUrl);
      c1_2 mediaMetadata = new c1_2(metadataBuilder);

      b1_2.a_2 itemBuilder = new b1_2.a_2();
      itemBuilder.c(episode.name);
      itemBuilder.i = queueItem;
      // An episode without an id makes requireNonNull throw a NullPointerException out of
      // buildMediaItems. PlayerEventListener.l0 and PlayInfoFetcher rely on this id to find the
      // item and to send it as episodeId.
      itemBuilder.a = Objects.requireNonNull(episode.id);
      itemBuilder.j = mediaMetadata;
      itemBuilder.c = HLS_MIME_TYPE;
      items.add(itemBuilder.a());
    }
    return items;
  }

  /**
   * Builds the local player only when none exists. Every builder assignment is preceded by
   * l_2.y(!playerBuilder.s), and s is set to true right before the player is constructed from the
   * builder.
   */
  public final void initPlayer() {
    if (localPlayer == null) {
      jb.c_2.b_2 cacheFactory = new jb.c_2.b_2();
      cacheFactory.a = DownloadComponents.getDownloadCache(this);
      PackageInfo packageInfo = null;
      cacheFactory.d = true;
      DownloadComponents.getDownloadTracker(this);

      // A new track selector comes with each new local player. The settings dialog always reads
      // the current one.
      trackSelector = new hb.c_2(this);

      a0_2 playerBuilder = new a0_2(this);

      // Decoders
      j9.n_2 renderersFactory = new j9.n_2(this);
      renderersFactory.c = 2; // prefer extension renderers
      androidx.appcompat.widget.l_2.y(!playerBuilder.s);
      playerBuilder.c = new j9.u_2(renderersFactory);

      // Media Source Factory
      final ib.s_2.a_2 source;
      // Trailer mode uses a TrailerSourceFactory pointed at the trailerCdn preference. Episode
      // mode uses a BellarixHttpDataSourceFactory built from "Android", the app's version code and
      // the video key, and also keeps it in dataSourceFactory for PlayInfoFetcher. Both paths look
      // up package info for this app's own package name.
      if (trailerMode) {
        try {
          packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        int versionCode = packageInfo.versionCode;
        getApplicationContext();
        AppSecureUtils.getVideoKey();
        TrailerSourceFactory trailerFactory = new TrailerSourceFactory();
        source = trailerFactory;
        trailerFactory.cdnUrl = AppConfigStore.getInstance(this).preferences.getString("trailerCdn", "");
      } else {
        try {
          packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        int versionCode = packageInfo.versionCode;
        getApplicationContext();
        String videoKey = AppSecureUtils.getVideoKey();
        BellarixHttpDataSourceFactory httpFactory = new BellarixHttpDataSourceFactory("Android", versionCode, videoKey);
        source = httpFactory;
        dataSourceFactory = httpFactory;
      }

      oa.m_2 mediaSourceFactory = new oa.m_2(source);
      androidx.appcompat.widget.l_2.y(!playerBuilder.s);
      playerBuilder.d = new v_2(mediaSourceFactory);
      hb.c_2 selector = trackSelector;
      androidx.appcompat.widget.l_2.y(!playerBuilder.s);
      playerBuilder.e = new j9.r_2(selector);
      // Create the player
      androidx.appcompat.widget.l_2.y(!playerBuilder.s);
      playerBuilder.s = true;
      localPlayer = new x1_2(playerBuilder);
      localPlayer.s(trackParameters);
      localPlayer.S(playerListener);
      localPlayer.s0(e_2.f);
    }
    // The cast player is created once and shares playerListener with the local player. Its j field
    // gets a CastSessionListener from app.util.event, not the inner class of the same name.
    if (castPlayer == null) {
      castPlayer = new g_2(castContext, new CastTimelineProvider());
      castPlayer.S(playerListener);
      castPlayer.j = new app.util.event.CastSessionListener(this);
    }
    // Chooses castPlayer when castPlayer.n is non-null, otherwise localPlayer. Because
    // switchPlayer returns early for the current player, repeated initPlayer calls do not reload
    // anything.
    switchPlayer(castPlayer.n == null ? localPlayer : castPlayer);
  }

  /**
   * Each submitted command is wrapped so that, when it finishes or throws, the next queued command
   * is handed to the delegate. For example, with A and B submitted back to back, A starts, B waits
   * in taskQueue, and A's finally polls and starts B. Once the queue is empty activeTask becomes
   * null, so the next execute starts its task at once. Both methods synchronize on the executor.
   */
  public static final class SerialExecutor implements Executor {
    public Runnable activeTask;
    public final ArrayDeque taskQueue = new ArrayDeque();
    public final Executor delegate;

    public SerialExecutor(ExecutorService delegate) {
      super();
      this.delegate = delegate;
    }

    public final synchronized void scheduleNext() {
      // poll returns null on an empty queue, and that null is what lets the next execute start its
      // task immediately.
      activeTask = (Runnable) this.taskQueue.poll();
      if (activeTask != null) {
        this.delegate.execute(activeTask);
      }
    }

    @Override
    public final synchronized void execute(Runnable command) {
      this.taskQueue.add((Runnable) () -> { try { command.run(); } finally { scheduleNext(); } });
      if (activeTask == null) {
        scheduleNext();
      }
    }
  }

  /**
   * Rebinds the view first. It then saves L(), c0() and o() from the previous player into
   * itemIndex, position and autoPlay, and calls p() and stop() on that player before loading media
   * into the new one. Only the local player hides its controller on touch. The cast player uses a
   * show timeout of 0 and shows the splash logo as artwork.
   */
  public final void switchPlayer(o1_2 newPlayer) {
    if (currentPlayer == newPlayer) {
      return;
    }
    playerView.setPlayer(newPlayer);
    playerView.setControllerHideOnTouch(newPlayer == localPlayer);
    if (newPlayer == castPlayer) {
      playerView.setControllerShowTimeoutMs(0);
      playerView.h(playerView.g());
      Resources resources = getResources();
      playerView.setDefaultArtwork(resources.getDrawable(R.drawable.logoforsplashscreen, null));
    } else /* newPlayer == localPlayer */ {
      playerView.setControllerShowTimeoutMs(5000);
      playerView.setDefaultArtwork(null);
    }

    o1_2 previousPlayer = currentPlayer;

    if (previousPlayer != null) {
      this.itemIndex = previousPlayer.L();
      this.position = previousPlayer.c0();
      this.autoPlay = previousPlayer.o();
      previousPlayer.p();
      previousPlayer.stop();
    }

    currentPlayer = newPlayer;

    // Trailer mode observes related reels by genre, loads the items and starts playback at once.
    // Episode mode clears the lists and observes episodes by content id and by season id through
    // distinctUntilChanged. Each call adds new observers tied to this activity's lifecycle.
    if (trailerMode) {

      Boolean familyFilter = AppConfigStore.getInstance(this).familyFilter;

      // Get related Trailers
      Transformations.distinctUntilChanged(contentService.getReelsByGenre(content, familyFilter))
              .observe(this, new SuggestionsObserver(this));
      // load trailers
      loadCastMedia();
      // start playback
      startPlayback();
    } else {
      // episodes
      loadedKeys.clear();
      episodes.clear();

      if (content != null) {
        Transformations.distinctUntilChanged(Transformations
                .map(contentService.database.episodeDao.getEpisodes(content.id), new ResultMapper()))
                .observe(this, new RelatedVideosObserver(this));
      }

      if (season != null) {
        Transformations.distinctUntilChanged(Transformations
                .map(contentService.database.seasonDao.getSeasonEpisodes(season.id), new ResultMapper()))
                .observe(this, new VideoListObserver(this));
      }
    }
  }

  // Start playing media locally or on the cast device
  public final void startPlayback() {
    // When the cast player is in use, playback goes through the session's remote client with
    // ExpandedControlsOpener as the result handler. Otherwise the local player is started.
    if (castPlayer != null && castPlayer.n != null) {
      castSession.l().u(new ExpandedControlsOpener(this));
    } else {
      currentPlayer.y();
      currentPlayer.E(true);
    }
  }

  /**
   * Hiding acts only while the panel is flagged as shown. It sets GONE, starts slide_out_right and
   * clears the flag, so repeated hide calls do nothing. Showing from hidden sets VISIBLE, starts
   * slide_in_right and sets the flag.
   */
  public final void setEpisodePanelVisible(boolean visible) {
    if (visible) {
      if (! episodePanelVisible) {
        Animation slide = AnimationUtils.loadAnimation(
            LandscapePlayerAndCastPayerActivity.this, R.anim.slide_in_right);
        episodePanel.setVisibility(View.VISIBLE);
        episodePanel.startAnimation(slide);
        episodePanelVisible = true;
      }
      else if (episodePanelVisible) {
        Animation slide = AnimationUtils.loadAnimation(
            LandscapePlayerAndCastPayerActivity.this, R.anim.slide_out_right);
        episodePanel.setVisibility(View.GONE);
        episodePanel.startAnimation(slide);
        episodePanelVisible = false;
      }
    }
    else /* !visible */ {
      if (episodePanelVisible) {
        Animation slide = AnimationUtils.loadAnimation(
            LandscapePlayerAndCastPayerActivity.this, R.anim.slide_out_right);
        episodePanel.setVisibility(View.GONE);
        episodePanel.startAnimation(slide);
        episodePanelVisible = false;
      }
    }
  }

  /**
   * Works like setEpisodePanelVisible, with trailerPanel and trailerPanelVisible in place of the
   * episode panel and its flag.
   */
  public final void setTrailerPanelVisible(boolean visible) {
    if (visible) {
      if (!trailerPanelVisible) {
        Animation slide = AnimationUtils.loadAnimation(
            LandscapePlayerAndCastPayerActivity.this, R.anim.slide_in_right);
        trailerPanel.setVisibility(View.VISIBLE);
        trailerPanel.startAnimation(slide);
        trailerPanelVisible = true;
      }
      else if (trailerPanelVisible) {
        Animation slide = AnimationUtils.loadAnimation(
            LandscapePlayerAndCastPayerActivity.this, R.anim.slide_out_right);
        trailerPanel.setVisibility(View.GONE);
        trailerPanel.startAnimation(slide);
        trailerPanelVisible = false;
      }
    }
    else /* !visible */ {
      if (trailerPanelVisible) {
        Animation slide = AnimationUtils.loadAnimation(
            LandscapePlayerAndCastPayerActivity.this, R.anim.slide_out_right);
        trailerPanel.setVisibility(View.GONE);
        trailerPanel.startAnimation(slide);
        trailerPanelVisible = false;
      }
    }
  }

  /**
   * When a cast session is in use, the items are rebuilt and sent to the session's remote client
   * with s, and a "cast_to_tv" event is logged. Otherwise mediaItems is replaced by a fresh list
   * and handed to the current player together with itemIndex and position.
   */
  public final void loadCastMedia() {
    if ((castPlayer != null) && (castPlayer.n != null)) {
      ArrayList castList = buildMediaItems();
      dc.h_2 remoteMediaClient = castSession.l();
      bc.o_2[] castItems = new bc.o_2[castList.size()];
      int n = 0;
      for (b1_2 item : (ArrayList<b1_2>) castList) {
        // Only each built item's stream address (castItem.a.a) and metadata (castItem.a.d) are
        // carried over. The type comes from the constant below.
        bc.o_2 castItem = (bc.o_2) item.c.g;

        final String streamUrl = castItem.a.a;
        final String contentType = "application/x-mpegURL"; // hls

        // Each cast entry gets a fresh MediaInfo marked as buffered HLS.
        final MediaInfo streamInfo = new MediaInfo(streamUrl, -1, null, null, -1L, null, null, null, null, null,
                null, null, -1L, null, null, null, null);
        streamInfo.b = 1; // buffered stream
        streamInfo.c = contentType;
        streamInfo.d = castItem.a.d;

        castItems[n] = new bc.o_2.a_2(streamInfo).a();
        n++;
      }
      remoteMediaClient.s(castItems, 0, 0, -1L);
      // Logs cast event
      String title = content.title;
      // The episode parameter is episodeIndex as text. For example, 3 gives "3", and -1 gives "-1"
      // when no index was passed.
      String episode = new StringBuilder("").append(episodeIndex).toString();

      Bundle param = new Bundle();
      param.putString("title", title);
      param.putString("episode", episode);

      FirebaseAnalytics.getInstance(this)
              .a(param, "cast_to_tv");
    }
    else /* Loading for the first time, or switching from cast to local device */ {
      mediaItems.clear();
      // Get all media items
      ArrayList libraryList = buildMediaItems();
      mediaItems.addAll(libraryList);
      // On the intent path, itemIndex equals episodeIndex (for example 2) and position is the
      // intent's position, 0 when absent.
      currentPlayer.k(mediaItems, itemIndex, position);
    }
  }

  /**
   * Sends a ContinueWatchingRequest for this episode with start and end as whole ms values, and
   * stores the subscription in playInfoDisposable. Both the success and error callbacks dispose
   * the subscription stored there when they fire.
   */
  public final void requestPlayInfo(final String userId, final ContentEntity content,
                              final EpisodesEntity episode, final int start, final int end)
  {
    final ReelsRepository contentService = this.contentService;
    playInfoDisposable = pp.e_2.b(
            new ContinueWatchingRequest(contentService, userId, content, episode, start, end),
            pp.a_2.BUFFER).e(
            // onSuccess
            new io.reactivex.functions.Consumer() {
              @Override
              public void accept(final Object value) throws Exception {
                ResultHolder holder = (ResultHolder)value;
                if (holder.isSuccess()) {
                  WatchProgressResponse response = (WatchProgressResponse)holder.value;
                }
                hq.c_2 d = playInfoDisposable;
                // Release listener
                if ((d != null) && (!d.isDisposed())) {
                  d.dispose();
                }
              }
            },
            // onError
            new io.reactivex.functions.Consumer() {
              @Override
              public void accept(final Object value) throws Exception {
                hq.c_2 d = playInfoDisposable;
                // Release listener
                if ((d != null) && (!d.isDisposed())) {
                  d.dispose();
                }
              }
            }
    );
  }

  /**
   * Reads only the local player, never the cast player. A negative position is clamped, so c0()
   * returning -5 saves 0.
   */
  public final void savePlaybackState() {
    if (localPlayer != null) {
      autoPlay = localPlayer.o();
      itemIndex = localPlayer.L();
      position = Math.max(0L, localPlayer.c0());
    }
  }

  /**
   * Track parameters and the resume point are saved before p0() is called. Then the field is
   * nulled so the next onStart or onResume builds a new player. The cast player is left untouched.
   */
  public final void releasePlayer() {
    if (localPlayer != null) {
      // Save localPlayer state
      if (localPlayer != null) {
        trackParameters = (hb.c_2.c_3) localPlayer.V();
      }
      savePlaybackState();
      localPlayer.p0();
      localPlayer = null;
    }
  }

  // Listeners
  public final class PlayerEventListener implements o1_2.d_2 {

    @Override
    public final void A(c1_2 metadata) {
      if (metadata != null) {
        Boolean playable = metadata.H;
        if (playable != null && playable) {
          MaterialTextView title = LandscapePlayerAndCastPayerActivity.this.findViewById(R.id.title);
          title.setText(metadata.a);
        }
      }
    }

    @Override
    public final void l0(int reason, b1_2 mediaItem) {
      if (!trailerMode && mediaItem != null) {
        c1_2 metadata = mediaItem.e;
        if (metadata != null) {
          Boolean playable = metadata.H;
          // Play info has to be loaded for episodes that are not yet playable
          if (playable != null && !playable) {
            Iterator<b1_2> iterator = mediaItems.iterator();
            int androidBuildNumber = 0;
            int index = 0;
            while (true) {
              if (!iterator.hasNext()) {
                index = 0;
                break;
              }
              if (iterator.next().a.equals(mediaItem.a)) {
                break;
              }
              index++;
            }
            LandscapePlayerAndCastPayerActivity activity = LandscapePlayerAndCastPayerActivity.this;
            // Prepare request params
            HashMap filters = new HashMap();
            try {
              filters.put("os", "Android");
              filters.put("contentId", activity.content.id);
              filters.put("episodeId", mediaItem.a);
              filters.put("adaptive", Boolean.TRUE);
              filters.put("client", "NATIVE");
              filters.put("userId", userId);
              filters.put("accesstoken", accessToken);
              filters.put("osversion", Build.VERSION.SDK_INT);
              filters.put("keyversion", "1.0");
              AppUtils.detectCountry(activity);
              filters.put("countrycode", "in");
              filters.put("canSupportVP9", Boolean.TRUE);
              // The build number stays 0 when the package lookup fails. Entries from
              // getCodecSupport are added last, so they override any earlier entry with the same
              // key.
              try {
                androidBuildNumber =
                  activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
              }
              catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
              }
              filters.put("androidBuildNumber", androidBuildNumber);
              filters.putAll(AppUtils.getCodecSupport());
              PlayInfoFetcher fetcher = new PlayInfoFetcher(activity, mediaItem, index, filters);
              // Load playback information
              activity.infoExecutor.execute(fetcher);
            }
            catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      }
    }

    @Override
    public final void x(int playbackState) {
      // State 2 shows the progress bar and every other state hides it. State 3 binds the two
      // labels' click listeners again, with the same actions as in onCreate.
      if (playbackState == 2) { // buffering
        binding.progressBar.setVisibility(View.VISIBLE);
      } else {
        binding.progressBar.setVisibility(View.GONE);
      }
      if (playbackState == 3) { // ready
        findViewById(R.id.tv_episode).setOnClickListener(view -> setEpisodePanelVisible(true));
        findViewById(R.id.tv_trailer).setOnClickListener(view -> setTrailerPanelVisible(true));
      }
    }

    @Override
    public final void D(boolean value) {}

    @Override
    public final void F(e_2 audioAttributes) {}

    @Override
    public final void G(hb.j_2 trackSelection) {}

    @Override
    public final void I(c2_2 timeline, int reason) {}

    @Override
    public final void K(j9.d2_2 tracks) {}

    @Override
    public final void L(int value, boolean flag) {}

    @Override
    public final void O(n1_2 parameters) {}

    @Override
    public final void S(int value) {}

    @Override
    public final void W(int value, boolean flag) {}

    @Override
    public final void Z(j9.o_2 deviceInfo) {}

    @Override
    public final void a(lb.r_2 videoSize) {}

    @Override
    public final void b() {}

    @Override
    public final void c0(o1_2.a_2 commands) {}

    @Override
    public final void d(ea.a_2 metadata) {}

    @Override
    public final void d0(j9.p_2 error) {
      error.printStackTrace();
    }

    @Override
    public final void e() {}

    @Override
    public final void f(boolean value) {}

    @Override
    public final void f0(int width, int height) {}

    @Override
    public final void g(List list) {}

    @Override
    public final void h0(j9.p_2 error) {
      if (error != null) {
        error.printStackTrace();
      }
    }

    @Override
    public final void j(int value) {}

    @Override
    public final void l(int reason, o1_2.e_2 oldPosition, o1_2.e_2 newPosition) {}

    @Override
    public final void m(boolean value) {}

    @Override
    public final void n(int value) {}

    @Override
    public final void n0(boolean value) {}

    @Override
    public final void s(t0_2 trackGroups, hb.h_2 trackSelections) {}

    @Override
    public final void t(boolean value) {}

    @Override
    public final void v(int value, boolean flag) {}

    @Override
    public final void w(float volume) {}

    @Override
    public final void z(o1_2.c_2 events) {}
  }

  // Classes

  public static final class PlayInfoFetcher implements Runnable {

    public WeakReference<LandscapePlayerAndCastPayerActivity> activityRef = null;
    public b1_2 mediaItem = null;
    public AppConfigStore config = null;
    public int itemIndex;
    public Map<String, Object> requestParams;

    public PlayInfoFetcher(LandscapePlayerAndCastPayerActivity activity, b1_2 item,
                    int index, HashMap params)
    {
      activityRef = new WeakReference<>(activity);
      mediaItem = item;
      itemIndex = index;
      requestParams = params;
      config = AppConfigStore.getInstance(activity.getApplicationContext());
    }

    /**
     * Builds "key=" + f0.t0_2.n(queryKey) + "&id=" + the static userId. That userId is read when
     * this method runs, not when the fetcher was created.
     */
    public final String buildQueryString(String queryKey) {
      Context context = activityRef.get();
      return new StringBuilder().append("key=").append(f0.t0_2.n(queryKey)).append("&id=")
              .append(userId).toString();
    }

    /**
     * POSTs the request map as JSON with a 25 s read timeout. Only a 200 response is parsed, and
     * only when "error" is false. Code 0 registers headers and starts the item. Code -1 shows the
     * update dialog. Both need the activity, and do nothing once it has been collected. Code 2
     * updates the subscription. Other codes and statuses do nothing.
     */
    @Override
    public void run() {

      HttpsURLConnection connection = null;
      OutputStream out = null;
      ByteArrayOutputStream response = null;
      InputStream in = null;
      try {
          final String apiHost = config.getApiHostname();
          final URL url = new URL(
                  AppUtils.buildHttpsUrl("/api/v1.0/getplayInfoNew", apiHost)
          );
          // Open URL connection
          URLConnection urlConn = url.openConnection();
          // The connection is wrapped by Firebase Performance before the cast to
          // HttpsURLConnection.
          urlConn = (URLConnection) FirebasePerfUrlConnection.instrument(urlConn);
          connection = (HttpsURLConnection) urlConn;
          // Set properties
          connection.setReadTimeout(25000);
          connection.setRequestMethod("POST");
          final String checksum = AppUtils.getApiSignature(
                  activityRef.get()
          );
          // Attach API signature to request header
          connection.setRequestProperty("signature", checksum);
          connection.setRequestProperty("User-Agent", "Example-Mobile");
          connection.setRequestProperty("accesstoken", accessToken);
          // Request parameters as JSON
          final byte[] postDataBytes = new JSONObject(requestParams).toString().getBytes("utf-8");
          connection.setRequestProperty("Content-Type", "application/json");
          connection.setRequestProperty("Accept-Encoding", "gzip");
          connection.setRequestProperty("Content-Length",
                  "" + postDataBytes.length);
          // Start request
          connection.setDoOutput(true);
          // Write post data
          out = connection.getOutputStream();
          out.write(postDataBytes, 0, postDataBytes.length);
          out.flush();
          // Any status other than 200 skips reading the response altogether.
          if (connection.getResponseCode() == 200) {
            in = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
              in = new GZIPInputStream(in);
            }
            response = new ByteArrayOutputStream();
            final byte[] dataBytes = new byte[2048];
            int readBytes;
            // Read all bytes into internal buffer
            while ((readBytes = in.read(dataBytes)) != -1) {
              response.write(dataBytes, 0, readBytes);
            }
            // Get server reply
            final String reply = new String(response.toByteArray(), "ISO-8859-1");
            final JSONObject message = new JSONObject(reply);
            // A missing "error" or "code" key throws JSONException, which the catch below only
            // logs.
            if (!message.getBoolean("error")) {
              if (message.getInt("code") == 0) { // content has play info
                final String streamUrl = message.getString("url");

                final String queryKey = message.getString("key");

                final String queryPath = message.getString("path");

                ib.s_2.b_2 entry = new ib.s_2.b_2();
                // Keeps what follows the first "?". For example, "X/v.m3u8?a=1&b=2" gives
                // "a=1&b=2". Without a "?", indexOf returns -1, and -1 + 1 = 0 keeps the whole
                // address.
                entry.b = streamUrl.substring(streamUrl.indexOf("?") + 1);
                Object episodeId = requestParams.get("episodeId");
                Objects.requireNonNull(episodeId);
                entry.a = (String)episodeId;
                entry.c = buildQueryString(queryKey);
                LandscapePlayerAndCastPayerActivity activity = activityRef.get();
                if (activity == null) {
                  return;
                }
                // The entry is keyed by the reply's path and stored before StartDownloadTask is
                // posted, so it is already in the map when that task runs on the UI thread.
                activity.dataSourceFactory.requestHeaders.put(queryPath, entry);

                activity.runOnUiThread(new StartDownloadTask(activity,
                        streamUrl, this.mediaItem, this.itemIndex));
              }
              else if (message.getInt("code") == -1) { // update required
                LandscapePlayerAndCastPayerActivity activity = activityRef.get();
                if (activity != null) {
                  activity.runOnUiThread(new UpdateRequiredDialog(activity));
                }
              }
              else if (message.getInt("code") == 2) { // subscription expired
                 // activityRef.get() may return null here, and updateSubscription catches the
                 // failure that causes.
                 LandscapePlayerAndCastPayerActivity.updateSubscription(activityRef.get(),
                         (JSONObject)message.get("data"));
              }
            }
          }

      } catch (IOException | JSONException e) {
        // IOException and JSONException are only logged, and no callback reaches the activity.
        e.printStackTrace();
        try {
          throw e;
        } catch (IOException ex) {
          ex.printStackTrace();
        } catch (JSONException ex) {
          ex.printStackTrace();
        }
      } finally {
        // Each stream is closed in its own try, so one failure does not stop the others from
        // closing. The connection is disconnected last.
        try {
          if (out != null) {
            out.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
        try {
          if (response != null) {
            response.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
        try {
          if (in != null) {
            in.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
        if (connection != null) {
          connection.disconnect();
        }
      }
    }

  }

  /**
   * Always returns 0 as the first element of the pair, with the generic error text unless the
   * cause is a da.o_2.a_2. In that case, when its c is null, the message depends on its cause
   * being a da.r_2.b_2 and then on its b flag, with a filled in. When c is non-null, c's a is
   * filled in.
   */
  public final class ErrorMessageProvider implements kb.i<l1_2>
  {

    /** Creates a message for the given playback error. */
    @Override
    public final Pair<Integer, String> a(l1_2 error) {
      String errorString = getString(R.string.error_generic);
      Throwable cause = error.getCause();
      error.printStackTrace();
      if (cause instanceof da.o_2.a_2) {
        // Special case for decoder initialization failures.
        da.o_2.a_2 decoderInitializationException =
            (da.o_2.a_2) cause;
        da.n_2 info = decoderInitializationException.c;
        if (info == null) {
          if (decoderInitializationException.getCause() instanceof da.r_2.b_2) {
            errorString = getString(R.string.error_querying_decoders);
          } else if (decoderInitializationException.b) {
            errorString =
                getString(
                    R.string.error_no_secure_decoder, decoderInitializationException.a);
          } else {
            errorString =
                getString(R.string.error_no_decoder, decoderInitializationException.a);
          }
        } else {
          errorString =
              getString(R.string.error_instantiating_decoder, info.a);
        }
      }
      return Pair.create(0, errorString);
    }
  }

  public final class CastSessionListener implements cc.s_2<d_2> {

    /**
     * Clears castSession only when the ended session is the one being held. A different session
     * ending leaves castSession as it is.
     */
    @Override
    public final void onSessionEnded(d_2 session, int error) {
      if (session == castSession) {
        castSession = null;
      }
      invalidateOptionsMenu();
    }

    @Override
    public final void onSessionResumed(d_2 session, boolean wasSuspended) {
      castSession = session;
    }

    /**
     * Holds the new session. The list of session details built below is not passed anywhere.
     */
    @Override
    public final void onSessionStarted(d_2 session, String sessionId) {
      castSession = session;
      ArrayList messages = new ArrayList();
      messages.add(session.k().a1());
      messages.add(session.k().d);
      messages.add(session.k().f);
      messages.add(session.k().e);
      messages.add(session.k().c.toString());
      messages.add(String.valueOf(session.k().g));
    }

    @Override
    public final void onSessionStarting(d_2 session) {
    }

    @Override
    public final void onSessionStartFailed(d_2 session, int error) {
    }

    @Override
    public final void onSessionEnding(d_2 session) {
    }

    @Override
    public final void onSessionResuming(d_2 session, String sessionId) {
    }

    @Override
    public final void onSessionResumeFailed(d_2 session, int error) {
    }

    @Override
    public final void onSessionSuspended(d_2 session, int reason) {
    }
  }

}
