/*
 * Maps a ResultHolder whose value is a list of ContentEntity into the ContentViewModel's category
 * map. It logs each title and replaces contentList with the new items. It then files each entity
 * under every subcategory code it carries and posts the map back to itemsByCategory, returning
 * that LiveData.
 */
package app.viewmodel;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;
import app.model.ContentEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;

public final class ContentMapper implements Function {

  public final ContentViewModel.Subscriber owner;

  public ContentMapper(ContentViewModel.Subscriber owner) {
    this.owner = owner;
  }

  @Override public final Object apply(Object o) {
    ResultHolder holder = (ResultHolder) o;
    ContentViewModel _this = this.owner.viewModel;
    List<ContentEntity> items = (List<ContentEntity>) holder.value;
    Log.d("CONTENT", "====================");
    for (ContentEntity item : items) {
      Log.d("CONTENT", new StringBuilder().append("").append(item.title).toString());
    }
    Log.d("CONTENT", "====================");
    // Clearing first makes contentList hold only this result. The map below is the existing value,
    // so it keeps the entries filed by earlier calls.
    _this.contentList.clear();
    _this.contentList.addAll(items);
    Iterator<ContentEntity> iter1 = _this.contentList.iterator();
    SortedMap<String, ArrayList<ContentEntity>> map =
      (SortedMap<String, ArrayList<ContentEntity>>) _this.itemsByCategory.getValue();
    Iterator<ContentEntity> iter2 = iter1;
    while (iter2.hasNext()) {
      ContentEntity entity = iter2.next();
      List<String> subcats = entity.subcategory.codes;
      Iterator<String> iter3 = subcats.iterator();
      while (iter3.hasNext()) {
        String key = iter3.next();
        // An entity is added to a code's list only once. For example, codes [a, a] give one entry
        // under a, and an equal entity filed by an earlier call is skipped. Equality comes from
        // ContentEntity.equals through ArrayList.contains.
        if (map.containsKey(key)) {
          ArrayList<ContentEntity> list2 = map.get(key);
          if (!list2.contains(entity)) {
            list2.add(entity);
          }
        } else {
          ArrayList<ContentEntity> newList = new ArrayList<>();
          newList.add(entity);
          map.put(key, newList);
        }
      }
    }
    ((MutableLiveData) _this.itemsByCategory).postValue(map);
    return this.owner.viewModel.itemsByCategory;
  }
}
