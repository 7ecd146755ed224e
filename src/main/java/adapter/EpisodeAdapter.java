/*
 * Shows a season's episodes as rows of a hand-built ControlViews binding, with the shared
 * ContentEntity in content supplying the image path and release date for every row.
 * onCreateViewHolder inflates the row layout and checks each required child, throwing with the
 * resource name of the first one that is null. setMedia fills the texts, loads the poster with a
 * low-quality fallback and tags the row with its position. EpisodeClickListener then reports that
 * position to the Context, which must be a ProgressCallback. content must be set before any row is
 * bound, because setMedia dereferences it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.util.event.ImageLoader;
import app.util2.AppUtils;
import player.controls.ControlViews;

import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EpisodeAdapter extends ListAdapter {

    public Context context = null;
    /**
     * Passed as presenter to every holder's setMedia on each bind.
     */
    public ContentEntity content = null;

    public ArrayList<EpisodesEntity> episodes = new ArrayList<>();

    public EpisodeAdapter(Context context) {
        super(new EpisodeDiffCallback());
        // Every holder receives this context, and the holders keep it only through a
        // WeakReference.
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem reads the list given to submitList, not the episodes field.
        EpisodesEntity episodesEntity = (EpisodesEntity) getItem(position);
        ((EpisodeViewHolder) holder).setMedia(episodesEntity, position, content);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playback_episode_adapter_list_item, parent, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.btn_download_show;
        ImageButton backButton = (ImageButton) androidx.appcompat.widget.l_2.K(R.id.btn_download_show, view);
        if (backButton != null) {
            // Example: if the first lookup returns null, missingId is still btn_download_show.
            // Otherwise it moves to img_episode_small_landscape_poster before the next lookup, so
            // the message always names the id that failed.
            missingId = R.id.img_episode_small_landscape_poster;
            ImageView thumbnail = (ImageView) androidx.appcompat.widget.l_2.K(R.id.img_episode_small_landscape_poster,
                    view);
            if (thumbnail != null) {
                // The cast assumes the inflated layout's root is a ConstraintLayout.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.tv_episode_duration;
                MaterialTextView titleText = (MaterialTextView) androidx.appcompat.widget.l_2.K(R.id.tv_episode_duration,
                        view);
                if (titleText != null) {
                    missingId = R.id.tv_episode_name;
                    MaterialTextView subtitleText = (MaterialTextView) androidx.appcompat.widget.l_2.K(R.id.tv_episode_name,
                            view);
                    if (subtitleText != null) {
                        missingId = R.id.tv_episode_number;
                        MaterialTextView timeText = (MaterialTextView) androidx.appcompat.widget.l_2.K(R.id.tv_episode_number,
                                view);
                        if (timeText != null) {
                            missingId = R.id.tv_episode_release_date;
                            MaterialTextView durationText = (MaterialTextView) androidx.appcompat.widget.l_2.K(R.id.tv_episode_release_date,
                                    view);
                            if (durationText != null) {
                                missingId = R.id.tv_nowPlaying;
                                MaterialTextView nowPlayingText = (MaterialTextView) androidx.appcompat.widget.l_2.K(R.id.tv_nowPlaying,
                                        view);
                                if (nowPlayingText != null) {
                                    // root fills two constructor slots, and EpisodeViewHolder
                                    // later uses binding.root as its itemView.
                                    ControlViews binding = new ControlViews(root, backButton, thumbnail, root, titleText,
                                            subtitleText, timeText, durationText, nowPlayingText);
                                    return new EpisodeViewHolder(binding, context);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups yields null. getResourceName turns the id into
        // its package:type/name string for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public WeakReference<Context> contextRef = null;

        public static final int viewType = 0;
        public ControlViews binding;

        public EpisodeViewHolder(@NonNull ControlViews binding, Context context) {
            // The cast requires binding.root to be a ConstraintLayout, which onCreateViewHolder
            // ensures.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            // The WeakReference keeps this holder from keeping the Context alive.
            // EpisodeClickListener drops the click if the Context has been collected.
            contextRef = new WeakReference<>(context);
           

        }

        public void setMedia(EpisodesEntity episodesEntity, int position, ContentEntity presenter) {

            ((MaterialTextView) binding.subtitleText).

                    setText(episodesEntity.name);

            ImageView thumbnail = (ImageView) binding.thumbnail;

            // Both URLs join the CDN base, the content's static resource path and the poster id.
            // The fallback puts Low_ before the id, for example base + path + "/Low_" + id.
            String coverPosterUrl = AppUtils.getCdnUrl(thumbnail.getContext()) + presenter.awsStaticResourcePath + "/" + episodesEntity.landscapePosterId;
            String coverPosterFallBackUrl = AppUtils.getCdnUrl(thumbnail.getContext()) + presenter.awsStaticResourcePath + "/Low_" + episodesEntity.landscapePosterId;
            ImageLoader.getInstance().load(thumbnail.getContext(), thumbnail, coverPosterUrl, coverPosterFallBackUrl, 1);

            ((ImageButton) binding.backButton).setTag(episodesEntity);

            ((MaterialTextView) binding.timeText).setText(String.valueOf(position + 1));

            ((MaterialTextView) binding.durationText).setText(presenter.releaseDate.toString());
            ((MaterialTextView) binding.durationText).setVisibility(View.GONE);

            ((MaterialTextView) binding.titleText).setText(episodesEntity.duration);

            ((ConstraintLayout) binding.root).setTag(position);
            ((ConstraintLayout) binding.root).setOnClickListener(new EpisodeClickListener(this));

        }
    }

    public static class EpisodeDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Returning false here makes every matched row rebind on each submitList.
            return false;
        }

        /**
         * Returning false means DiffUtil treats every old row as removed and every new row as
         * inserted.
         */
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return false;
        }
    }
}
