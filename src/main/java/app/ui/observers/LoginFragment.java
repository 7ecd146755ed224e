/*
 * Email login screen that creates a LoaderViewModel, feeds it any email passed in the arguments,
 * binds it to the login layout and reacts to its events. onCreate must run before onCreateView,
 * because the binding is given viewModel11. Observers are attached in onViewCreated against the
 * view lifecycle and removed in onDestroyView. A success event goes to LoginSuccessObserver and
 * resultLive goes to FinishObserver.
 */
package app.ui.observers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.AbstractLoginFormBinding;
import app.codec.CryptoUtils;
import app.form.ServiceHolder;
import app.repository.UserApiDelegate;
import app.util2.AppUtils;
import app.viewmodel.LoaderViewModel;
import com.bellarix.video.R;

public class LoginFragment extends BaseFragment {
  public AbstractLoginFormBinding binding;
  public LoaderViewModel viewModel11;
  public String userEmail = null;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    LoaderViewModel loaderViewModel = (LoaderViewModel) AppUtils.getViewModel(this, LoaderViewModel.class, AppUtils.createCastViewModelFactory(this.activity));
    this.viewModel11 = loaderViewModel;
    // The same instance is also stored in the base fragment's viewModel field.
    this.viewModel = loaderViewModel;
    UserApiDelegate repository = AppUtils.createAppViewModelFactory(this.activity);
    loaderViewModel.getClass();
    // The repository from createAppViewModelFactory becomes the view model's config here, during
    // creation.
    loaderViewModel.config = repository;
    String previousEmail = null;
    Bundle arguments = getArguments();
    // With no bundle or no userEmail, previousEmail stays null, and that null is still pushed to
    // titleText.
    if (!(arguments == null || arguments.getString("userEmail") == null)) {
      previousEmail = arguments.getString("userEmail");
    }
    this.userEmail = previousEmail;
    this.viewModel11.titleText.e(previousEmail);
    CryptoUtils.logScreenView(this.activity, LoginFragment.class.getSimpleName(), "streamhublogin");
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    AbstractLoginFormBinding abstractLoginFormBinding = (AbstractLoginFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bellarix_login_layout, viewGroup, false, null);
    this.binding = abstractLoginFormBinding;
    View root = abstractLoginFormBinding.getRoot();
    ServiceHolder serviceHolder = new ServiceHolder(this.binding);
    // ServiceHolder wraps the binding and is exposed to the layout as its item variable.
    this.binding.setItem(serviceHolder);
    this.binding.setViewModel(this.viewModel11);
    return root;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Nulling the binding after unbind means the fragment holds no views once its view is
    // destroyed. Any later use of binding would fail.
    this.binding.unbind();
    this.binding = null;
    // Both streams observed in onViewCreated are cleared here against the same view lifecycle
    // owner.
    this.viewModel11.resultLive.removeObservers(getViewLifecycleOwner());
    this.viewModel11.successLive.removeObservers(getViewLifecycleOwner());
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    this.binding.setLifecycleOwner(getViewLifecycleOwner());
    super.onViewCreated(view, bundle);
    this.viewModel11.successLive.observe(getViewLifecycleOwner(), new LoginSuccessObserver(this));
    this.viewModel11.resultLive.observe(getViewLifecycleOwner(), new FinishObserver(this));
  }

  @Override
  public final boolean isRequired() {
    // Pops the activity's back stack immediately and returns whether anything was popped.
    return this.activity.getSupportFragmentManager().popBackStackImmediate();
  }
}
