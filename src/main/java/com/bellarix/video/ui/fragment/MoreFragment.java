/*
 * Shows the "more" menu screen, bound to a ProfileViewModel, and opens the login and other screens
 * for a result. onCreate builds the view model, gives it a repository, starts product loading,
 * stores two repository subscriptions on the view model, and prepares a Google sign-in client and
 * one shared result launcher. onCreateView and onViewCreated bind the layout to that model and
 * observe its menu data; onDestroyView releases the binding. Results from the launcher go to
 * MoreFragmentResultCallback. The older onActivityResult path reloads products after a short delay
 * when request code 3 succeeds.
 */
package com.bellarix.video.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.MoreBinding;
import app.codec.CryptoUtils;
import app.repository.UserApiDelegate;
import app.progress.CallbackAdapter;
import app.ui.observers.BaseFragment;
import app.ui.observers.MoreFragmentResultCallback;
import app.ui.observers.MoreMenuObserver;
import app.util2.AppUtils;
import app.viewmodel.FailureRouter;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.SwitchErrorConsumer;
import app.viewmodel.ValueRouter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.R;
import com.bellarix.video.ui.LoginActivity;

public class MoreFragment extends BaseFragment  implements View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public MoreBinding  binding = null;
    /**
     * Same object as the inherited viewModel field. It is created in onCreate, which runs before
     * onCreateView, so the binding never receives null here.
     */
    public ProfileViewModel  viewModel2 = null;
    /**
     * Registered in onCreate and unregistered in onDestroy. Both launch methods share it, so every
     * result they produce reaches the same MoreFragmentResultCallback.
     */
    public ActivityResultLauncher<Intent> launcher;
    public GoogleSignInClient googleSignInClient;
    /**
     * Created in onCreate and used only to delay the product reload in onActivityResult.
     */
    public Handler handler;

    @Override public boolean isRequired() {
        return false;
    }


    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_layout, container, false);
        binding.setViewModel(viewModel2);
        return binding.getRoot();
    }

    @Override public void onClick(View v) {
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner, LiveData-backed binding expressions would not update the
        // views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Tied to the view lifecycle, so a re-created view gets a fresh observer instead of piling
        // up duplicates.
        viewModel2.menuLive.observe(getViewLifecycleOwner(), new MoreMenuObserver(this));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        binding = null;

        viewModel2.menuLive.removeObservers(getViewLifecycleOwner());
    }


    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = viewModel2 = AppUtils.getViewModel(this, ProfileViewModel.class,
                AppUtils.createCastViewModelFactory(activity));

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MoreFragmentResultCallback(this)
        );

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(getContext(), gso);

        // Must be set on the view model before the two subscriptions below, because both are built
        // from viewModel2.repository.
        UserApiDelegate repo = AppUtils.createAppViewModelFactory(activity);
        viewModel2.repository = repo;
        viewModel2.observeProducts();
        // Each subscribe pairs a success handler with an error handler, both built on the view
        // model. The returned handles are kept in the view model's task fields.
        viewModel2.subscriptionsTask = viewModel2.repository.observeProfilePic()
                .subscribe(new ValueRouter(viewModel2, 1), new FailureRouter(viewModel2, 1));
        viewModel2.purchasesTask = viewModel2.repository.observeAccessToken()
                .subscribe(new CallbackAdapter(viewModel2, 2), new SwitchErrorConsumer(viewModel2, 1));

        // A Handler built without a Looper uses the current thread's looper, so runnables posted
        // from here run on the thread that ran onCreate.
        handler = new Handler();
        CryptoUtils.logScreenView(activity,"MoreFragment","more");
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the ActivityResult launcher go to its callback and not here. This branch
        // reacts only to request code 3 with RESULT_OK and ignores every other code or result.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // Waits 500 ms before calling observeProducts again.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel2.observeProducts();
                }
            }, 500);

        }
    }

    /**
     * Sends action 7 through the shared launcher. The empty Bundle adds no further extras.
     */
    public void launchLogin() {
        Bundle param = new Bundle();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("action", 7);
        intent.putExtras(param);

        this.launcher.launch(intent);
    }

    /**
     * Passes the caller's action code unchanged as the "action" extra. The result comes back
     * through the shared launcher.
     */
    public void launchMoreActivity(int action) {
        Bundle param = new Bundle();
        Intent intent = new Intent(getContext(), MoreActivity.class);
        intent.putExtra("action", action);
        intent.putExtras(param);

        this.launcher.launch(intent);
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, so the action bar is hidden again after returning from another
        // screen.
        activity.getSupportActionBar().hide();
    }

    public void onPause() {
        super.onPause();
    }


    @Override public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the launcher cannot deliver after the
        // fragment is destroyed.
        launcher.unregister();
    }
}
