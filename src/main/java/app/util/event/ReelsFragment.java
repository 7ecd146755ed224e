/*
 * Full-screen vertical reels feed that plays the first visible item of a RecyclerView through one
 * shared player view, moved from item to item. onCreate sets up the view model, forces full
 * brightness and picks a codec suffix. onCreateView wires the scroll and touch handling. The
 * player is built and dropped in onStart/onStop or in onResume/onPause, depending on whether
 * h0_2.a is above 23. playVisibleReel loads the item's HLS stream, and PlayerListener puts the
 * view into the item once the player reports state 3; view model events go to the share, detail
 * and login observers.
 */
package app.util.event;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;
import com.bellarix.video.ui.MainActivity;

import app.binding.ListScreenBinding;
import app.download.DownloadComponents;
import app.model.ReelsEntity;
import app.repository.AddViewsRequest;
import app.repository.ReelsRepository;
import app.repository.UserApiDelegate;
import app.ui.observers.BaseFragment;
import app.util2.AppUtils;
import app.viewmodel.PurchaseErrorHandler2;
import app.viewmodel.RefreshHandler;
import app.viewmodel.ErrorRouter;
import app.viewmodel.ValueCallback2;
import app.viewmodel.PurchaseViewModel;
import app.viewmodel.FailureRouter;
import app.viewmodel.ValueRouter;
import adapter.ReelsAdapter;

import app.playback.b1_2;
import app.playback.c1_2;
import app.playback.c2_2;
import app.playback.d2_2;
import app.playback.n1_2;
import app.playback.o1_2;
import app.playback.x1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kb.h0_2;

import oa.t0_2;

public class ReelsFragment extends BaseFragment implements GestureDetector.OnGestureListener {

    public static final int DEFAULT_FLAGS = 0;
    public PurchaseViewModel viewModel18;
    public ListScreenBinding binding;
    public RecyclerView reelRecyclerView;
    public MainActivity activity6;
    public LayoutInflater inflater = null;
    public GestureDetector gestureDetector = null;
    /**
     * Appended to each reel's path when building its stream URL: _av1 when any AV1 support is
     * reported, otherwise _h265.
     */
    public String codecSuffix = null;

    /**
     * A single player view shared by all items, moved into the visible item's root_player
     * container instead of each item owning one.
     */
    public PlayerView playerView = null;

    public ReelsAdapter reelsAdapter;

    public boolean autoPlay;
    /**
     * Saved and restored with the instance state; playVisibleReel sets it to -1 on the call after
     * an end-of-list load.
     */
    public int currentItemIndex;
    /**
     * Start position for the next load. Scroll settling resets it to 0, and savePlaybackState
     * clamps it to no less than 0.
     */
    public long playbackPosition;
    /**
     * Adapter position last bound to the player, where -1 means none yet. Binding the same
     * position twice is skipped unless the fragment has come back from a pause.
     */
    public int lastBoundPosition = -1;
    public ImageButton playButton = null;
    /**
     * True while playerView sits inside an item container. PlayerListener sets it on state 3, and
     * playVisibleReel clears it when it detaches the view.
     */
    public boolean playerAttached = false;
    /**
     * Set in onPause and onStop and cleared in the resume and start paths, so that playVisibleReel
     * can rebind the same position after returning.
     */
    public boolean wasPaused = false;
    public FrameLayout playerContainer = null;
    public ConstraintLayout controlsLayout = null;
    public x1_2 player = null;
    public boolean muted = false;
    /**
     * True when the last load ran with the list unable to scroll further down, or when the view
     * model reported empty; the next playVisibleReel then resets currentItemIndex.
     */
    public boolean atEnd = false;
    public hb.c_2 trackSelector;
    public hb.c_2.c_3 trackParameters;

    /**
     * Window attributes captured in onCreate before brightness is forced to full, then applied again in
     * onDestroy.
     */
    public android.view.WindowManager.LayoutParams savedWindowAttributes = null;
    /**
     * Window state captured in onStart and written back in onStop, so the edge-to-edge layout and
     * the transparent bars hold only while the fragment is started.
     */
    public int savedSystemUiVisibility;
    public int savedWindowFlags;
    public int savedStatusBarColor;
    public int savedNavigationBarColor;

