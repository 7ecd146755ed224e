/*
 * On a successful result that holds a CategoryItem, it stores the item as the fragment's
 * selectedContent. Only the first time, it builds a LiveData of that item's record from the
 * content repository, mapped through ResultMapper, and observes it with EpisodeLaunchObserver.
 * Later items update selectedContent but keep observing the first item's id.
 */
package app.ui.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.bellarix.video.ui.fragment.HomeFragment;

import app.mappers.ResultMapper;
import app.model.CategoryItem;
import app.util.event.ResultHolder;

public final class HomeContentObserver2 implements Observer {
    public final HomeFragment fragment;
    /**
     * Stays null until the first successful, non-null item arrives; it is kept per observer
     * instance.
     */
    private LiveData episodeSource;
    
    @Override
    public final void onChanged(Object o) {
        ResultHolder resultHolder = (ResultHolder) o;
        if (resultHolder != null && resultHolder.isSuccess()) {
            CategoryItem content = (CategoryItem) resultHolder.value;
            if (content != null) {
                HomeFragment fragment = this.fragment;
                fragment.selectedContent = content;
                String id = content.id;
                // distinctUntilChanged stops equal mapped values from re-launching. Only the first
                // call registers an observer, tied to the view lifecycle.
                if (episodeSource == null) {
                    episodeSource = Transformations.distinctUntilChanged(Transformations.map(fragment.userHelper.database.contentRepository.getContentLive(id), new ResultMapper()));
                    episodeSource.observe(fragment.getViewLifecycleOwner(), new EpisodeLaunchObserver(fragment));
                }
            }
        }
    }
    
    public HomeContentObserver2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
