/*
 * Runs the app's main screen. onCreate wires a view model and its repositories, then either
 * inflates the bottom navigation stub at once or first starts a config request when the stored
 * config is missing or at least five minutes old. After inflation, BottomNavInflateListener picks
 * the tab fragment and calls handleDeepLink, and onNewIntent repeats the link handling for later
 * intents. VIEW intents are matched by URL substring and lead to email activation, password-reset
 * checks, detail screens or a user-id lookup, while processDynamicLink turns a link payload into a
 * signature request. LiveData observers report results, onStop cancels the view model's periodic
 * tasks, and the current tab id survives recreation.
 */
package com.bellarix.video.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ResumeCallback;
import callbacks.SessionManagerProxy;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.bellarix.video.DetailActivity;
import com.bellarix.video.R;
import com.bellarix.video.ui.fragment.HomeFragment;
import com.bellarix.video.ui.fragment.MoreFragment;
import com.bellarix.video.ui.fragment.UpcomingFragment;
import com.bellarix.video.utils.AppBackgroundChecker;

import app.binding.ToolbarBinding;

import errors.CodeErrorHandler;

import app.ui.observers.BaseFragment;
import app.ui.observers.SearchFragment;

import handlers.SuccessHandler;

import app.model.ContentEntity;

import observers.ErrorObserver;
import observers.ExceptionObserver;
import observers.FlagObserver;
import observers.MessageObserver;
import observers.ResultHandler;
import observers.SecondaryResultHandler;
import observers.StartupCallback;
import observers.SuccessObserver;
import observers.TokenObserver;
import observers.ToggleObserver;

import app.util.event.Event;
import app.util.event.ReelsFragment;

import app.repository.ActivateEmailRequest;
import app.repository.ApiClient;
import app.repository.UserApiDelegate;
import app.repository.ConfigRequest;
import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;
import app.repository.SignatureRequest;
import app.repository.UserApi;
import app.repository.VerifyForgotPasswordEmailRequest;

import app.settings.AppConfigStore;

import tracking.AppOpenTracker;

import app.util2.AppUtils;

import app.viewmodel.TitleConsumer;
import app.viewmodel.ErrorConsumer2;
import app.viewmodel.BillingViewModel;
import app.viewmodel.ProductConsumer;
import app.viewmodel.ErrorConsumer;
import app.viewmodel.SuccessFlagConsumer;
import app.viewmodel.RetryErrorConsumer;
import app.viewmodel.LogoutConsumer;
import app.viewmodel.CancelErrorHandler;
import app.viewmodel.ViewModelFactory;

public class MainActivity extends AppCompatActivity {

    /**
     * View model shared by every request here: its gateway starts API calls, config and service
     * are injected in onCreate, and its task fields hold the running subscriptions.
     */
    public BillingViewModel viewModel;
    /**
     * Also stored on the view model as its config delegate, and handed to AppBackgroundChecker
     * when the user confirms exit.
     */
    public UserApi repository;
    /**
     * Holds the user-id lookup started for subscriptions/plans links.
     */
    public hq.c_2 subscription;

    public final static int NO_REQUEST = 0;

