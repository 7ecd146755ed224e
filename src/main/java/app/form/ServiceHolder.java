/*
 * Holds the login form binding and a loading flag that starts false.
 */
package app.form;

import androidx.databinding.ObservableBoolean;

import app.binding.AbstractLoginFormBinding;

public final class ServiceHolder {
    public ObservableBoolean loading = new ObservableBoolean(false);
    public AbstractLoginFormBinding source;


    public ServiceHolder(AbstractLoginFormBinding binding) {
        this.source = binding;
    }
}
