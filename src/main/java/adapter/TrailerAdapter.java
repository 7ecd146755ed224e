/*
 * Shows trailer ContentEntity items as rows built from a hand-made TrailerItemBinding.
 * onCreateViewHolder inflates the layout, checks both required children and throws with the
 * resource name of the first that is null. setMedia sets the title, loads the poster with a
 * low-quality fallback and attaches a TrailerClickListener carrying the row's ContentEntity. That
 * listener opens the player through the Context that the holder keeps weakly. The diff callback
 * never matches, so each submitted list rebinds all rows.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ContentEntity;
import app.util.event.ImageLoader;
import app.util2.AppUtils;
import app.viewbinding.TrailerItemBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.lang.ref.WeakReference;

public class TrailerAdapter extends ListAdapter {
    public TrailerAdapter(Context context) {
        super(new TrailerDiffCallback());
        // Every holder receives this context and wraps it in a WeakReference.
        this.context = context;
    }

    /**
     * Field initializers run after super() and before the constructor body, so this = null does
     * not overwrite the context set there.
     */
    public Context context = null;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every submitted item is a ContentEntity.
        ContentEntity presenter = (ContentEntity) getItem(position);
        ((TrailerViewHolder) holder).setMedia(presenter, position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trailer_suggestion_item, parent, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.img_episode_small_landscape_poster;
        ShapeableImageView thumbnail = (ShapeableImageView) androidx.appcompat.widget.l_2.K(R.id.img_episode_small_landscape_poster,
                view);
        if (thumbnail != null) {
            // If the thumbnail lookup is null, missingId still names
            // img_episode_small_landscape_poster. Otherwise it moves to tv_trailer_name before the
            // second lookup.
            missingId = R.id.tv_trailer_name;
            MaterialTextView title = (MaterialTextView) androidx.appcompat.widget.l_2.K(R.id.tv_trailer_name, view);
            if (title != null) {
                // The cast assumes the inflated layout's root is a ConstraintLayout, which
                // TrailerViewHolder also requires.
                TrailerItemBinding binding = new TrailerItemBinding((ConstraintLayout) view, thumbnail, title);
                return new TrailerViewHolder(binding, context);
            }
        }
        // getResourceName gives the full package:type/name string, so the exception names the
        // child that was null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static class TrailerViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public WeakReference<Context> contextRef = null;

        public TrailerItemBinding binding;

        public TrailerViewHolder(
                @NonNull TrailerItemBinding mediaItemBinding,
                Context context) {
            super((ConstraintLayout) mediaItemBinding.root);
            this.binding = mediaItemBinding;
            // A weak reference keeps the holder from keeping the Context alive. The click listener
            // skips the launch once the Context has been collected.
            this.contextRef = new WeakReference<>(context);
           
        }

        public void setMedia(ContentEntity presenter, int position) {

            ((MaterialTextView) binding.title).setText(presenter.title);

            ShapeableImageView thumbnail = (ShapeableImageView) binding.thumbnail;
            // Both poster URLs come from AppUtils for the same content item, and the second goes
            // to ImageLoader as the fallback.
            String coverPosterUrl = AppUtils.getMediaUrl(presenter, thumbnail.getContext());
            String coverPosterFallBackUrl = AppUtils.getLowQualityUrl(presenter, thumbnail.getContext());
            ImageLoader.getInstance().load(thumbnail.getContext(), thumbnail, coverPosterUrl, coverPosterFallBackUrl, 1);

            ((ConstraintLayout) binding.root).setTag(position);
            ((ConstraintLayout) binding.root).setOnClickListener(new TrailerClickListener(this, presenter));

        }
    }

    public static class TrailerDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Returning false makes every matched row rebind on each submitList.
            return false;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Returning false means DiffUtil treats every old row as removed and every new one as
            // inserted.
            return false;
        }
    }
}
