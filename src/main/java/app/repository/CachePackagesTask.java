/*
 * Turns a watch-history response into local history rows. For each entry it looks up the matching
 * content and episode in the local store, fills a CachedPackage and inserts it through historyDao,
 * then stores the result on the emitter and completes it. It runs on the database executor,
 * scheduled by CachePackagesCallback, and reaches the service through that callback's component.
 */
package app.repository;

import java.util.ArrayList;
import java.util.List;

import app.data.LocalStore;
import app.events.WatchHistoryResponse;
import app.model.CachedPackage;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.task.CompletionHandler;
import app.util.event.ResultHolder;

public final class CachePackagesTask implements Runnable {
   public final CachePackagesCallback owner;
   public final ResultHolder result;
   public final CompletionHandler callback;

   @Override
   public final void run() {
      CachePackagesCallback owner = this.owner;
      ResultHolder result = this.result;
      CompletionHandler callback = this.callback;
      WatchHistoryResponse response = (WatchHistoryResponse) result.value;
      if(!response.hasError && response.statusCode == 0) {
         List<WatchHistoryResponse.WatchHistory> items = response.watchHistory;
         ServiceComponent service = owner.component.service;
         int counter = ServiceComponent.counter;
         ArrayList list = new ArrayList();
         service.localStore.historyDao.updateAll(list);
         // Example: with three entries where only two have both their content and episode stored
         // locally, there are two inserts, but all three packages are added to list, the third
         // left unfilled.
         for (WatchHistoryResponse.WatchHistory item : items) {
            CachedPackage cachedPackage = new CachedPackage();
            LocalStore contentStore = service.localStore;
            String contentId = item.contentId;
            ContentEntity content = contentStore.contentDao.findById(contentId);
            LocalStore episodeStore = service.localStore;
            String episodeId = item.episodeId;
            EpisodesEntity episode = episodeStore.episodeDao.findById(episodeId);
            // only entries whose content and episode are stored locally are saved
            if(content != null && episode != null) {
               // The content id comes from the local row found by the lookup; every other field is
               // copied from the response entry.
               cachedPackage.contentId = content.id;
               cachedPackage.contentName = item.contentName;
               cachedPackage.episodeName = item.episodeName;
               cachedPackage.timeWatched = item.timeWatched;
               cachedPackage.totalTime = item.totalTime;
               cachedPackage.thumbnail = item.thumbnail;
               cachedPackage.episodeId = item.episodeId;
               cachedPackage.awsStaticResourcePath = item.awsStaticResourcePath;
               cachedPackage.lastUpdated = item.lastUpdated;
               service.localStore.historyDao.insert(cachedPackage);
            }
            list.add(cachedPackage);
         }
      }
      // These run whatever the status code, so the emitter is completed by this task even when
      // nothing was cached.
      callback.setResult(result);
      callback.complete();
   }

   public CachePackagesTask(CachePackagesCallback owner, ResultHolder result, CompletionHandler callback) {
      this.owner = owner;
      this.result = result;
      this.callback = callback;
   }
}