    public BottomNavigationView bottomNav;
    /**
     * Taken from the last verifyForgetPasswordEmail link and kept as fields, unlike the activation
     * parameters, which stay local.
     */
    public String resetCode = null;
    public String resetKey = null;
    /**
     * Inflated directly in onCreate when the config is fresh; its inflate listener then completes
     * the screen.
     */
    public ViewStub bottomNavStub;
    /**
     * Placeholder layout that BottomNavInflateListener removes once the bottom navigation exists.
     */
    public FrameLayout stubContainer;
    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * the result API requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            new SessionManagerProxy(this, 5)
    );
    /**
     * Tab id shown by selectFragment. Both listeners set it, and it is saved under
     * currentFragment.
     */
    public int currentFragmentId = R.id.home;
    public AppConfigStore prefs = null;
    public ActivityResultLauncher<Intent> intentLauncher;
    /**
     * Cleared by the first OK result for request 500, so later OK results for that request do
     * nothing.
     */
    public boolean awaitingResult = true;
    public String pendingLink = null;

    /**
     * Maps currentFragmentId to a new fragment and swaps it in. Each call builds a fresh instance,
     * so reselecting a tab rebuilds it, and an id outside the five tab ids leaves the shown
     * fragment unchanged.
     */
    public static void selectFragment(MainActivity activity) {
        switch (activity.currentFragmentId) {
            case R.id.home:
                activity.replaceFragment(new HomeFragment());
                break;
            case R.id.upcoming:
                activity.replaceFragment(new UpcomingFragment());
                break;
            case R.id.more:
                activity.replaceFragment(new MoreFragment());
                break;
            case R.id.reels:
                activity.replaceFragment(new ReelsFragment());
                break;
            case R.id.search:
                activity.replaceFragment(new SearchFragment());
                break;
        }
    }

    /**
     * Gets the link component from the app instance under a class lock and asks it to read the
     * current intent. A successful result with a non-null URL is sent as a SignatureRequest, whose
     * outcome goes to LogoutConsumer or CancelErrorHandler. A null result or a missing URL does
     * nothing, and failures go to FailureIgnorer.
     */
    public final void processDynamicLink() {
        vg.a_2 dynamicLinks;
        synchronized (vg.a_2.class) {
            yf.e_2 app = yf.e_2.d();
            synchronized (vg.a_2.class) {
                dynamicLinks = app.b(vg.a_2.class);
            }
        }
        dynamicLinks.b(getIntent()).f(this, new td.f_2() {
            @Override
            public final void onSuccess(Object obj) {
                vg.b_2 pendingDynamicLink = (vg.b_2) obj;
                if (pendingDynamicLink != null) {
                    wg.a_2 linkData = pendingDynamicLink.a;
                    Uri deepLink = null;
                    if (linkData != null) {
                        String url = linkData.b;
                        if (url != null) {
                            deepLink = Uri.parse(url);
                        }
                    }
                    if (deepLink != null) {
                        BillingViewModel model = MainActivity.this.viewModel;
                        ApiClient apiService = model.gateway;
                        String link = deepLink.toString();
                        // pendingTask is shared by the config, signature, activation and reset
                        // requests, so it holds whichever of them started last.
                        model.pendingTask = pp.e_2.b(new SignatureRequest(apiService, link), pp.a_2.BUFFER)
                                .e(new LogoutConsumer(model), new CancelErrorHandler(model));
                    }
                }
            }
        }).v(this, new FailureIgnorer());
    }

    /**
     * Uses the task from instanceId when that object exists. Otherwise it queues a job on the
     * messaging executor that completes a new task source, and uses that source's task. In both
     * cases ResumeCallback receives the finished task.
     */
    public final void fetchMessagingToken() {
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(yf.e_2.d());
        }
        eh.a_2 instanceId = messaging.b;
        td.i messagingTokenTask;
        if (instanceId != null) {
            messagingTokenTask = instanceId.a();
        } else {
            td.j_2 taskSource = new td.j_2<>();
            messaging.h.execute(new o7.h_2(6, messaging, taskSource));
            messagingTokenTask = taskSource.a;
        }
        messagingTokenTask.c(new ResumeCallback(this, 11));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 500 is handled: the first OK result clears awaitingResult, and a cancelled
        // result closes the activity.
        if (requestCode == 500) {
            if (resultCode == RESULT_OK && awaitingResult) {
                awaitingResult = false;

            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prefs = AppConfigStore.getInstance(this);
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.Theme_Bellarix);
        ToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.main);
        setSupportActionBar(binding.toolbar);

        final ResultCallbackHolder factory = AppUtils.createCastViewModelFactory(this);
        viewModel = (BillingViewModel) new ViewModelProvider(this, new ViewModelFactory(factory)).get(BillingViewModel.class);
        repository = AppUtils.createAppViewModelFactory(this);
        final ReelsRepository repoReels = AppUtils.createRoomViewModelFactory(this);
        binding.setViewModel(viewModel);
        this.bottomNavStub = binding.stub.a;
        this.stubContainer = binding.includeLayout;
        // config must be injected before observeParentalLock below, which is called on it.
        viewModel.config = (UserApiDelegate) repository;
        viewModel.service = repoReels;
        // Opens LockScreenActivity with pinstate 4 only for a non-null true value; null or false
        // only logs.
        this.viewModel.dialogLive.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Boolean bool = (Boolean) ((Event) obj).getContentIfNotHandled();
                if (bool != null && bool) {
                    Log.i("quill", "Parental lock is enabled.");
                    Intent intent = new Intent(MainActivity.this, LockScreenActivity.class);
                    intent.putExtra("pinstate", 4);
                    MainActivity.this.startActivity(intent);
                } else {
                    Log.i("quill", "Parental lock is disabled. Opening MainActivity.");
                }
            }
        });
        // This local view model shadows the field, so the rest of onCreate works with the same
        // instance through this name.
        BillingViewModel viewModel = this.viewModel;
        viewModel.secondaryTask = viewModel.config.observeParentalLock()
                .e(new SuccessHandler(viewModel, 2), new CodeErrorHandler(viewModel, 3));
        // The listener must be in place before inflate below, or inflation would skip the tab and
        // deep-link setup.
        this.bottomNavStub.setOnInflateListener(new BottomNavInflateListener(this, savedInstanceState));
        this.viewModel.errorLive.observe(this, new ErrorObserver(this));
        this.viewModel.exceptionLive.observe(this, new ExceptionObserver(this));

        long configFetchedTime = AppConfigStore.getInstance(this).configFetchedTime;
        // Refreshes when never fetched or at least 300000 ms (five minutes) have passed. For
        // example, fetched 200000 ms ago means the stub inflates now; fetched 300000 ms ago starts
        // a new config request and skips inflation here.
        boolean needsRefresh = System.currentTimeMillis() - configFetchedTime >= 300000;
        if (configFetchedTime == 0 || needsRefresh) {
            ApiClient apiService = viewModel.gateway;
            viewModel.pendingTask = pp.e_2.b(new ConfigRequest(apiService), pp.a_2.BUFFER)
                    .e(new ProductConsumer(viewModel), new ErrorConsumer(viewModel));
        } else {
            this.bottomNavStub.inflate();
        }

        // Both launchers are registered during onCreate, before start; only the first is kept for
        // later launches.
        this.intentLauncher = registerForActivityResult(
                new f.d_2(),
                new ResultHandler(this)
        );
        registerForActivityResult(
                new f.d_2(),
                new SecondaryResultHandler(this)
        );

        final StartupCallback startupCallback = new StartupCallback();

        c8.c1_2.f(this, "context");
        // Hands the application context, the stored value and StartupCallback to a job on the
        // executor from l7.d0_2, so this work runs off the main thread.
        final String storedToken = l7.d0_2.b();
        final Context appContext = getApplicationContext();
        l7.d0_2.d().execute(new z7.a_2(appContext, storedToken, startupCallback));
        long lastUpdateTime = AppConfigStore.getInstance(this).lastUpdateChecked;
        // The check runs at most every 3 * 60 * 60 * 1000 = 10800000 ms (three hours). For
        // example, a last check two hours ago skips this block.
        boolean needsUpdateCheck = System.currentTimeMillis() - lastUpdateTime >= 3 * 60 * 60 * 1000;
        if (lastUpdateTime == 0 || needsUpdateCheck) {
            cf.n_2 reviewComponent;
            // Creates the shared component once under the class lock so concurrent callers get a
            // single instance, and uses the activity if there is no application context.
            synchronized (cf.d_2.class) {
                if (cf.d_2.a == null) {
                    Context applicationContext = getApplicationContext();
                    b1.o_2 contextWrapper = new b1.o_2(applicationContext == null ? this : applicationContext);
                    cf.d_2.a = new cf.n_2(contextWrapper);
                }
                reviewComponent = cf.d_2.a;
            }
            final cf.b_2 manager = (cf.b_2) reviewComponent.a.zza();
            manager.b().h(new e9.i(6, this, manager));
        }

    }

    @Override
    public final void onDestroy() {
        // Removes three observers added in onPostCreate. Observers tied to this owner are also
        // dropped by LiveData when the activity is destroyed.
        super.onDestroy();
        this.viewModel.messageLive.removeObservers(this);
        this.viewModel.successLive.removeObservers(this);
        this.viewModel.tokenLive.removeObservers(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press shows an exit confirmation and consumes the key unless the activity is
        // already finishing. Other keys, or back while finishing, get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isFinishing()) {
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.bellarix_logo)
                        .setTitle("Confirm to Exit ?")
                        .setMessage("Are you sure you want to Exit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // On Yes the activity finishes and the AppBackgroundChecker
                                // singleton, created lazily from repository, is reset to
                                // foreground with no started owners. No only dismisses the dialog.
                                MainActivity.this.finish();
                                UserApi userApi = MainActivity.this.repository;
                                if (AppBackgroundChecker.instance == null) {
                                    AppBackgroundChecker.instance = new AppBackgroundChecker((UserApiDelegate) userApi);
                                }
                                AppBackgroundChecker checker = AppBackgroundChecker.instance;
                                checker.inBackground = false;
                                checker.startedOwners.clear();
                            }
                        })
                        .setNegativeButton("No", null)
                        .create()
                        .show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so handleDeepLink and processDynamicLink read this intent rather
        // than the one that started the activity.
        setIntent(intent);
        this.handleDeepLink();
        if (getIntent() != null) {
            this.processDynamicLink();
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Link handling and result observers start here, after onCreate has built the view model
        // they use.
        if (getIntent() != null) {
            this.processDynamicLink();
        }
        // messageLive, successLive and tokenLive are removed again in onDestroy.
        this.viewModel.successLive.observe(this, new SuccessObserver(this));
        this.viewModel.messageLive.observe(this, new MessageObserver(this));
        this.viewModel.tokenLive.observe(this, new TokenObserver(this));
        this.viewModel.flagLive.observe(this, new FlagObserver(this));
        this.viewModel.toggleLive.observe(this, new ToggleObserver(this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // BottomNavInflateListener reads this value back, defaulting to home.
        super.onSaveInstanceState(outState);
        // Store the current fragment ID in the saved state
        outState.putInt("currentFragment", this.currentFragmentId);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so data is refetched and an
        // app open is logged each time.
        this.viewModel.fetchData();
        AppOpenTracker.logAppOpen(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels six view-model tasks while the screen is hidden. pendingTask and secondaryTask
        // are not among them and keep running.
        this.viewModel.cancelTask(this.viewModel.loadTask);
        this.viewModel.cancelTask(this.viewModel.refreshTask);
        this.viewModel.cancelTask(this.viewModel.syncTask);
        this.viewModel.cancelTask(this.viewModel.retryTask);
        this.viewModel.cancelTask(this.viewModel.pollTask);
        this.viewModel.cancelTask(this.viewModel.dismissTask);
    }

    /**
     * Acts only on ACTION_VIEW intents with data. Https URLs are tested by substring in a fixed
     * order (activateEmail, verifyForgetPasswordEmail, share, content/details,
     * subscriptions/plans) and the first match wins, so a URL containing both share and
     * content/details opens DetailActivity by id string. Bellarix-scheme URLs that contain content
     * get the local database lookup.
     */
    public final void handleDeepLink() {
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        Bundle bundle = new Bundle();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String scheme = data.getScheme();
            if (scheme.startsWith("https")) {
                String url = data.toString();
                if (url.contains("activateEmail")) {
                    // A missing code or key query parameter comes back as null and is sent as is.
                    String paramCode = data.getQueryParameter("code");
                    String paramKey = data.getQueryParameter("key");

                    BillingViewModel model = this.viewModel;
                    ApiClient apiService = model.gateway;
                    model.pendingTask = pp.e_2.b(new ActivateEmailRequest(apiService, paramCode, paramKey), pp.a_2.BUFFER)
                            .e(new TitleConsumer(model), new ErrorConsumer2(model));
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    bundle2.putString("type", "activateEmail");
                    firebaseAnalytics.a(bundle2, "deep_link");
                } else if (data.toString().contains("verifyForgetPasswordEmail")) {

                    this.resetCode = data.getQueryParameter("resetcode");
                    this.resetKey = data.getQueryParameter("key");
                    BillingViewModel model = this.viewModel;
                    ApiClient apiService = model.gateway;
                    model.pendingTask = pp.e_2.b(new VerifyForgotPasswordEmailRequest(apiService, this.resetCode, this.resetKey), pp.a_2.BUFFER)
                            .e(new SuccessFlagConsumer(model), new RetryErrorConsumer(model));
                    Bundle bundle3 = new Bundle();
                    FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(this);
                    bundle3.putString("type", "verifyForgetPasswordEmail");
                    firebaseAnalytics2.a(bundle3, "deep_link");
                } else if (data.toString().contains("share")) {
                    // The raw id string is passed as the contentId extra, unlike content/details,
                    // which passes the stored entity.
                    String paramId = data.getQueryParameter("id");
                    Intent intent2 = new Intent(this, DetailActivity.class);
                    intent2.putExtra("contentId", paramId);
                    startActivity(intent2);
                } else if (data.toString().contains("content/details")) {
                    String paramId2 = data.getQueryParameter("id");
                    if (paramId2 != null) {
                        // The dao lookup runs on a new thread, off the main thread. An id with no
                        // stored row opens nothing, and a missing id skips the lookup.
                        new Thread(new Runnable() {

                            @Override
                            public final void run() {
                                ContentEntity contentFetchData = MainActivity.this.viewModel.service.database.dao.getContentById(paramId2);
                                if (contentFetchData != null) {
                                    Intent intent3 = new Intent(MainActivity.this, DetailActivity.class);
                                    intent3.putExtra("contentEntity", contentFetchData);
                                    MainActivity.this.startActivity(intent3);
                                }
                            }
                        }).start();
                        return;
                    }
                    return;
                } else if (data.toString().contains("subscriptions/plans")) {
                    // The result goes to SuccessHandler or CodeErrorHandler. Any other https URL
                    // is ignored.
                    this.subscription = this.viewModel.config.observeUserId()
                            .e(new SuccessHandler(this, 1), new CodeErrorHandler(this, 2));
                    return;
                } else {
                    return;
                }

            } else if (scheme.startsWith("bellarix") && data.toString().contains("content")) {
                String paramId3 = data.getQueryParameter("id");
                if (paramId3 != null) {
                    new Thread(new Runnable() {

                        @Override
                        public final void run() {
                            ContentEntity contentFetchData = MainActivity.this.viewModel.service.database.dao.getContentById(paramId3);
                            if (contentFetchData != null) {
                                Intent intent3 = new Intent(MainActivity.this, DetailActivity.class);
                                intent3.putExtra("contentEntity", contentFetchData);
                                MainActivity.this.startActivity(intent3);
                            }
                        }
                    }).start();

                }
            }
        }
    }

    /**
     * Places the fragment in bottom_nav_area through a transaction on the support fragment
     * manager. Every tab uses the same homeFragment tag.
     */
    public final void replaceFragment(BaseFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();

        a_2 transaction = new a_2(fm);
        transaction.f(R.id.bottom_nav_area, fragment, "homeFragment");
        transaction.j();
    }

}
