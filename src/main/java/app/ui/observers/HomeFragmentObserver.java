/*
 * Handles a one-shot CachedPackage event. It copies the content id, watched time and episode id
 * into the fragment's observable fields, then observes the package DAO's content for that id
 * through ResultMapper with a new GenreObserver.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.mappers.ResultMapper;
import app.model.CachedPackage;
import app.util.event.Event;
import com.bellarix.video.ui.fragment.HomeFragment;

public final class HomeFragmentObserver implements Observer {
    public final HomeFragment homeFragment;

    public HomeFragmentObserver(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public final void onChanged(Object cachedPackage) {
        cachedPackage = ((Event)cachedPackage).getContentIfNotHandled();
        if (cachedPackage != null) {
            CachedPackage newCachedPackage = (CachedPackage) cachedPackage;
            homeFragment.titleField.set(newCachedPackage.contentId);
            // The cast binds to timeWatched alone, so the value is narrowed to int first and then
            // multiplied by 1000; for example, 12 becomes 12000.
            homeFragment.ratingField.set((int) newCachedPackage.timeWatched * 1000);
            homeFragment.subtitleField.set(newCachedPackage.episodeId);

            // Each handled event builds a fresh mapped LiveData and GenreObserver. Both are bound
            // to the view lifecycle owner, so they stop when the view is destroyed.
            Transformations
                    .map(homeFragment.userHelper.database.packageDao.getContent(newCachedPackage.contentId), new ResultMapper())
                    .observe(
                            homeFragment.getViewLifecycleOwner(),
                            new GenreObserver(homeFragment, newCachedPackage.contentId)
                    );
        }
    }
}
