/*
 * Shows a list of DownloadItem values in a RecyclerView, each through a data-bound
 * ReelItemBinding. The adapter keeps one BaseViewModel and hands it to every holder it creates.
 * Each bind pushes the item, its list position and that view model into the binding.
 * DownloadDiffCallback decides item identity when lists are diffed, and it never reports contents
 * as equal, so matched items are always rebound.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReelItemBinding;
import download.DownloadItem;
import app.viewmodel.BaseViewModel;

public class DownloadAdapter extends ListAdapter {

    public DownloadAdapter(BaseViewModel listener) {
        super(new DownloadDiffCallback());
        this.listener = listener;
    }

    /**
     * The = null initializer runs right after super() in the constructor, before the assignment
     * there, so the listener passed in is the value that remains.
     */
    public BaseViewModel listener = null;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw-typed, so this cast assumes every submitted item is a DownloadItem;
        // any other type throws ClassCastException here.
        DownloadItem item = (DownloadItem) getItem(position);
        ((DownloadViewHolder) holder).setMedia(item, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the adapter's
        // single view model goes into each new holder.
        return new DownloadViewHolder(
                ReelItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false),
                listener);
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public ReelItemBinding binding;
        public BaseViewModel listener = null;

        public DownloadViewHolder(
                @NonNull ReelItemBinding binding,
                BaseViewModel listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        public void setMedia(DownloadItem item, int position) {
            // count receives the adapter position at bind time, for example 0 for the first row
            // and 4 for the fifth.
            binding.setCount(position);
            binding.setUiState(item);
            binding.setViewModel(listener);
        }
    }

    /**
     * areItemsTheSame treats two items as equal when their videoIds match, and throws if the old
     * item's videoId is null. areContentsTheSame returns false for every pair.
     */
    public static class DownloadDiffCallback extends DiffUtil.ItemCallback {
        /**
         * Returning false makes DiffUtil rebind every item that areItemsTheSame matches on each
         * submitList.
         */
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            DownloadItem oldItem2 = (DownloadItem) oldItem;
            DownloadItem newItem2 = (DownloadItem) newItem;
            return
                    oldItem2.videoId.equals(newItem2.videoId);
        }
    }


}
