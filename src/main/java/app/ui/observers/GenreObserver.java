/*
 * Reacts to a ResultHolder with a ContentEntity for one content id. It stores the content on the
 * fragment, then either sends an unsubscribed user to MoreActivity when the content is not freely
 * available, or starts observing that id's content rows with HomeContentObserver2.
 */
package app.ui.observers;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.model.ContentEntity;
import app.mappers.ResultMapper;
import app.util.event.ResultHolder;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.ui.fragment.HomeFragment;

public final class GenreObserver implements Observer {
    public final String genre;
    public final HomeFragment homeFragment;
    /**
     * Created on the first qualifying emission only; the null check keeps later emissions from
     * attaching more observers.
     */
    private LiveData contentLiveData;

    public GenreObserver(HomeFragment fragment, String genre) {
        homeFragment = fragment;
        this.genre = genre;
    }

    @Override
    public final void onChanged(Object object) {
        ResultHolder result = (ResultHolder) object;
        // Failed results and null values are ignored, leaving the fragment's content unchanged.
        if (result.isSuccess()) {
            ContentEntity content = (ContentEntity)result.value;
            if(content != null) {
                // Stored before the paywall check, so the fragment keeps the content even when the
                // user is redirected.
                homeFragment.adapterHelper = content;

                // Paywalled content for an unsubscribed user opens MoreActivity with action 3.
                // Request code 4000 routes the result back to this fragment.
                if (content.freelyAvailable == 0 && !homeFragment.homeViewModel.isSubscribed.get()) {

                    Intent intent = new Intent(homeFragment.activity, MoreActivity.class);
                    intent.putExtra("action", 3);
                    homeFragment.activity.startActivityFromFragment(homeFragment, intent, 4000);

                } else if (contentLiveData == null) {
                    // distinctUntilChanged drops repeated equal mapped values, so
                    // HomeContentObserver2 sees only real changes. Later emissions keep this one
                    // observer.
                    contentLiveData = Transformations
                            .distinctUntilChanged(Transformations
                                    .map(homeFragment.userHelper.database.contentDao.observeContent(genre), new ResultMapper()));
                    contentLiveData.observe(homeFragment.getViewLifecycleOwner(), new HomeContentObserver2(homeFragment));
                }

            }
        }

    }
}
