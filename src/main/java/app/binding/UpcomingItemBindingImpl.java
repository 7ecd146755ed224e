/*
 * Fills one row of the upcoming titles list from an UpcomingData item, a DownloadViewModel and the
 * row's position, and turns the row's three clicks into work on that view model. Setters and
 * observed-field callbacks only raise dirty bits and request a rebind. executeBindings copies and
 * clears the bits under the lock and touches only the views whose masks they hit. It also writes
 * the item and position into view tags, which onClick reads back. Clicks raise events on the view
 * model, or send a notification toggle request whose outcome goes to NotificationConsumer or
 * ErrorFlagConsumer.
 */
package app.binding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.BR;
import com.bellarix.video.R;
import com.bellarix.video.utils.UpcomingNotificationButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ClickListener;
import app.events.UpcomingResponse.UpcomingData;
import app.form.BindingAdapters;
import app.repository.UpdateNotificationsRequest;
import app.util.event.Event;
import app.viewmodel.ErrorFlagConsumer;
import app.viewmodel.NotificationConsumer;
import app.viewmodel.DownloadViewModel;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Binds one upcoming item row. Dirty bits: 1 viewModel.loggedIn, 2 upcomingItem.bindable, 4
 * notificationId, 8 upcomingItem, 16 viewModel, 32 full rebind.
 */
public final class UpcomingItemBindingImpl extends UpcomingItemBinding implements ClickListener.ClickHandler {

	/**
	 * Source id 2, attached to the notify button: sends the notification toggle for the item in
	 * that button's tag.
	 */
	public final ClickListener playClickListener;

	/**
	 * Source id 3, attached to the poster image: posts the item in that view's tag as
	 * upcomingClickEvent.
	 */
	public final ClickListener moreClickListener;

	/**
	 * Source id 1, attached to the badge image: plays or gates the trailer at the position held in
	 * that view's tag.
	 */
	public final ClickListener itemClickListener;

	// One bit per bound variable and observed field; -1 until the first invalidateAll().
	public long dirtyFlags = -1L;

