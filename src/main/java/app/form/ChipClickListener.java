/*
 * On a click, the chip's label becomes the search view model's query.
 */
package app.form;

import android.view.View;

import com.google.android.material.chip.Chip;

import app.viewmodel.SearchViewModel;

/**
 * Listener for tag chip clicks that updates the search query.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final SearchViewModel viewModel;

    public ChipClickListener(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // The listener must be attached only to Chip views, because any other view fails this
        // cast.
        this.viewModel.updateQuery(((Chip) view).getText().toString());
    }
}
