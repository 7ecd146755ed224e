/*
 * Lists content for a subcategory. subcategoryContents switches on loadingState, and each new
 * loadingState value re-runs loadContents with the current selectedContent, subcategory and
 * ageRestricted. With a selected content it asks the repository for reels of the same genre.
 * Otherwise it runs a raw SQL query on content_table for published rows whose subcategory contains
 * the given text. These fields are read only when loadingState emits, so set them before posting
 * to it.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.mappers.ResultMapper;
import app.util.event.Event;
import app.model.ContentEntity;
import query.RawQuery;
import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;

import java.util.List;

public final class SubcategoryViewModel extends MessageViewModel {
    public boolean ageRestricted;
    public LiveData<List<ContentEntity>> subcategoryContents;
    public String subcategory;
    public ReelsRepository repository = null;
    public ContentEntity selectedContent = null;
    /**
     * The initial false starts the first load as soon as subcategoryContents gets an active
     * observer.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public MutableLiveData<Event<ContentEntity>> selectedContentEvents = new MutableLiveData<>();
    /**
     * selectedContentLive, contentEvent and itemClickEvent are all selectedContentEvents, and
     * showBackButton is showToolbar.
     */
    public MutableLiveData selectedContentLive = this.selectedContentEvents;
    public MutableLiveData<Event<ContentEntity>> contentEvent = this.selectedContentEvents;
    public MutableLiveData<Event<ContentEntity>> itemClickEvent = this.selectedContentEvents;
    public MutableLiveData<Boolean> showToolbar = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showBackButton = showToolbar;
    public MutableLiveData<Boolean> ageRestrictedLive = new MutableLiveData<>(false);

    public SubcategoryViewModel(ResultCallbackHolder repository) {
        this.ageRestricted = false;
        this.subcategoryContents = Transformations.switchMap(this.loadingState, new Function() {
            @Override
            public final Object apply(Object obj) {
                return loadContents((Boolean) obj);
            }
        });
        // The injected holder must be a ReelsRepository, otherwise this cast throws
        // ClassCastException.
        this.repository = (ReelsRepository) repository;
    }

    private LiveData loadContents(Boolean bool) {
        LiveData liveData;
        ContentEntity contentEntity = this.selectedContent;
        // A selected content takes precedence over subcategory, and ageRestricted is passed to
        // getReelsByGenre as its filter flag.
        if (contentEntity != null) {
            liveData = Transformations.distinctUntilChanged(this.repository.getReelsByGenre(contentEntity, this.ageRestricted));
        } else {
            if (this.subcategory != null) {
                ReelsRepository reelsRepository = this.repository;
                // Quotes are doubled so the value cannot end the SQL string literal.
                String escapedSubcategory = this.subcategory.replace("'", "''");
                boolean ageRestricted = this.ageRestricted;
                StringBuilder sb = new StringBuilder("");
                // When ageRestricted is set, rows whose ageGroup is '18' are also excluded. For
                // example, subcategory Kid's becomes LIKE '%Kid''s%' in either query.
                if (!ageRestricted) {
                    sb.append("SELECT * FROM content_table WHERE subcategory LIKE '%" + escapedSubcategory + "%' AND content_table.published =1");
                } else {
                    sb.append("SELECT * FROM content_table WHERE subcategory LIKE '%" + escapedSubcategory + "%' AND content_table.published =1 AND content_table.ageGroup != '18' ");
                }
                // The raw query result is mapped through ResultMapper and passed through
                // distinctUntilChanged, so an equal consecutive result does not re-run
                // ListResultMapper.
                liveData = Transformations.distinctUntilChanged(Transformations.map(reelsRepository.database.contentDao.rawQuery(new RawQuery(sb.toString())), new ResultMapper()));
            } else {
                liveData = null;
            }
        }
        return Transformations.switchMap(liveData, new ListResultMapper());
    }
}
