/*
 * Creates view models that take a ResultCallbackHolder, passing each one the holder given to the
 * factory. create tests the requested class against a fixed list of candidates in order. It
 * returns a new instance of the first candidate the class is assignable from, and an unmatched
 * class throws IllegalArgumentException. Each call builds a new object; reuse across configuration
 * changes comes from ViewModelProvider's store, not from this factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.ResultCallbackHolder;


public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Shared by all created view models; it is final, so the factory never replaces it.
     */
    public final ResultCallbackHolder repository;

    /**
     * Stored as given, even if null; each created view model receives the same reference.
     */
    public ViewModelFactory(ResultCallbackHolder repository) {
        this.repository = repository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the candidate or one of its supertypes, so
        // the order of tests decides the result: requesting a superclass returns whichever listed
        // subclass comes first.
        if (modelClass.isAssignableFrom(ContentViewModel.class)) {
            // The unchecked cast holds because a match means ContentViewModel is a subtype of
            // modelClass.
            return (T) new ContentViewModel(repository);
        }
        if (modelClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(repository);
        }
        if (modelClass.isAssignableFrom(PinLockViewModel.class)) {
            return (T) new PinLockViewModel(repository);
        }
        if (modelClass.isAssignableFrom(QualityDialogViewModel.class)) {
            return (T) new QualityDialogViewModel(repository);
        }
        if (modelClass.isAssignableFrom(PaytmMethodsViewModel.class)) {
            return (T) new PaytmMethodsViewModel(repository);
        }
        if (modelClass.isAssignableFrom(DetailViewModel.class)) {
            return (T) new DetailViewModel(repository);
        }
        if (modelClass.isAssignableFrom(VerifyViewModel.class)) {
            return (T) new VerifyViewModel(repository);
        }
        if (modelClass.isAssignableFrom(ProfileViewModel2.class)) {
            return (T) new ProfileViewModel2(repository);
        }
        if (modelClass.isAssignableFrom(StatusViewModel.class)) {
            return (T) new StatusViewModel(repository);
        }
        if (modelClass.isAssignableFrom(SignUpViewModel.class)) {
            return (T) new SignUpViewModel(repository);
        }
        if(modelClass.isAssignableFrom(LoaderViewModel.class)) {
            return (T) new LoaderViewModel(repository);
        }
        if(modelClass.isAssignableFrom(BillingViewModel.class)) {
            return (T) new BillingViewModel(repository);
        }
        if(modelClass.isAssignableFrom(ProgressViewModel.class)) {
            return (T) new ProgressViewModel(repository);
        }
        if(modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(repository);
        }
        if(modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(repository);
        }
        if(modelClass.isAssignableFrom(PhoneVerifyViewModel.class)) {
            return (T) new PhoneVerifyViewModel(repository);
        }
        if(modelClass.isAssignableFrom(CouponFormViewModel.class)) {
            return (T) new CouponFormViewModel(repository);
        }
        if(modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(repository);
        }
        if(modelClass.isAssignableFrom(DownloadViewModel.class)) {
            return (T) new DownloadViewModel(repository);
        }
        if(modelClass.isAssignableFrom(ContentViewModel.class)) {
            return (T) new ContentViewModel(repository);
        }
        if(modelClass.isAssignableFrom(EpisodeViewModel.class)) {
            return (T) new EpisodeViewModel(repository);
        }
        if(modelClass.isAssignableFrom(SubcategoryViewModel.class)) {
            return (T) new SubcategoryViewModel(repository);
        }
        // BaseViewModel's constructor casts the holder to ReelsRepository, so this branch throws
        // ClassCastException for any other holder type.
        if(modelClass.isAssignableFrom(BaseViewModel.class)) {
            return (T) new BaseViewModel(repository);
        }
        if(modelClass.isAssignableFrom(BillingViewModel2.class)) {
            return (T) new BillingViewModel2(repository);
        }
        if(modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(repository);
        }
        if(modelClass.isAssignableFrom(SubscriptionViewModel.class)) {
            return (T) new SubscriptionViewModel(repository);
        }
        if(modelClass.isAssignableFrom(BaseViewModel.class)) {
            return (T) new BaseViewModel(repository);
        }
        if(modelClass.isAssignableFrom(PurchaseViewModel.class)) {
            return (T) new PurchaseViewModel(repository);
        }
        // A new entry that subclasses a listed class belongs after it; placed earlier, requests
        // for the parent class would return the subclass.
        if(modelClass.isAssignableFrom(PinViewModel.class)) {
            return (T) new PinViewModel(repository);
        }
        // Reached for any class that no candidate is assignable to; the message does not name the
        // class.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
