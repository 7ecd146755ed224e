/*
 * Lists product posters and binds each one to the content view model and its item. The first
 * onCreateViewHolder call measures the parent once and stores an item width, height and aspect
 * ratio in fields; later calls reuse them. Rows are matched and compared with ProductItem.equals.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractAvatarBinding;
import app.model.ProductItem;
import app.viewmodel.ContentViewModel;

import com.bellarix.video.R;

public final class PosterAdapter extends ListAdapter<ProductItem, RecyclerView.ViewHolder> {
    public final ContentViewModel viewModel;
    public boolean sizeKnown = false;
    public int itemWidth = 0;
    public int itemHeight = 0;
    public float aspectRatio = 1.0f;
    public PosterAdapter(final ContentViewModel viewModel){
        super(new PosterDiffCallback());
        this.viewModel = viewModel;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Measured only once, so a later change in the parent's size is not read. Example: a
        // parent of 1080×1920 px and a gradient_width of 60 px give itemWidth 960, itemHeight 1920
        // and aspectRatio 0.5.
        if(!sizeKnown){
            this.itemWidth = parent.getWidth() - parent.getContext().getResources().getDimensionPixelSize(R.dimen.gradient_width)*2;
            this.itemHeight = parent.getHeight();//height
            // Float division: a parent height of 0 gives Infinity, or NaN when the width is also
            // 0, instead of throwing.
            this.aspectRatio = (float) itemWidth / itemHeight;//aspect ratio
            sizeKnown = true;
        }
    
        AbstractAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.layout_poster_items, parent, false);
        return new PosterViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ProductItem item = getItem(position);
    
        if(aspectRatio > 1.0f){//horizontal image
            Math.round(itemHeight * 1.0f);
        }
        
        ((PosterViewHolder)holder).binding.setViewModel(this.viewModel);
        ((PosterViewHolder)holder).binding.setItem(item);
    }
    
    /**
     * Both checks use equals. An equal item keeps its row without a rebind, and any other item
     * counts as a new row.
     */
    public static final class PosterDiffCallback extends DiffUtil.ItemCallback<ProductItem> {
        @Override
        public boolean areItemsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
            return oldItem.equals(newItem);
        }
        
        @Override
        public boolean areContentsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
            return oldItem.equals(newItem);
        }
    }
    
    public static final class PosterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public AbstractAvatarBinding binding;
        public PosterViewHolder(@NonNull AbstractAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            
        }
        
    }
    
    
    
}
