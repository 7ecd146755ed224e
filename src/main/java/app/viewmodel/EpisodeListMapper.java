/*
 * Turns a ResultHolder of season groups into a LiveData that holds the list. When the result
 * succeeded and the first group has at least one category, it also calls hasEpisodes.e(true) on
 * the outer EpisodeViewModel. A failed result yields a LiveData with no value and leaves
 * hasEpisodes untouched.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;
import relation.SeasonGroup;

import java.util.List;

public final class EpisodeListMapper implements Function {
    public final EpisodeViewModel outer;

    public EpisodeListMapper(EpisodeViewModel viewModel) {
        this.outer = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        MutableLiveData mutableLiveData = new MutableLiveData();
        if (resultHolder.isSuccess()) {
            mutableLiveData.setValue((List) resultHolder.value);
            EpisodeViewModel viewModel = this.outer;
            List seasons = (List) resultHolder.value;
            if (seasons != null && seasons.size() > 0 && ((SeasonGroup) seasons.get(0)).categories.size() > 0) {
                viewModel.hasEpisodes.e(true);
            }
        }
        return mutableLiveData;
    }
}
