/*
 * Holds a search screen's views, namely a category input, a no-contents layout, an item list, a
 * filter ChipGroup and an empty-state text, along with a SearchViewModel variable set by a
 * subclass; 7 observable slots are reserved.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchChipBinding extends ViewDataBinding {
    public static final int CREATOR = 0;

    public final AppCompatAutoCompleteTextView categoryInput;
    public final ConstraintLayout noContentsLayout;
    public final MaterialTextView emptyText;
    public final RecyclerView itemList;
    public final ChipGroup filterChips;
    public SearchViewModel viewModel;

    /**
     * Parameter names do not match their targets: filterChip goes to noContentsLayout,
     * contentLayout to itemList, itemList to filterChips, and query to emptyText.
     */
    public SearchChipBinding(Object targetObject, View owner, AppCompatAutoCompleteTextView categoryInput, ConstraintLayout filterChip, RecyclerView contentLayout, ChipGroup itemList, MaterialTextView query) {
        super(targetObject, owner, 7);
        this.categoryInput = categoryInput;

        this.noContentsLayout = filterChip;

        this.itemList = contentLayout;
        this.filterChips = itemList;
        this.emptyText = query;
    }

    public abstract void setViewModel(SearchViewModel searchViewModel);
}
