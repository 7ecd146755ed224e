/*
 * Hosts the set-new-password screen. It creates a SettingsViewModel seeded with the email from the
 * fragment arguments and binds it to the inflated layout together with a ProgressHolder. It closes
 * the activity when the view model's dismissLive event delivers true through FinishObserver2. The
 * binding exists only from onCreateView to onDestroyView, and view-bound observers are added in
 * onViewCreated.
 */
package app.ui.observers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellarix.video.R;

import app.binding.ChangePasswordBindingBase;
import app.form.ProgressHolder;
import app.codec.CryptoUtils;
import app.util2.AppUtils;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.StringEventConsumer;
import app.viewmodel.StreamErrorLogger;

public class SetNewPasswordFragment extends BaseFragment
{
    public ChangePasswordBindingBase binding = null;
    @Nullable
    public SettingsViewModel passwordViewModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The fragment needs arguments. A missing email key leaves null in the view model's email
        // field.
        String scenario = getArguments().getString("email");
        // create a model view based on which the screen will be created
        passwordViewModel = (SettingsViewModel) AppUtils.getViewModel(this, SettingsViewModel.class, AppUtils.createCastViewModelFactory(activity));
        passwordViewModel.email.set(scenario);
        // expose the view model to the base fragment
        viewModel = passwordViewModel;
        // Feeds the observeVideoQuality stream to the view model through StringEventConsumer with
        // code 3, and sends stream errors to StreamErrorLogger.
        AppUtils.createAppViewModelFactory(activity).observeVideoQuality().subscribe(new StringEventConsumer(passwordViewModel, 3), new StreamErrorLogger());
        CryptoUtils.logScreenView(activity, SetNewPasswordFragment.class.getSimpleName(), "setNewPassword");

        return;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = (ChangePasswordBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_new_password_layout, container, false, null);
        binding.setViewModel(passwordViewModel);

        ProgressHolder formState = new ProgressHolder(binding);

        binding.setFormState(formState);
        binding.setViewModel(passwordViewModel);

        return (binding.getRoot());
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinds before dropping the reference. binding stays null until the next onCreateView.
        binding.unbind();
        binding = null;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle, not the fragment's, so observers stop with the view and
        // adding them again in each onViewCreated does not stack them.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        passwordViewModel.dismissLive.observe(getViewLifecycleOwner(), new FinishObserver2(this));

        return;
    }
    @Override
    public boolean isRequired()
    {
        return (false);
    }
}