	/**
	 * mapBindings collects the layout's 10 tagged views into an array indexed by tag number, and
	 * the private constructor then casts them.
	 */
	public UpcomingItemBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
	}

	private UpcomingItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The bindings array indices follow the layout's tag numbering; index 0 is the root
		// ConstraintLayout.
		super(bindingComponent, view, (UpcomingNotificationButton) bindings[7], (ImageView) bindings[8], (ImageView) bindings[2], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (MaterialTextView) bindings[9]);

		// mapBindings found the views by their tags, so the tags are cleared here; executeBindings
		// then reuses setTag to hand the item or id to the click handlers.
		this.notifyButton.setTag(null);

		this.posterImage.setTag(null);

		this.badgeImage.setTag(null);

		this.coverImage.setTag(null);

		((ConstraintLayout) bindings[0]).setTag(null);

		this.titleText.setTag(null);

		this.timeText.setTag(null);

		this.channelText.setTag(null);

		this.dateText.setTag(null);

		this.descriptionText.setTag(null);

		setRootTag(view);

		// The second argument is the source id that onClick switches on.

		this.playClickListener = new ClickListener(this, 2);

		this.moreClickListener = new ClickListener(this, 3);

		this.itemClickListener = new ClickListener(this, 1);

		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 32 passes every mask in executeBindings, so the next pass rebinds all views and
			// attaches the click listeners.
			dirtyFlags = 32L;
		}
		// Only schedules a pass, so several changes in a row are folded into one executeBindings.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit counts, including the initial -1 and the full-rebind 32, so a new binding
			// reports pending work until its first pass.
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		// Ids 13, 23 and 25 are the BR ids of notificationId, upcomingItem and viewModel, the same
		// ids each setter passes to notifyPropertyChanged. Any other id returns false, telling the
		// caller it was not handled.
		if (13 == variableId) {
			setNotificationId((Integer) value);
		} else if (23 == variableId) {
			setUpcomingItem((UpcomingData) value);
		} else if (25 == variableId) {
			setViewModel((DownloadViewModel) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setNotificationId(Integer NotificationId) {
		// The field is written before the bit is set, so the pass that the bit triggers reads the
		// new value.
		this.notificationId = NotificationId;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	public final void setUpcomingItem(UpcomingData UpcomingItem) {
		// Bit 8 makes the next pass re-read every item field, retag the views and move the
		// bindable registration to this item.
		this.upcomingItem = UpcomingItem;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public final void setViewModel(DownloadViewModel ViewModel) {
		// Bit 16 makes the next pass re-read loggedIn, move field 0's registration to this view
		// model and reset the notify button's visibility.
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index given to updateRegistration: 0 for the view model's loggedIn
		// and 1 for the item's bindable. Returning true asks for a rebind; any other index returns
		// false.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelViewerButtonVisible((ObservableBoolean) object, fieldId);
			case 1:
				return onChangeUpcomingItemBindable((androidx.databinding.j_2) object, fieldId);
		}
		return false;
	}
	/**
	 * Registered as local field 0 by updateRegistration; a set() on the ObservableBoolean arrives
	 * as BR._all.
	 */
	private boolean onChangeViewModelViewerButtonVisible(ObservableBoolean ViewModelViewerButtonVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				// Bit 1 alone passes only the 49 mask, so just the notify button's visibility is
				// rebound.
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Registered as local field 1, so toggling the item's bindable flag refreshes only the notify
	 * button state.
	 */
	private boolean onChangeUpcomingItemBindable(androidx.databinding.j_2 UpcomingItemBindable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				// Example: bit 2 alone passes the 42 mask but not the 40 mask, so the pass
				// re-registers the flag and calls setActive without touching text or images.
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copy and clear under the lock, so a change that arrives during this pass sets fresh
			// bits and schedules another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These defaults stand in for a null item: timecreateMillis is 0 and dataPlanned is false,
		// so the badge and title come out INVISIBLE and the date line GONE.
		int postermobile = 0;
		int plannedVissible = 0;
		int viewerButtonVisibility = 0;
		long timecreateMillis = 0L;
		String videoId = null;
		String titleName = null;
		String titleTime = null;
		List<String> dateNext = null;
		String posterlandscape = null;
		androidx.databinding.j_2 viewModelViewerButtonVisible = null;
		// Each variable is read once into a local, so the whole pass works from one set of values
		// even if a setter runs meanwhile.
		Integer notificationId = this.notificationId;
		UpcomingData upcomingItem = this.upcomingItem;
		DownloadViewModel viewModel = this.viewModel;
		boolean dataPlanned = false;
		boolean viewerButtonVisible = false;
		androidx.databinding.j_2 upcomingItemBindable = null;
		// 42 = full rebind (32) | item (8) | bindable field (2).
		if ((dirtyFlags & 42L) != 0) {
			// 40 = full rebind | item; the item's fields are re-read only when the item itself
			// changes.
			if ((dirtyFlags & 40L) != 0) {

					if (upcomingItem != null) {
						// From here, title goes with timeText, description with descriptionText
						// and genre to dateText. releaseDate goes to the formatted date line, and
						// landscapeNormal goes with resourcePath to the cover image loader.
						timecreateMillis = upcomingItem.releaseDate;
						videoId = upcomingItem.resourcePath;
						titleName = upcomingItem.title;
						dataPlanned = upcomingItem.isReleasePlanned;
						titleTime = upcomingItem.description;
						dateNext = upcomingItem.genre;
						posterlandscape = upcomingItem.landscapeNormal;

				}
				if ((dirtyFlags & 40L) != 0) {
					if (dataPlanned) {
						dirtyFlags |= 512L;
						dirtyFlags |= 2048L;
					} else {
						dirtyFlags |= 256L;
						dirtyFlags |= 1024L;
					}
				}

					// Not planned: the badge and title stay INVISIBLE and keep their space, while
					// the release date line is GONE.
					if (dataPlanned) {
						plannedVissible = View.VISIBLE;
					} else {
						plannedVissible = View.INVISIBLE;
					}

					if (dataPlanned) {
						postermobile = View.VISIBLE;
					} else {
						postermobile = View.GONE;
					}
			}

				// Re-registering on the current item's flag moves the listener off the previous
				// item; a null item registers null and drops it.
				if (upcomingItem != null) {
					upcomingItemBindable = upcomingItem.bindable;
				}
			// Runs on every item change, so the registration follows the item that is currently
			// bound.
			updateRegistration(1, upcomingItemBindable);


		}
		// 49 = full rebind (32) | view model (16) | loggedIn field (1).
		if ((dirtyFlags & 49L) != 0) {

				if (viewModel != null) {
					viewModelViewerButtonVisible = viewModel.loggedIn;
				}
			// Registering field 0 here means a later set() on loggedIn reaches
			// onChangeViewModelViewerButtonVisible and sets bit 1.
			updateRegistration(0, viewModelViewerButtonVisible);


				// With no view model or no loggedIn field, the notify button is GONE.
				if (viewModelViewerButtonVisible != null) {
					viewerButtonVisible = viewModelViewerButtonVisible.get();
				}
			if ((dirtyFlags & 49L) != 0) {
				dirtyFlags |= viewerButtonVisible ? 128L : 64L;
			}
			if (viewerButtonVisible) {
				viewerButtonVisibility = View.VISIBLE;
			} else {
				viewerButtonVisibility = View.GONE;
			}
		}
		// Every view fed from the item is refreshed together whenever the item changes or a full
		// rebind is pending.
		if ((dirtyFlags & 40L) != 0) {
			// notifyButton and posterImage carry the item for source ids 2 and 3.
			this.notifyButton.setTag(upcomingItem);
			this.posterImage.setTag(upcomingItem);
			// The badge and the title share plannedVissible, so they always show and hide
			// together.
			this.badgeImage.setVisibility(plannedVissible);
			ShapeableImageView coverImage = this.coverImage;
			l8.b_2.x(coverImage.getContext(), R.drawable.bellarix_logo);
			BindingAdapters.loadImage(coverImage, posterlandscape, videoId);
			this.titleText.setVisibility(plannedVissible);
			k3.g_2.b(this.timeText, titleName);
			MaterialTextView releaseDateText = this.channelText;
			// releaseDate is epoch milliseconds. The pattern's doubled quote prints one apostrophe
			// before the two-digit year, and the day and month names follow the default locale.
			Date date = new Date(timecreateMillis);
			DateFormat format = new SimpleDateFormat("EEE, MMM d, ''yy");
			String releaseDate = "Release Date : " + format.format(date);
			// Span flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
			SpannableString releaseDateSpan = new SpannableString(releaseDate);
			// Colours the label up to and including the colon.
			releaseDateSpan.setSpan(new ForegroundColorSpan(releaseDateText.getContext().getColor(R.color.white)), 0, releaseDate.indexOf(":") + 1, 33);
			releaseDateText.setText(releaseDateSpan);
			this.channelText.setVisibility(postermobile);
			// Genre entries are joined with single spaces, so ["Drama", "Crime"] becomes "Drama
			// Crime".
			this.dateText.setText(TextUtils.join(" ", dateNext));
			k3.g_2.b(this.descriptionText, titleTime);
		}
		if ((dirtyFlags & 42L) != 0) {
			// Runs on an item change and when only the bindable flag flips.
			this.notifyButton.setActive(upcomingItemBindable.get());
		}
		if ((dirtyFlags & 49L) != 0) {
			// This runs on loggedIn changes alone; the button's active state is driven separately
			// by the item's bindable flag.
			this.notifyButton.setVisibility(viewerButtonVisibility);
		}
		if ((dirtyFlags & 32L) != 0) {
			// Listeners never change, so they are attached only on a full rebind.
			this.notifyButton.setOnClickListener(this.playClickListener);
			this.posterImage.setOnClickListener(this.moreClickListener);
			this.badgeImage.setOnClickListener(this.itemClickListener);
		}
		// 36 = full rebind | notificationId.
		if ((dirtyFlags & 36L) != 0) {
			// Source id 1 reads this back as the row's position in upcomingList.
			this.badgeImage.setTag(notificationId);
		}
	}

	// Handles clicks from the bound views, keyed by the listener's source id.
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Each case rereads the bound view model and does nothing while none is set.
                DownloadViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (!viewModelNotNull) {
                    return;
                }

                // The badge's tag is the notificationId, used here as an index into upcomingList.
                Integer argItemActionPosition = (Integer) callbackArg_0.getTag();
                // The tag must be a valid index into the current upcomingList. The item is looked
                // up there rather than taken from this row's upcomingItem.
                UpcomingData data = ((List<UpcomingData>) viewModel.upcomingList.getValue()).get(argItemActionPosition);
                // Hidden trailers need login, then a subscription; each missing step raises its
                // own event instead of playing.
                if (data.trailerHide) {
                    if (!viewModel.loggedIn.get()) {
                        // setValue delivers at once on the main thread, where click callbacks run.
                        viewModel.loginRequiredEvent.setValue(new Event<>(true));
                    } else {
                        // Example: trailerHide true, loggedIn true and subscribed false posts
                        // subscriptionRequiredEvent. With subscribed true, it posts
                        // playTrailerEvent with the position.
                        if (viewModel.subscribed.get()) {
                            viewModel.playTrailerEvent.setValue(new Event<>(argItemActionPosition));
                        } else {
                            viewModel.subscriptionRequiredEvent
                                    .setValue(new Event<>(true));
                        }
                    }
                } else {
                    // Trailers that are not hidden play for everyone, signed in or not.
                    viewModel.playTrailerEvent.setValue(new Event<>(argItemActionPosition));
                }

                return;
            }

            case 2: {
                DownloadViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (!viewModelNotNull) {
                    return;
                }

                // Without both a token and a URL the toggle is dropped without any request.
                if (viewModel.requestToken == null || viewModel.downloadUrl == null) {
                    return;
                }

                JSONArray notificationArray = new JSONArray();
                UpcomingData data = (UpcomingData) callbackArg_0.getTag();
                try {
                    // The request asks for the opposite of the current bindable state: on becomes
                    // false, off becomes true. The array holds exactly one object.
                    if (data.bindable.get()) {
                        // Example: with bindable true and data.id 42, the body is
                        // [{"notification":false,"upComingId":42}].
                        JSONObject notificationObj = new JSONObject();
                        notificationObj.put("notification", false);
                        notificationObj.put("upComingId", data.id);
                        notificationArray.put(notificationObj);
                    } else {
                        JSONObject notificationObj = new JSONObject();
                        notificationObj.put("notification", true);
                        notificationObj.put("upComingId", data.id);
                        notificationArray.put(notificationObj);
                    }
                } catch (JSONException e) {
                    // A JSON failure is only printed, and the request below is still sent with
                    // whatever the array holds.
                    e.printStackTrace();
                }

                // Loading is flagged before subscribing; the disposable is kept on the view model.
                viewModel.loadingState.postValue(true);
                // BUFFER keeps every item that the request source emits. NotificationConsumer
                // receives the sent array and the item, and ErrorFlagConsumer receives any
                // failure.
                viewModel.notificationDisposable = Flowable.create(new UpdateNotificationsRequest(viewModel.service, viewModel.downloadUrl, notificationArray, viewModel.requestToken), BackpressureStrategy.BUFFER)
                        .subscribe(new NotificationConsumer(viewModel,notificationArray,data) , new ErrorFlagConsumer(viewModel));

                return;
            }

            case 3: {
                DownloadViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (!viewModelNotNull) {
                    return;
                }

                // The poster's tag is the bound item, so the event carries the whole UpcomingData
                // rather than a position.
                UpcomingData data = (UpcomingData) callbackArg_0.getTag();
                // postValue is used so the event can be raised from any thread.
                viewModel.upcomingClickEvent.postValue(new Event<>(data));

                return;
            }

            // Source ids other than 1 to 3 are ignored.
            default: {
            }
        }
    }

}
