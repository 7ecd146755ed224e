/*
 * Binds an EpisodeViewModel to an episode detail screen. Three LiveData fields of the view model
 * are observed, and each change is recorded as a bit in mDirtyFlags. On executeBindings, the
 * selected episode's title, poster, genres, cast, directors, summary and rating, plus an episode
 * info line, are copied into the views inherited from MainScreenBinding. Six ClickListener objects
 * send taps back through onClick by numeric id, where each id posts an event or calls a view-model
 * method. setViewModel and LiveData changes set bits and request a rebind; executeBindings clears
 * the bits and refreshes only the view groups whose bits were set.
 */
package app.binding;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.bellarix.video.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.callback.ClickListener;
import app.data.Cast;
import app.data.Directors;
import app.data.Genres;
import app.data.ListItem;
import app.form.BindingAdapters;
import app.form.ChipTooltipListener;
import app.model.CategoryItem;
import app.model.ContentEntity;
import app.model.DownloadEntity;
import app.util.event.Event;
import app.viewmodel.EpisodeViewModel;

public final class VideoDetailBinding extends MainScreenBinding implements ClickListener.ClickHandler {
   /**
    * Gives views that have no binding expression fixed slots 17 to 25 in the 26-entry array filled
    * by mapBindings, so the constructor can read, for example, the tab layout from slot 18.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Click handlers with ids 1 to 6, created once in the constructor. Each one forwards a tap to
    * onClick with its id, and executeBindings attaches them to the buttons on a full invalidation.
    */
   public final ClickListener mCallback3;
   public final ClickListener mCallback6;
   public final ClickListener mCallback1;
   public final ClickListener mCallback4;
   public final ClickListener mCallback2;
   public final ClickListener mCallback5;
   /**
    * Pending-change bits, read and written only while synchronized on this: 1 episodeItems, 2
    * episodeQuality, 4 selectedEpisode, 8 the view model reference, 16 a full invalidation. Zero
    * means nothing is waiting to be bound.
    */
   public long mDirtyFlags;

   static {
      VIEW_ID_MAP.put(R.id.video_title_meta, 17);
      VIEW_ID_MAP.put(R.id.tabLayout, 18);
      VIEW_ID_MAP.put(R.id.episode_tab, 19);
      VIEW_ID_MAP.put(R.id.tabArea, 20);
      VIEW_ID_MAP.put(R.id.video_meta, 21);
      VIEW_ID_MAP.put(R.id.description, 22);
      VIEW_ID_MAP.put(R.id.cast, 23);
      VIEW_ID_MAP.put(R.id.director, 24);
      VIEW_ID_MAP.put(R.id.download, 25);
   }

   public VideoDetailBinding(DataBindingComponent bindingComponent, View root) {
      // Collects the views of the inflated layout into a 26-slot array, guided by VIEW_ID_MAP, and
      // passes the array to the private constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_ID_MAP));
   }