    private final List<ReelsEntity> arr = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        PurchaseViewModel app = (PurchaseViewModel) AppUtils.getViewModel(this, PurchaseViewModel.class, AppUtils.createRoomViewModelFactory(activity));
        // The view model is kept both here and in the base class's viewModel, and onDestroy clears
        // both.
        viewModel18 = app;
        viewModel = app;
        this.reelsAdapter = new ReelsAdapter(app, this.activity);
        UserApiDelegate repository = AppUtils.createAppViewModelFactory(activity);
        PurchaseViewModel model = this.viewModel18;
        // config must be set before observeUserId is called on it; onCreateView also reads it to
        // build sessionTask.
        model.config = repository;
        model.productRequest = repository.observeUserId().e(new ValueRouter(model, 3), new FailureRouter(model, 3));
        this.inflater = LayoutInflater.from(this.activity6);
        WindowManager.LayoutParams brightAttributes = activity.getWindow().getAttributes();
        // getAttributes hands back the window's live attributes object, which the next lines
        // change, so a separate copy is kept for onDestroy to restore.
        this.savedWindowAttributes = new WindowManager.LayoutParams();
        this.savedWindowAttributes.copyFrom(brightAttributes);
        brightAttributes.screenBrightness = 1.0F;
        brightAttributes.buttonBrightness = 1.0F;
        this.activity.getWindow().setAttributes(brightAttributes);
        this.gestureDetector = new GestureDetector(this.activity6, this);
        HashMap<String, Boolean> supportMap = AppUtils.getCodecSupport();
        // A flag counts only when the map holds Boolean.TRUE; a missing key or false counts as
        // unsupported.
        boolean isHardwareSupported = supportMap.get("isAV1HardwareSupported") != null && Boolean.TRUE.equals(supportMap.get("isAV1HardwareSupported"));
        boolean isSoftwareSupported = supportMap.get("isAV1Supported") != null && Boolean.TRUE.equals(supportMap.get("isAV1Supported"));
        boolean isAV1Supported = isHardwareSupported || isSoftwareSupported;
        // Example: software-only AV1 support still selects _av1, while with neither flag the
        // suffix stays _h265.
        this.codecSuffix = "_h265";
        if (isAV1Supported) {
            this.codecSuffix = "_av1";
        }
        // Restoring uses the same keys that onSaveInstanceState writes; a fresh start plays from
        // index 0 with autoPlay on.
        if (savedInstanceState != null) {
            this.trackParameters = (hb.c_2.c_3) hb.c_2.c_3.j2.d(savedInstanceState.getBundle("track_selection_parameters"));
            this.autoPlay = savedInstanceState.getBoolean("auto_play");
            this.currentItemIndex = savedInstanceState.getInt("item_index");
            this.playbackPosition = savedInstanceState.getLong("position");
            this.muted = savedInstanceState.getBoolean("isMuted");
        } else {
            hb.c_2.d_2 parametersBuilder = new hb.c_2.d_2(this.activity6);
            this.trackParameters = new hb.c_2.c_3(parametersBuilder);
            this.autoPlay = true;
            this.currentItemIndex = 0;
            this.playbackPosition = -9223372036854775807L;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reel, container, false);
        binding.setViewModel(viewModel18);
        binding.setAdapter(reelsAdapter);
        View root = binding.getRoot();
        PurchaseViewModel model = viewModel18;
        // sessionTask keeps the result of observeAccessToken().e(...), which relies on config
        // having been set in onCreate.
        model.sessionTask = model.config.observeAccessToken().e(new ValueCallback2(model, 3), new ErrorRouter(model, 3));
        reelRecyclerView = root.findViewById(R.id.reelRecyclerView);
        // Inflated without a parent, so it can later be added to whichever item container becomes
        // visible.
        playerView = (PlayerView) this.inflater.inflate(R.layout.reel_player_view, null);

