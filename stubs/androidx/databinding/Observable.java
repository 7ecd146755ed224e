package androidx.databinding;

/**
 * Stand-in for AndroidX Data Binding's Observable (androidx.databinding:databinding-runtime is not
 * served here): a value holder that tells its callbacks when a property changes.
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
