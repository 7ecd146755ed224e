/*
 * On a click, the chip is removed from its group and its tag record is deleted through the search
 * view model's repository. The delete runs as a task on the database write executor.
 */
package app.form;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.bellarix.video.database.BellarixRoomDatabase;

import app.model.KeyedRecord;

import task.DatabaseTask;

import app.repository.ReelsRepository;

import app.viewmodel.SearchViewModel;

/**
 * Listener for removing a chip and its associated tag.
 */
public final class ChipRemoveListener implements View.OnClickListener {
    public final ChipGroup chipGroup;
    public final Chip chip;
    public final SearchViewModel viewModel;

    public ChipRemoveListener(ChipGroup chipGroup, Chip chip, SearchViewModel viewModel) {
        this.chipGroup = chipGroup;
        this.chip = chip;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // The chip leaves the screen at once on the calling thread, before the background task
        // runs.
        this.chipGroup.removeView(this.chip);
        SearchViewModel searchViewModel = this.viewModel;
        // The chip's tag must have been set to a KeyedRecord when the chip was created. Otherwise
        // this cast throws.
        KeyedRecord tag = (KeyedRecord) this.chip.getTag();
        ReelsRepository repository = searchViewModel.repository;

        // Remove the tag in the background on the database executor
        BellarixRoomDatabase.databaseWriteExecutor.execute(new DatabaseTask(4, repository, tag));
    }
}