   private VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is cast to the view type the parent constructor expects, so a slot that holds a
      // different view type fails here with ClassCastException.
      super(bindingComponent, root, (Button)bindings[9], (Button)bindings[10], (AppCompatTextView)bindings[12], (ChipGroup)bindings[8], (AppCompatTextView)bindings[13], (TextView)bindings[5], (AppCompatImageButton)bindings[3], (ShapeableImageView)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[4], (AppCompatImageButton)bindings[16], (LinearLayout)bindings[14], (AppCompatTextView)bindings[11], (TabLayout)bindings[18], (AppCompatImageButton)bindings[2], (AppCompatImageButton)bindings[15]);
      // All bits are set first; the invalidateAll call at the end replaces this value with bit 16
      // alone.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.firstButton.setTag((Object)null);
      this.secondButton.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.chipGroup.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.messageText.setTag((Object)null);
      this.backButton.setTag((Object)null);
      this.avatarImage.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.emailText.setTag((Object)null);
      this.phoneText.setTag((Object)null);
      this.closeButton.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.searchButton.setTag((Object)null);
      this.shareButton.setTag((Object)null);
      // Links the root view to this binding so the binding can later be looked up from the view.
      this.setRootTag(root);
      this.mCallback3 = new ClickListener(this, 3);
      this.mCallback6 = new ClickListener(this, 6);
      this.mCallback1 = new ClickListener(this, 1);
      this.mCallback4 = new ClickListener(this, 4);
      this.mCallback2 = new ClickListener(this, 2);
      this.mCallback5 = new ClickListener(this, 5);
      // Schedules the first full bind, which attaches the click listeners and fills every view.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs. Bit 16 alone still passes every mask that executeBindings
         // checks (0x1f, 0x1c and 0x10), so a single pass refreshes all views and reattaches the
         // listeners.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   private boolean onChangeViewModelEpisodeItems(LiveData<List<CategoryItem>> episodeItems, int fieldId) {
      // Only field id 0 counts as a change of the LiveData value. Any other id returns false, so
      // no rebind follows.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelEpisodeQuality(LiveData<Integer> episodeQuality, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelSelectedEpisode(LiveData<ContentEntity> selectedEpisode, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
      // episodeItems, 1 episodeQuality, 2 selectedEpisode. The two places must stay in step, or a
      // change sets the wrong dirty bit.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelEpisodeItems((LiveData<List<CategoryItem>>)object, fieldId);
      case 1:
         return this.onChangeViewModelEpisodeQuality((LiveData<Integer>)object, fieldId);
      case 2:
         return this.onChangeViewModelSelectedEpisode((LiveData<ContentEntity>)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // sourceId is the id the ClickListener was built with. Going by executeBindings, 1 is the
      // search button, 2 the back button, 3 the first button, 4 the second button, 5 the share
      // button and 6 the close button. With a null view model every case does nothing.
      switch(sourceId) {
      case 1: {
         EpisodeViewModel viewModel = this.mViewModel;
         if (viewModel != null) {
            viewModel.openSearchEvent.setValue(new Event<>(Boolean.TRUE));
            return;
         }
         break;
      }
      case 2: {
         EpisodeViewModel viewModel = this.mViewModel;
         if (viewModel != null) {
            // Plays whatever selectedEpisode holds at tap time, which can be null when no value
            // has been set.
            viewModel.playEvent.setValue(new Event<>(viewModel.selectedEpisode.getValue()));
            return;
         }
         break;
      }
      case 3: {
         EpisodeViewModel viewModel = this.mViewModel;
         boolean hasViewModel;
         if (viewModel != null) {
            hasViewModel = true;
         } else {
            hasViewModel = false;
         }

         if (hasViewModel) {
            // Always passes 0 to selectQuality, whatever quality is currently chosen.
            viewModel.selectQuality(0);
            return;
         }
         break;
      }
      case 4: {
         EpisodeViewModel viewModel = this.mViewModel;
         if (viewModel != null) {
            List<ListItem> items = viewModel.episodeList.getValue();
            // Collects only the episodes that still need a download. For items whose downloads are
            // null, status 1 and status 2, the first two episodes are added and the third is
            // skipped.
            ArrayList episodes = new ArrayList<>();
            for (ListItem item : items) {
               DownloadEntity download = item.download;
               // Items whose download status is 0, 2 or 3 are not requested again
               boolean alreadyHandled;
               if (download != null) {
                  int status = download.state;
                  alreadyHandled = status == 2 || status == 0 || status == 3;
               } else {
                  alreadyHandled = false;
               }
               if (!alreadyHandled) {
                  episodes.add(item.episode);
               }
            }
            // An empty list stops here, before the login and permission checks, so no prompt
            // appears when every episode is already handled.
            if (episodes.size() == 0) {
               return;
            }
            // The checks run in order. A false isLoggedIn.a posts an account-required event; after
            // that, a false canDownload.a posts a permission-required event. downloadEpisodes is
            // called only when both checks pass.
            if (!viewModel.isLoggedIn.a) {
               viewModel.accountRequiredEvent.setValue(new Event<>(Boolean.TRUE));
               return;
            }
            if (!viewModel.canDownload.a) {
               viewModel.permissionRequiredEvent.setValue(new Event<>(Boolean.TRUE));
               return;
            }
            viewModel.downloadEpisodes(episodes);
            return;
         }
         break;
      }
      case 5: {
         EpisodeViewModel viewModel = this.mViewModel;
         if (viewModel != null) {
            viewModel.shareContent.setValue(new Event<>(viewModel.selectedEpisode.getValue()));
            return;
         }
         break;
      }
      case 6: {
         EpisodeViewModel viewModel = this.mViewModel;
         if (viewModel != null) {
            // Case 6 does the same as case 2: both post a play event for the currently selected
            // episode.
            viewModel.playEvent.setValue(new Event<>(viewModel.selectedEpisode.getValue()));
            return;
         }
      }
      }

   }

