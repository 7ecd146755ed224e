/*
 * Shows reels as plainly inflated rows, each with a cover image loaded by Glide, view and like
 * counts, and buttons whose listeners all receive this adapter. submitList is overridden to copy
 * the list into items and redraw every row, and getItemCount and onBindViewHolder read from items.
 * ListAdapter's own differ is therefore not used on this path. Data travels through view tags for
 * the listeners to read back: contentId on the share and movie buttons, the entity on the like
 * text and the holder on the root.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ReelsEntity;
import app.util2.AppUtils;
import app.viewmodel.PurchaseViewModel;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.util.ArrayList;
import java.util.List;

public final class ReelsAdapter extends ListAdapter<ReelsEntity, ReelsAdapter.ReelViewHolder> {
    /**
     * The adapter's own copy of the reels, filled only by submitList; each bind position indexes
     * into it.
     */
    public ArrayList<ReelsEntity> items;
    /**
     * Passed to no row here; kept for the click listeners, which hold this adapter.
     */
    public final PurchaseViewModel listener;
    public Context context;
    /**
     * One shared flag shown on every row's volume control, and a rebind is needed before a change
     * appears.
     */
    public boolean selected;

    {
        new ArrayList<>();
        this.items = new ArrayList<>();
        this.selected = false;
    }

    public ReelsAdapter(PurchaseViewModel reelsSubscriptionViewModel,
                        AppCompatActivity safeReference) {
        super(new ReelDiffCallback());
        this.context = safeReference;

        this.listener = reelsSubscriptionViewModel;
    }

    @Override
    public final void submitList(List<ReelsEntity> list) {
        // Clears the list and then copies into it, so later changes to the caller's list do not
        // reach the adapter. A null list throws at addAll.
        items.clear();
        items.addAll(list);
        // There is no diff here, so every visible row is rebound on each submit.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final ReelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reel, viewGroup, false);
        return new ReelViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ReelViewHolder reelViewHolder, int i) {
        final ReelsEntity reel = items.get(i);

        final String thumbnailId = reel.thumbnailId;
        // The image address is a fixed prefix followed by thumbnailId; if thumbnailId is null, the
        // text "null" is appended instead.
        final String thumbnailUrl = "https://media-cdn.example/" + thumbnailId;

        // Glide.with(context) ties the image load to the activity passed to the constructor.
        Glide.with(context)
                .load(thumbnailUrl)
                .into(reelViewHolder.coverImage);

        // The share and movie buttons carry the reel's contentId as their tag, for the listeners
        // to read.
        reelViewHolder.shareButton.setTag(reel.contentId);
        reelViewHolder.movieButton.setTag(reel.contentId);

        reelViewHolder.shareButton.setOnClickListener(new ReelClickListener(this));
        reelViewHolder.movieButton.setOnClickListener(new ReelDetailClickListener(this));
        reelViewHolder.countText.setText(AppUtils.formatCount(reel.numViews));
        reelViewHolder.likeCountText.setText(AppUtils.formatCount(reel.numLikes));
        reelViewHolder.reelLikeText.setOnClickListener(new PlayClickListener(this));
        // The pressed state mirrors whether the user has liked this reel, and the tag carries the
        // whole entity.
        reelViewHolder.reelLikeText.setPressed(reel.isUserLiked);
        reelViewHolder.reelLikeText.setTag(reel);
        reelViewHolder.volumeText.setOnClickListener(new FavoriteClickListener(this));
        reelViewHolder.volumeText.setSelected(selected);
        // The root's tag is the holder itself, so code holding only the root view can reach every
        // child view.
        reelViewHolder.rootView.setTag(reelViewHolder);

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * submitList(List) is overridden and does not go through the differ, so these callbacks are
     * not used by that call.
     */
    public static final class ReelDiffCallback extends DiffUtil.ItemCallback<ReelsEntity> {
        @Override
        public final boolean areContentsTheSame(@NonNull ReelsEntity oldItem, @NonNull ReelsEntity newItem) {
            return false;
        }

        @Override
        public final boolean areItemsTheSame(@NonNull ReelsEntity oldItem, @NonNull ReelsEntity newItem) {
            return false;
        }
    }

    public static final class ReelViewHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView shareButton;
        public final MaterialTextView countText;
        public final MaterialTextView likeCountText;
        public final MaterialTextView reelLikeText;
        public final MaterialTextView volumeText;
        public MaterialTextView movieButton;
        public final android.view.View rootView;
        public final ImageView coverImage;

        public ReelViewHolder(View itemView) {
            super(itemView);
            final View view = itemView;
            rootView = view;
            // Each view is looked up once per holder, not on every bind.
            coverImage = itemView.findViewById(R.id.cover_image_view);
            countText = itemView.findViewById(R.id.countTextView);
            likeCountText = itemView.findViewById(R.id.reel_like_count);
            reelLikeText = itemView.findViewById(R.id.reel_like_count);
            shareButton = itemView.findViewById(R.id.reel_share_button);
            movieButton = itemView.findViewById(R.id.movie_reel_btn);
            volumeText = itemView.findViewById(R.id.vol_reels);
            ProgressBar progressBar = itemView.findViewById(R.id.progress_small);
        }
    }
}
