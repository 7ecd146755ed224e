/*
 * Hosts the PIN lock screen. onCreate obtains the PinViewModel and, when an arguments bundle
 * exists and its "pinstate" is 4 or missing, puts it in verification mode. onCreateView binds it
 * to the inflated layout, and onViewCreated attaches four observers for the validated, mismatch,
 * verified and set feeds. The view model must exist before the view is created, and the binding
 * before onViewCreated, since both are used without null checks. The binding is released with the
 * view, and the view model reference in onDestroy.
 */
package app.ui.observers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ParentalLockBinding;
import app.logging.Logger;
import app.util2.AppUtils;
import app.viewmodel.PinViewModel;

public class ParentalLockFragment extends BaseFragment {

  public static final int REQUEST_CODE = 0;
  public ParentalLockBinding binding = null;
  public PinViewModel pinViewModel;
  public AppCompatActivity hostActivity = null;

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // Copies the activity that BaseFragment.onAttach has just stored, so the super call must come
    // first.
    hostActivity = activity;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses hostActivity from onAttach, which the fragment lifecycle runs before onCreate.
    pinViewModel = (PinViewModel) AppUtils.getViewModel(ParentalLockFragment.this, PinViewModel.class,
        AppUtils.createAppViewModelFactory(hostActivity));
    final Bundle bundle = getArguments();
    if (bundle != null) {
      final int pinStateToCheck = bundle.getInt("pinstate", 4);
      Logger.log("pinstate in lockscreenFragment", pinStateToCheck, "jordan");
      // State 4 switches the pin screen into verification mode.
      if (pinStateToCheck == 4) {
        Logger.log("pinstate in pinVM from LSF", pinStateToCheck, "jordan");
        pinViewModel.pinState.set("STATE_VERIFY");
        pinViewModel.stateLabel.setValue("STATE_VERIFY");
      }
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    binding = app.binding.ParentalLockBinding.inflate(inflater, container, false);
    binding.setViewModel(pinViewModel);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    pinViewModel = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding.unbind();
    binding = null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    hostActivity = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Setting the lifecycle owner lets the layout's bindings follow LiveData in the view model.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    pinViewModel.validatedLive.observe(getViewLifecycleOwner(), new LockStateObserver(this));
    pinViewModel.mismatchLive.observe(getViewLifecycleOwner(), new PinErrorObserver(this));
    pinViewModel.verifiedLive.observe(getViewLifecycleOwner(), new PinMessageObserver(this));
    pinViewModel.setLive.observe(getViewLifecycleOwner(), new PinResetObserver(this));
  }

  @Override
  public boolean isRequired() {
    return false;
  }
}
