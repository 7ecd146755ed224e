/*
 * Phone OTP screen that creates a PhoneVerifyViewModel, binds it to the OTP layout and connects
 * four of its LiveData streams to observers. These show errors, update state, finish on
 * verification and start the SMS retriever. A local broadcast receiver for
 * "com.bellarix.sms.receive" is registered in onCreate and unregistered in onDestroy, so it lives
 * for the whole fragment rather than only its view. activity5 is set in onAttach and must be set
 * before onCreate, which uses it for the view-model factory and the broadcast manager.
 */
package app.ui.observers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.analytics.EventLogger;
import app.binding.EditFormBinding;
import app.codec.CryptoUtils;
import app.util2.AppUtils;
import app.viewmodel.PhoneVerifyViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bellarix.video.R;

public class OtpFragment extends BaseFragment {
  /**
   * SmsRetrieverStarter also uses this as its log tag.
   */
  public static final String TAG = OtpFragment.class.getSimpleName();
  public EditFormBinding binding;
  public d4.a_2 broadcastManager;
  public PhoneVerifyViewModel viewModel12 = null;
  /**
   * Set in onAttach from the attaching context, so that context must be an AppCompatActivity or
   * the cast fails.
   */
  public AppCompatActivity activity5 = null;
  /**
   * Created with the fragment, so the same instance is registered in onCreate and unregistered in
   * onDestroy.
   */
  public OtpSmsReceiver smsReceiver = new OtpSmsReceiver();

  public class OtpSmsReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
      // Only intents that carry an otpCodeKey extra are acted on.
      if (intent.getStringExtra("otpCodeKey") != null) {
        OtpFragment otpFragment = OtpFragment.this;
        String tag = OtpFragment.TAG;
        otpFragment.getClass();
        throw null;
      }
    }
  }

  @Override
  public boolean isRequired() {
    return false;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.activity5 = (AppCompatActivity) context;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.viewModel12 = (PhoneVerifyViewModel) AppUtils.getViewModel(this, PhoneVerifyViewModel.class, AppUtils.createCastViewModelFactory(this.activity5));
    AppUtils.createAppViewModelFactory(this.activity5);
    this.broadcastManager = d4.a_2.a(this.activity5);
    // Only local broadcasts with this action reach smsReceiver. This registration is paired with
    // the unregistration in onDestroy.
    this.broadcastManager.b(this.smsReceiver, new IntentFilter("com.bellarix.sms.receive"));
    CryptoUtils.logScreenView(this.activity5, OtpFragment.class.getSimpleName(), "phoneotp");
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    int i = EditFormBinding.AnimRes;
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    this.binding = (EditFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_otp_layout, viewGroup, false, null);
    this.binding.setPresenter(null);
    View root = this.binding.getRoot();
    this.binding.setViewModel(this.viewModel12);
    return root;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Unregistration is in onDestroy, not onDestroyView, to match the registration in onCreate.
    this.broadcastManager.d(this.smsReceiver);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    this.binding.unbind();
    this.binding = null;
    // Each of the four streams observed in onViewCreated is cleared here against the same view
    // lifecycle owner.
    this.viewModel12.errorEventAlias.removeObservers(getViewLifecycleOwner());
    this.viewModel12.resendStateAlias.removeObservers(getViewLifecycleOwner());
    this.viewModel12.resendEventAlias.removeObservers(getViewLifecycleOwner());
    this.viewModel12.resendEventLiveAlias.removeObservers(getViewLifecycleOwner());
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Setting the lifecycle owner lets the layout's LiveData bindings update while the view is
    // alive.
    this.binding.setLifecycleOwner(getViewLifecycleOwner());
    this.viewModel12.errorEventAlias.observe(getViewLifecycleOwner(), new ErrorToastObserver(this));
    this.viewModel12.resendStateAlias.observe(getViewLifecycleOwner(), new ViewModelStateObserver(this));
    this.viewModel12.resendEventAlias.observe(getViewLifecycleOwner(), new PhoneVerifiedObserver(this));
    this.viewModel12.resendEventLiveAlias.observe(getViewLifecycleOwner(), new SmsRetrieverStarter(this));
  }

  /**
   * Logs fb_mobile_complete_registration through EventLogger with registration method "phone",
   * using activity5 as the context.
   */
  public final void logRegistrationComplete(String str) {
    ArrayMap params = new ArrayMap<>();
    params.put("fb_registration_method", "phone");
    EventLogger eventLogger = EventLogger.getInstance();
    AppCompatActivity appCompatActivity = this.activity5;
    eventLogger.getClass();
    EventLogger.logEvent("fb_mobile_complete_registration", params, appCompatActivity);
  }

  /**
   * Logs a Firebase "login" event with method "phone". PhoneVerifiedObserver calls this on every
   * emission, before it checks the payload.
   */
  public final void logPhoneLogin(String str) {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity5);
    Bundle bundle = new Bundle();
    bundle.putString("method", "phone");
    firebaseAnalytics.a(bundle, "login");
  }
}