        playerView.setKeepScreenOn(true);
        playerView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // onDown and onSingleTapUp return true, so presses and taps are consumed here;
                // moves, where onScroll returns false, fall through to the root view.
                if (gestureDetector.onTouchEvent(motionEvent)) return true;
                else return root.onTouchEvent(motionEvent);
            }
        });

        playerView.setResizeMode(3);


        reelRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }


            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // State 0 is idle, so once a scroll settles the new first visible reel starts from
                // 0. The flag is true when the list cannot scroll further down.
                if (newState == 0) {
                    playbackPosition = 0;
                    playVisibleReel(!recyclerView.canScrollVertically(2));
                }

            }


        });
        return binding.getRoot();
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.reelsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            public void onItemRangeInserted(int positionStart, int itemCount) {
                Log.d("tag", "onItemRangeInserted" + positionStart + "itemCount" + itemCount);
            }

            // A full data change rebinds playback, which is how a freshly loaded list starts its
            // first reel; inserts are only logged.
            public void onChanged() {
                Log.d("tag", "onChanged()");
                boolean shouldPlay = !reelRecyclerView.canScrollVertically(2);
                playVisibleReel(shouldPlay);
            }

        });
    }

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MainActivity, and any other host throws
        // ClassCastException.
        this.activity6 = (MainActivity) context;
    }

    public void onDestroy() {
        super.onDestroy();
        viewModel18 = null;
        viewModel = null;
        wasPaused = false;
        // Writes back the attributes copied in onCreate, undoing the forced full brightness.
        this.activity.getWindow().setAttributes(this.savedWindowAttributes);
    }


    public void onDestroyView() {
        super.onDestroyView();
        // Removes the observers added in onViewCreated, using the same view lifecycle owner,
        // before the binding is released.
        viewModel18.pendingEventsLive.removeObservers(getViewLifecycleOwner());
        viewModel18.resultEventsLive.removeObservers(getViewLifecycleOwner());
        viewModel18.dialogEventsLive.removeObservers(getViewLifecycleOwner());
        binding.unbind();
        binding = null;
    }

    public void onPause() {
        super.onPause();
        // With h0_2.a at 23 or below, the player exists between onResume and onPause. Track
        // parameters and position are captured before p0 is called and the reference is dropped,
        // so the next initPlayer reuses them.
        if (h0_2.a <= 23) {
            if (this.player != null) {
                this.trackParameters = (hb.c_2.c_3) player.V();
                savePlaybackState();
                this.player.p0();
                this.player = null;
            }
        }
        wasPaused = true;
    }

    public void onResume() {
        super.onResume();
        // The null check also builds a player when none exists yet, whichever path owns it.
        if (h0_2.a <= 23 || this.player == null) {
            initPlayer();
            if (playerView != null) {
                playerView.e();
            }
            // The visible reel is rebound only after a pause; on a first start, loading waits for
            // the adapter's onChanged or a settled scroll.
            if (wasPaused) {
                playVisibleReel(!reelRecyclerView.canScrollVertically(2));
            }
        }
        wasPaused = false;
    }

    public void onStart() {
        super.onStart();
        // With h0_2.a above 23, onStart and onStop own the player instead of onResume and onPause.
        if (h0_2.a > 23) {
            initPlayer();
            if (playerView != null) {
                playerView.e();
            }
            if (wasPaused) {
                playVisibleReel(!reelRecyclerView.canScrollVertically(2));
            }
        }
        wasPaused = false;

        MainActivity mainActivity6 = (MainActivity) this.activity;

        mainActivity6.getSupportActionBar().hide();

        int statusBarColor = activity.getColor(android.R.color.transparent); // Get the color from resources
        int navigationBarColor = activity.getColor(android.R.color.transparent); // Get the color from resources

        Window window = activity.getWindow();

        // Each value is saved just before it is changed, and onStop restores the same four values.
        savedSystemUiVisibility = window.getDecorView().getSystemUiVisibility(); // Get the current UI visibility
        savedWindowFlags = window.getAttributes().flags; // Save the current window flags
        savedStatusBarColor = window.getStatusBarColor(); // Save the current status bar color
        savedNavigationBarColor = window.getNavigationBarColor(); // Save the current navigation bar color

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        // The translucent flags are cleared because setStatusBarColor and setNavigationBarColor
        // have no effect while they are set.
        window.getAttributes().flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Set status bar and navigation bar colors to transparent
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
    }

    public void onStop() {
        super.onStop();
        if (h0_2.a > 23) {
            if (this.player != null) {
                this.trackParameters = (hb.c_2.c_3) player.V();
                savePlaybackState();
                this.player.p0();
                this.player = null;
            }
        }
        wasPaused = true;

        MainActivity mainActivity6 = (MainActivity) this.activity;

        // Undoes onStart: the action bar is shown again and the saved window state is written
        // back.
        mainActivity6.getSupportActionBar().show();

        activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        activity.getWindow().getAttributes().flags = savedWindowFlags; // Restore the window flags
        activity.getWindow().setStatusBarColor(savedStatusBarColor);
        activity.getWindow().setNavigationBarColor(savedNavigationBarColor);

    }

    public void savePlaybackState() {
        if (this.player != null) {
            this.autoPlay = this.player.o();
            // Negative positions are clamped, so -5 becomes 0 while 12000 stays 12000.
            this.playbackPosition = Math.max(0L, this.player.c0());
        }
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // trackParameters is never null here, because onCreate sets it on both branches; the keys
        // below match those read in onCreate.
        if (this.player != null) {
            this.trackParameters = (hb.c_2.c_3) player.V();
        }
        savePlaybackState();
        outState.putParcelable("track_selection_parameters", this.trackParameters.toBundle());
        outState.putBoolean("auto_play", this.autoPlay);
        outState.putInt("item_index", this.currentItemIndex);
        outState.putLong("position", this.playbackPosition);
        outState.putBoolean("isMuted", this.muted);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner lets the binding's LiveData expressions update. Each observer
        // receives this fragment so it can start activities from it.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.viewModel18.pendingEventsLive.observe(this.getViewLifecycleOwner(), new ShareReelObserver(this));
        this.viewModel18.resultEventsLive.observe(this.getViewLifecycleOwner(), new DetailOpenObserver(this));
        this.viewModel18.dialogEventsLive.observe(this.getViewLifecycleOwner(), new LoginRedirectObserver(this));
    }

    public void initPlayer() {
        this.trackSelector = new hb.c_2(this.activity);

        j9.a0_2 builder = new j9.a0_2(this.activity);
        hb.c_2 selector = this.trackSelector;
        // Each builder field is assigned only while builder.s is false, and builder.s is set to
        // true just before the player is built from the builder.
        androidx.appcompat.widget.l_2.y(!builder.s);
        builder.e = new j9.r_2(selector);
        oa.m_2 factory = new oa.m_2(DownloadComponents.getDownloadManagerConfig(this.activity));
        androidx.appcompat.widget.l_2.y(!builder.s);
        builder.d = new j9.v_2(factory);
        j9.n_2 renderersFactory = new j9.n_2(this.activity);
        renderersFactory.c = 2;
        androidx.appcompat.widget.l_2.y(!builder.s);
        builder.c = new j9.u_2(renderersFactory);
        androidx.appcompat.widget.l_2.y(!builder.s);
        builder.s = true;
        this.player = new x1_2(builder);

        // The track parameters saved from the previous player, or restored from state, are applied
        // to the new one, and autoPlay is passed to E.
        this.player.s(this.trackParameters);
        this.player.d.l0(new PlayerListener());
        this.playerView.setPlayer(this.player);
        this.player.d.l0(new PlayerListener());
        l9.e_2 build = new l9.e_2(3, 0, 1, 1);
        this.player.E(this.autoPlay);
        this.player.s0(build);
    }


    /**
     * Binds the player to the first visible item. It detaches playerView from its previous
     * container and looks up the item's views, then builds the stream URL from reelsURL and
     * codecSuffix and loads it at playbackPosition. atEnd records whether the list could not
     * scroll further down at call time.
     */
    public void playVisibleReel(boolean atEnd) {
        // A stored end flag from the previous call resets currentItemIndex to -1 before the new
        // flag is kept, so the reset happens one call later.
        if (this.atEnd) {
            this.atEnd = false;
            this.currentItemIndex = -1;
        }
        this.atEnd = atEnd;
        RecyclerView.LayoutManager layoutManager = this.reelRecyclerView.getLayoutManager();
        int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        // -1 means no item is laid out, for example when the list is empty, and then nothing is
        // loaded.
        if (position != -1) {
            // If the same item is requested again without a pause in between, it is already bound
            // and the reload is skipped.
            if (!wasPaused && position == lastBoundPosition) {
                return;
            }
            lastBoundPosition = position;

            if (playerAttached) {
                // A view that still has a parent cannot be added to another one, so it is removed
                // here; PlayerListener adds it to the new container later.
                ViewGroup parent = (ViewGroup) playerView.getParent();
                if (parent != null) {
                    int index = parent.indexOfChild(playerView);
                    if (index >= 0) {
                        parent.removeViewAt(index);
                        playerAttached = false;
                    }
                }
            }

            // The item view's tag is expected to hold its ReelViewHolder.
            RecyclerView.ViewHolder holder = (ReelsAdapter.ReelViewHolder) this.reelRecyclerView.getLayoutManager().findViewByPosition(position).getTag();

            playerContainer = holder.itemView.findViewById(R.id.root_player);
            controlsLayout = holder.itemView.findViewById(R.id.reel_controler);
            ImageView ivCover = holder.itemView.findViewById(R.id.cover_image_view);
            MaterialTextView tvVolAutoplay = holder.itemView.findViewById(R.id.vol_reels);;
            progressBar = holder.itemView.findViewById(R.id.progress_small);
            playerView.setPlayer(player);
            playButton = holder.itemView.findViewById(R.id.exo_play_reel);
            // The play button stays hidden until a single tap shows it. Tapping the button hides
            // it again and passes true to E.
            playButton.setVisibility(View.GONE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playButton.setVisibility(View.GONE);
                    if (player != null) {
                        player.E(true);
                    }
                }
            });
            ReelsEntity dataItem = (ReelsEntity) ((ReelsAdapter) reelRecyclerView.getAdapter()).items.get(position);
            // The URL is the base plus reelsURL, codecSuffix and /reels.m3u8; for example,
            // reelsURL abc with AV1 support ends in abc_av1/reels.m3u8.
            String reelsURL = "https://cdn.streamly.example/" + dataItem.reelsURL;
            StringBuilder urlBuilder = new StringBuilder(reelsURL);
            urlBuilder.append(codecSuffix);
            urlBuilder.append("/reels.m3u8");

            String urlString = urlBuilder.toString();
            MainActivity context = this.activity6;
            String versionName = "?";
            // If the package lookup fails, the version stays ?, and the user agent string is still
            // built.
            try {
                String packageName = context.getPackageName();
                versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            String userAgent = "Streamly;Mobile" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.16.0";
            ib.r_2 dataSourceFactory = new ib.r_2(context, userAgent);
            HlsMediaSource.Factory sourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            sourceFactory.c = new wa.a_2();
            Uri uri = Uri.parse(urlString);
            b1_2.a_2 mediaItemBuilder = new b1_2.a_2();
            mediaItemBuilder.b = uri;
            // The HLS MIME type is set on the media item explicitly rather than inferred from the
            // URL.
            mediaItemBuilder.c = "application/x-mpegURL";
            HlsMediaSource hlsMediaSource = sourceFactory.f(mediaItemBuilder.a());
            if (player != null) {
                // The seek to playbackPosition is issued before the new source list is set.
                player.j(0, playbackPosition);
                player.l(1);
                player.x0();
                List sources = Collections.singletonList(hlsMediaSource);
                player.x0();
                player.d.y0(sources, -1, -9223372036854775807L, false);
                player.y();

                // The adapter's selected flag acts as the mute switch: true gives volume 0 and
                // false gives full volume 1.
                float volume_level = reelsAdapter.selected ? 0.0F : 1.0F;
                player.v0(volume_level);  //0.0f for mute, 1.0 for sound on

                progressBar.setVisibility(View.VISIBLE);
                progressBar.bringToFront();
                // When the view model reports empty, atEnd is set, so the next call resets
                // currentItemIndex. The mute switch posts here too, and the playing reel takes
                // its volume from it at once.
                viewModel18.isEmpty.observe(getViewLifecycleOwner(), packet -> {
                    if (Boolean.TRUE.equals(packet)) {
                        this.atEnd = true;
                    }
                    if (player != null) {
                        player.v0(reelsAdapter.selected ? 0.0F : 1.0F);
                    }
                });
            }
        }
    }


    @Override
    public boolean onDown(@NonNull MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        // When player.I() returns true, a tap shows the play button and passes false to E;
        // otherwise nothing changes. In both cases the tap is consumed.
        if (player.I()) {
            playButton.setVisibility(View.VISIBLE);
            if (player != null) {
                player.E(false);
            }
        }
        return true;
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    /**
     * Only W reacts to the player; every other callback is empty.
     */
    public final class PlayerListener implements o1_2.b_2 {

        @Override
        public void W(int playbackState, boolean playWhenReady) {
            // State 3 hides the progress bar and attaches the view on the first report after a
            // rebind. State 2 shows the progress bar again.
            switch (playbackState) {
                case 3:
                    progressBar.setVisibility(View.GONE);
                    // The playerAttached check makes the attach and the view-count request run
                    // once per bound item, even if state 3 is reported again.
                    if (!playerAttached) {
                        int position = ((LinearLayoutManager) reelRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        String id = ((ReelsEntity) reelsAdapter.items.get(position)).id;
                        this.llVideoApi(id);
                        controlsLayout.setVisibility(View.VISIBLE);
                        // The view enters the container only at state 3, once loading has
                        // finished. The bringToFront calls then restack the controls, play button
                        // and progress bar above it.
                        playerContainer.addView(playerView);
                        playerAttached = true;
                        playerView.requestFocus();
                        controlsLayout.bringToFront();
                        playButton.bringToFront();
                        progressBar.bringToFront();

                    }
                    break;
                case 2:
                    ReelsFragment.this.progressBar.setVisibility(View.VISIBLE);
            }
        }

        private void llVideoApi(String id) {
            PurchaseViewModel model = viewModel18;
            // isLoading is posted as true before an AddViewsRequest is built for the id, and the
            // resulting handle is kept in loadTask with RefreshHandler and PurchaseErrorHandler2
            // passed to it.
            model.isLoading.postValue(Boolean.TRUE);
            UserApiDelegate delegate = model.config;
            model.loadTask = pp.e_2.b(new AddViewsRequest(model.service, id), pp.a_2.BUFFER).e(new RefreshHandler(model), new PurchaseErrorHandler2(model));
        }

        @Override
        public void A(c1_2 metadata) {
        }

        @Override
        public void D(boolean value) {
        }

        @Override
        public void G(hb.j_2 parameters) {
        }

        @Override
        public void I(c2_2 timeline, int reason) {
        }

        @Override
        public void K(d2_2 tracksInfo) {
        }

        @Override
        public void O(n1_2 playbackParameters) {
        }

        @Override
        public void S(int value) {
        }

        @Override
        public void b() {
        }

        @Override
        public void c0(o1_2.a_2 commands) {
        }

        @Override
        public void d0(j9.p_2 error) {
        }

        @Override
        public void h0(j9.p_2 error) {
        }

        @Override
        public void j(int value) {
        }

        @Override
        public void l(int reason, o1_2.e_2 oldPosition, o1_2.e_2 newPosition) {
        }

        @Override
        public void l0(int reason, b1_2 mediaItem) {
        }

        @Override
        public void m(boolean value) {
        }

        @Override
        public void n(int value) {
        }

        @Override
        public void n0(boolean value) {
        }

        @Override
        public void s(@NonNull t0_2 trackGroups, @NonNull hb.h_2 trackSelections) {
        }

        @Override
        public void t(boolean value) {
        }

        @Override
        public void v(int value, boolean flag) {
        }

        @Override
        public void x(int value) {
        }

        @Override
        public void z(o1_2.c_2 events) {
        }
    }
}
