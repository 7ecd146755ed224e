/*
 * Builds the order confirmation on a VerifyViewModel. onCreate creates it and shares it with
 * BaseFragment as viewModel so the base observers attach. It also gives it the user API delegate
 * and a subscription whose values and failures go to the routers tagged 2, and copies the order id
 * from the "order" argument into its phone field. onViewCreated starts a ResendCountdown and
 * observes the resend result and timer feeds, and the timer feed's timestamp drives the
 * subscription notice. onDestroyView removes both observers before releasing the binding.
 */
package app.ui.observers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ProgressBindingBase;
import app.codec.CryptoUtils;
import app.events.OrderResponse;
import app.repository.UserApiDelegate;
import app.util2.AppUtils;
import app.viewmodel.FailureRouter;
import app.viewmodel.ResendCountdown;
import app.viewmodel.ValueRouter;
import app.viewmodel.VerifyViewModel;

/**
 * Shows the confirmation for the order passed in the "order" argument and notifies the user
 * about the subscription.
 */
public class PaymentConfirmationFragment extends BaseFragment {

  public static final int REQUEST_CODE = 0;
  public ProgressBindingBase binding = null;
  public VerifyViewModel verifyViewModel = null;
  public OrderResponse.Order2 order = null;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    verifyViewModel = (VerifyViewModel) AppUtils.getViewModel(PaymentConfirmationFragment.this,
        VerifyViewModel.class, AppUtils.createCastViewModelFactory(activity));
    // Has to happen before super.onViewCreated, which wires the base observers only when viewModel
    // is non-null.
    viewModel = verifyViewModel;
    final UserApiDelegate userApiService = AppUtils.createAppViewModelFactory(activity);
    verifyViewModel.userApiService = userApiService;
    verifyViewModel.subscription = userApiService.observeAccessToken()
        .subscribe(new ValueRouter(verifyViewModel, 2), new FailureRouter(verifyViewModel, 2));
    // Both the arguments bundle and its "order" entry are required; if either is missing, reading
    // orderId throws a NullPointerException.
    order =
        (OrderResponse.Order2) getArguments().getSerializable("order");
    verifyViewModel.phone = order.orderId;
    CryptoUtils.logScreenView(activity, PaymentConfirmationFragment.class.getSimpleName(),
        "paymentconfirm");
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {
    binding = app.binding.ProgressBindingBase.inflate(inflater, container, false);
    binding.setViewModel((VerifyViewModel) viewModel);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    verifyViewModel = null;
    viewModel = null;
  }

  @Override
  public void onDestroyView() {
    // Removing both feeds' observers here detaches them together with the view.
    verifyViewModel.timerEventAlias.removeObservers(getViewLifecycleOwner());
    verifyViewModel.resendResultAlias.removeObservers(getViewLifecycleOwner());
    binding.unbind();
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    binding.setLifecycleOwner(getViewLifecycleOwner());
    super.onViewCreated(view, savedInstanceState);
    new ResendCountdown(verifyViewModel).start();
    verifyViewModel.resendResultAlias.observe(getViewLifecycleOwner(), new ResendResultObserver(this));
    verifyViewModel.timerEventAlias.observe(getViewLifecycleOwner(), new SubscriptionNoticeObserver(this));
  }

  @Override
  public boolean isRequired() {
    return false;
  }
}
