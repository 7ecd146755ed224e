/*
 * Opens a themed popup menu, anchored on the clicked view, for one continue-watching entry. The
 * menu comes from cw_delete_option. Choosing episodes posts the entry's contentId as an Event on
 * the view model. Choosing delete builds a ContinueWatchingSaveRequest from the entry's fields and
 * the current user id, subscribes to it, and binds both the success handler and the error handler
 * to the view model. The context and the view model are read from the adapter when the click
 * happens.
 */
package adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.o0_2;

import app.model.CachedPackage;
import app.repository.ContinueWatchingSaveRequest;
import app.repository.ReelsRepository;
import app.util.event.Event;
import app.viewmodel.ContentViewModel;
import app.viewmodel.ReelsErrorHandler;
import app.viewmodel.ReelsSuccessHandler;

import com.bellarix.video.R;

import menu.MenuXmlInflater;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class MoreOptionsClickListener implements View.OnClickListener {
    /**
     * Source of the context and the view model, read at click time rather than when the listener
     * is created.
     */
    public final ContinueWatchAdapter adapter;
    /**
     * The entry this row was bound with; both menu actions take their ids from it.
     */
    public final CachedPackage item;

    public MoreOptionsClickListener(ContinueWatchAdapter adapter, CachedPackage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        final Context context = adapter.context;
        // The popup and its inflated menu use CircularButtonStyle applied over the adapter's
        // context.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context,
                R.style.CircularButtonStyle);
        o0_2 popup = new o0_2(v, themeWrapper);

        new MenuXmlInflater(themeWrapper).inflate(R.menu.cw_delete_option, popup.a);

        // Returning true marks a menu click as handled, and any id other than the two handled ones
        // returns false.
        popup.c = item1 -> {
            final int itemId = item1.getItemId();
            if (itemId == R.id.episodes_menu) {
                //Episodes
                adapter.viewModel.selectedContentEvent.postValue(new Event<>(item.contentId));
                return true;
            } else if (itemId == R.id.delete_menu) {
                //Delete
                ContentViewModel viewModel = adapter.viewModel;
                ReelsRepository repository = viewModel.repository;
                // Replaces any earlier saveDisposable on the view model. item.timeWatched fills two
                // arguments, and currentUser must be non-null. BUFFER keeps every emitted value
                // until the subscriber takes it.
                viewModel.saveDisposable = Flowable.create(new ContinueWatchingSaveRequest(repository,
                                item.episodeId,
                                (int) item.timeWatched,
                                (int) item.timeWatched,
                                item.thumbnail,
                                item.contentId,
                                item.awsStaticResourcePath,
                                item.contentName,
                                item.episodeName,
                                viewModel.userId.get()),
                        BackpressureStrategy.BUFFER)
                        .subscribe(new ReelsSuccessHandler(viewModel), new ReelsErrorHandler(viewModel));
                return true;
            }
            return false;
        };
        // Show the popup, which needs an anchor unless it is already showing
        MenuPopupHelper helper = popup.b;
        // shown stays true when the popup is already visible, and only a failed tryShow on a
        // hidden popup clears it.
        boolean shown = true;
        if (!helper.isShowing()) {
            if (!helper.tryShow()) {
                shown = false;
            }
        }
        if (!shown) {
            // The exception is not caught here, so it propagates out of onClick.
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