   @Override
   public final void setViewModel(EpisodeViewModel viewModel) {
      // The reference is stored before bit 8 is set, so the next executeBindings reads the new
      // view model.
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      // Announces variable id 25, the same id that setVariable accepts, and then asks for a rebind
      // that executeBindings carries out.
      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only id 25 is bound here. Any other id returns false, which tells the caller this layout
      // has no such variable.
      if (25 == variableId) {
         this.setViewModel((EpisodeViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are read and cleared under the lock. A change that arrives during binding sets
      // fresh bits and requests another pass, so it is not lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      EpisodeViewModel viewModel = this.mViewModel;
      // Nonzero when any of the five bits is set. In that case the LiveData fields are read again
      // and their observers are registered again.
      long viewModelFlags = 0x1fL & dirtyFlags;
      String ageRating;
      String posterUrl;
      Genres genres;
      String title;
      String thumbnailUrl;
      List<String> castNames;
      List<String> directorNames;
      int episodeQuality;
      String subtitle;
      ContentEntity selectedEpisode;
      String summary;
      Date releaseDate;
      int episodeCount;
      if (viewModelFlags != 0L) {
         LiveData<List<CategoryItem>> episodeItemsData;
         LiveData<Integer> episodeQualityData;
         LiveData<ContentEntity> selectedEpisodeData;
         if (viewModel != null) {
            episodeItemsData = viewModel.episodeItems;
            episodeQualityData = viewModel.episodeQuality;
            selectedEpisodeData = viewModel.selectedEpisode;
         } else {
            selectedEpisodeData = null;
            episodeItemsData = null;
            episodeQualityData = null;
         }
         // When there is no view model, null is passed, which removes the earlier observer for
         // that slot. Slots 0 to 2 match the cases in onFieldChange.
         this.updateLiveDataRegistration(0, episodeItemsData);
         this.updateLiveDataRegistration(1, episodeQualityData);
         this.updateLiveDataRegistration(2, selectedEpisodeData);
         List<CategoryItem> episodeItems;
         if (episodeItemsData != null) {
            episodeItems = episodeItemsData.getValue();
         } else {
            episodeItems = null;
         }
         Integer quality = episodeQualityData != null ? episodeQualityData.getValue() : null;
         if (selectedEpisodeData != null) {
            selectedEpisode = selectedEpisodeData.getValue();
         } else {
            selectedEpisode = null;
         }
         // A null episode list counts as zero episodes, and safeUnbox below turns a null quality
         // into 0.
         episodeCount = episodeItems != null ? episodeItems.size() : 0;
         episodeQuality = ViewDataBinding.safeUnbox(quality);
         // Age rating and release date are read for any dirty bit, because the episode info line
         // needs them even when only the items or the quality changed.
         if (selectedEpisode != null) {
            ageRating = selectedEpisode.ageGroup;
            releaseDate = selectedEpisode.releaseDate;
         } else {
            releaseDate = null;
            ageRating = null;
         }
         // Mask 0x1c covers bits 4, 8 and 16: the selected episode, the view model, or a full
         // invalidation. A change to the items or quality alone (bit 1 or 2) leaves the detail
         // values null, and the same mask further down skips the views that would use them.
         if ((dirtyFlags & 0x1cL) != 0L) {
            Cast cast;
            Directors directors;
            if (selectedEpisode != null) {
               posterUrl = selectedEpisode.landscapePosterIdNormal;
               genres = selectedEpisode.genre;
               cast = selectedEpisode.actors;
               title = selectedEpisode.title;
               thumbnailUrl = selectedEpisode.awsStaticResourcePath;
               summary = selectedEpisode.description;
               subtitle = selectedEpisode.production;
               // A single director is wrapped in a one-element Directors list, so it is shown
               // through the same join as a list of names.
               directors = selectedEpisode.director != null ? new Directors(java.util.Collections.singletonList(selectedEpisode.director)) : null;
            } else {
               directors = null;
               subtitle = null;
               title = null;
               thumbnailUrl = null;
               genres = null;
               posterUrl = null;
               cast = null;
               summary = null;
            }
            if (cast != null) {
               castNames = cast.names;
            } else {
               castNames = null;
            }
            if (directors != null) {
               directorNames = directors.names;
            } else {
               directorNames = null;
            }
         } else {
            subtitle = null;
            title = null;
            thumbnailUrl = null;
            genres = null;
            posterUrl = null;
            castNames = null;
            summary = null;
            directorNames = null;
         }
      } else {
         summary = null;
         directorNames = null;
         selectedEpisode = null;
         title = null;
         thumbnailUrl = null;
         genres = null;
         posterUrl = null;
         castNames = null;
         releaseDate = null;
         subtitle = null;
         episodeCount = 0;
         ageRating = null;
         episodeQuality = 0;
      }
      // Listeners are attached only on a full invalidation, since the ClickListener objects never
      // change.
      if ((dirtyFlags & 0x10L) != 0L) {
         this.firstButton.setOnClickListener(this.mCallback3);
         this.secondButton.setOnClickListener(this.mCallback4);
         this.backButton.setOnClickListener(this.mCallback2);
         this.closeButton.setOnClickListener(this.mCallback6);
         this.searchButton.setOnClickListener(this.mCallback1);
         this.shareButton.setOnClickListener(this.mCallback5);
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
         TextView directorsView = this.titleText;
         // Text is set only when there is at least one director; otherwise the view keeps its
         // earlier text. The cast view below works the same way.
         if (directorNames != null && directorNames.size() > 0) {
            directorsView.setText(TextUtils.join(", ", directorNames));
         }
         ChipGroup genreGroup = this.chipGroup;
         // Null genres or an empty name list reach the GONE step at the end of this block. The
         // first empty name stops adding chips and jumps past GONE. For Drama, empty, Comedy, only
         // a Drama chip is shown and the group stays visible. If the first name is empty, the
         // group is left empty with whatever visibility it had before.
         genreChips: {
            if (genres != null) {
               Context context = genreGroup.getContext();
               // Removes chips left from an earlier episode before the new ones are added.
               genreGroup.removeAllViews();
               LayoutInflater inflater = LayoutInflater.from(context);
               List<String> genreNames = genres.names;
               for (String genreName : genreNames) {
                  if (TextUtils.isEmpty(genreName)) {
                     break genreChips;
                  }
                  // Inflated without attaching to the parent, so the chip is set up first and then
                  // added once by addView.
                  Chip chip = (Chip) inflater.inflate(R.layout.custom_chip, genreGroup, false);
                  chip.setContentDescription(genreName);
                  chip.setChipBackgroundColorResource(R.color.colorPrimary);
                  chip.setText(genreName);
                  chip.setOnClickListener(new ChipTooltipListener());
                  genreGroup.addView(chip);
                  if (genreNames.size() > 0) {
                     genreGroup.setVisibility(View.VISIBLE);
                  }
               }
               if (genreNames.size() > 0) {
                  break genreChips;
               }
            }
            genreGroup.setVisibility(View.GONE);
         }
         BindingAdapters.setText(this.subtitleText, title);
         TextView ratingView = this.messageText;
         // Appends a plus sign to the rating, so 12 is shown as 12+.
         ratingView.setText(ageRating + "+");
         int adultColor = ratingView.getContext().getColor(R.color.red_shade_2);
         int defaultColor = ratingView.getContext().getColor(R.color.green);
         // Only the exact string 18 tints the background red; every other value, including null,
         // gets green.
         if ("18".equals(ageRating)) {
            ratingView.getBackground().setTint(adultColor);
         } else {
            ratingView.getBackground().setTint(defaultColor);
         }
         // Hands both the landscape poster and the static resource path to loadImage.
         BindingAdapters.loadImage(this.avatarImage, posterUrl, thumbnailUrl);
         TextView castView = this.emailText;
         if (castNames != null && castNames.size() > 0) {
            // Joins the names with the HTML bullet entity, and Html.fromHtml turns it into a
            // bullet separator, so two names read as A • B.
            castView.setText(Html.fromHtml(TextUtils.join(" &#x2022; ", castNames)));
         }
         BindingAdapters.setText(this.phoneText, summary);
         // Stores the selected episode in the layout's tag, so code that holds the view can reach
         // the entity.
         this.contentLayout.setTag(selectedEpisode);
         BindingAdapters.setText(this.footerText, subtitle);
      }
      // Runs for any dirty bit, so a change in episode count or quality alone still refreshes this
      // line.
      if (viewModelFlags != 0L) {
         AppCompatTextView infoView = this.nameText;
         // Fills the episode_info string resource with four MessageFormat arguments: 0 the episode
         // count, 1 the quality, 2 the release date and 3 the age rating.
         String pattern = infoView.getContext().getString(R.string.episode_info);
         Object[] arguments = new Object[4];
         arguments[0] = episodeCount;
         arguments[1] = episodeQuality;
         String formattedDate;
         try {
            // Formats the date as day.month.four-digit year. A null release date throws, and the
            // catch turns it into an empty string so the rest of the line is still shown.
            formattedDate = new SimpleDateFormat("dd.MM.yyyy").format(releaseDate);
         } catch (Exception exception) {
            exception.printStackTrace();
            formattedDate = "";
         }
         arguments[2] = formattedDate;
         arguments[3] = ageRating;
         infoView.setText(MessageFormat.format(pattern, arguments));
      }
   }
}
