/*
 * Lists PaymentGateway entries through a ProfileHeaderBinding row. Unlike the holders in the other
 * adapters here, PgItemViewHolder keeps no view model of its own. onBindViewHolder passes the
 * adapter's view model into setMedia on each bind together with the gateway, and setMedia sets
 * both binding variables. Its diff callback never matches items or contents, so each submitted
 * list replaces every row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileHeaderBinding;
import app.events.PaymentGatewayResponse;
import app.viewmodel.PaytmMethodsViewModel;

public class PgItemAdapter extends ListAdapter {
    public final PaytmMethodsViewModel listener;

    public PgItemAdapter(PaytmMethodsViewModel listener) {
        super(new PgItemDiffCallback());
        this.listener =listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every submitted item is a PaymentGateway; any other type throws
        // ClassCastException.
        PaymentGatewayResponse.PaymentGateway presenter = (PaymentGatewayResponse.PaymentGateway) getItem(position);

        ((PgItemViewHolder) holder).setMedia(presenter,listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the binding goes into the holder; the view model arrives later, with each bind.
        return new PgItemViewHolder(
                ProfileHeaderBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }

    public static class PgItemViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public ProfileHeaderBinding binding;

        public PgItemViewHolder(@NonNull ProfileHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setMedia(PaymentGatewayResponse.PaymentGateway presenter, PaytmMethodsViewModel viewModel) {
            // Both variables are set on every bind, so a recycled holder never keeps a previous
            // row's presenter.
            binding.setViewModel(viewModel);
            binding.setPresenter(presenter);
           
        }
    }

    public static class PgItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Returning false makes DiffUtil treat every old row as removed and every new row as
            // inserted.
            return false;
        }
       
    }


}
