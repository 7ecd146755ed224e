/*
 * Shows a list of episodes in a RecyclerView and routes taps on them. The adapter binds ListItem
 * entries (an episode plus an optional download) to rows and hides the download button for some
 * download states. Row and play taps either go to the queue menu when the looked-up session object
 * reports true, or go to the fragment's listener. That listener logs analytics and posts the
 * position to the activity-scoped SelectionViewModel. Download taps post the episode itself to the
 * same view model. The adapter is built in onCreate and attached in onCreateView, and its settings
 * must be set before any row binds.
 */
package app.ui.observers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bellarix.video.R;

import cc.b_2;
import cc.d_2;
import app.codec.CryptoUtils;
import app.form.BindingAdapters;
import app.data.ListItem;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.viewmodel.SelectionViewModel;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EpisodeListFragment extends BaseFragment
{
    /**
     * Activity-scoped, so other fragments of the same activity share the selection. It is assigned
     * in onActivityCreated and must exist before any click reaches clickListener.
     */
    public SelectionViewModel selectionViewModel;
    public RecyclerView recyclerView = null;
    public EpisodeAdapter adapter = null;

    /**
     * Callbacks the view holders use to report a row or play tap, with its adapter position, and a
     * download tap.
     */
    public interface OnEpisodeClickListener
    {
        void onEpisodeClick(EpisodesEntity episode, int position);

        void onDownloadClick(EpisodesEntity episode);
    }
    /**
     * Handed to the adapter in onCreate. It reads the fragment's activity and selectionViewModel
     * when a tap arrives, not when it is created.
     */
    public OnEpisodeClickListener clickListener = new OnEpisodeClickListener()
    {
        @Override
        public void onEpisodeClick(EpisodesEntity episode, int position)
        {
            // Builds a bundle with the episode id, its name and a fixed "episode" content type,
            // and passes it with the select_content event name to the analytics instance.
            Bundle itemBundle = new Bundle();
            itemBundle.putString("item_id", episode.id);
            itemBundle.putString("item_name", episode.name);
            itemBundle.putString("content_type", "episode");
            FirebaseAnalytics.getInstance(activity).a(itemBundle, "select_content");
            /*
             * Post the episode selection to listeners of the activity scoped items
             */
            selectionViewModel.selectedIndex.setValue(position);
            // Records a screen view under this fragment's simple class name.
            CryptoUtils.logScreenView(activity, EpisodeListFragment.class.getSimpleName(), "episode");
        }

        @Override
        public void onDownloadClick(EpisodesEntity episode)
        {
            // Download taps publish the whole episode, not an index, through a separate field of
            // the view model.
            selectionViewModel.selectedItem.setValue(episode);
        }
    };
    /**
     * A static adapter whose view holder is an inner class, so click handlers can read the items,
     * context and settings of the adapter that created them.
     */
    public static final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>
    {
        public Context context = null;
        /**
         * Must be set before binding. Every poster load reads its static resource path, and the
         * queue-menu path passes it to buildMediaInfo.
         */
        public ContentEntity settings;

        /**
         * Starts empty, so getItemCount is 0 until the list is filled. The view holders index it
         * with adapter positions.
         */
        public List<ListItem> items = new ArrayList<>();

        public OnEpisodeClickListener listener;

        public EpisodeAdapter(AppCompatActivity activity, OnEpisodeClickListener listener)
        {
            this.context = activity;
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int Index)
        {
            ListItem item = items.get(Index);

            holder.titleView.setText(item.episode.name);

            context.getResources().getDrawable(R.drawable.logoforsplashscreen);
            // Loads the episode's landscape poster using the settings' static resource path as the
            // base.
            BindingAdapters.loadThumbnailPreview(holder.posterView, item.episode.landscapePosterId, settings.awsStaticResourcePath);

            // The button is visible when there is no download. It is INVISIBLE, keeping its space,
            // when the state is 0, 2 or 3, and visible for any other state. For example, state 1
            // shows it and state 3 hides it.
            holder.downloadButton.setVisibility((item.download != null) ? ((item.download.state == 2) || (item.download.state == 0) || (item.download.state == 3) ? View.INVISIBLE : View.VISIBLE) : View.VISIBLE);

            return;
        }

        @NonNull
        @Override
        public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // Inflated without attaching to the parent, because RecyclerView adds row views
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_episode_item, parent, false);
            return new EpisodeViewHolder(view, listener);
        }

        @Override
        public int getItemCount()
        {
            return (items.size());
        }

        public final class EpisodeViewHolder extends RecyclerView.ViewHolder
        {
            public TextView titleView = null;
            public ImageView posterView = null;
            public ImageButton playButton;
            public ImageButton downloadButton;

            public EpisodeViewHolder(@NonNull View itemView, OnEpisodeClickListener listener)
            {
                super(itemView);

                titleView = itemView.findViewById(R.id.episode_name);
                posterView = itemView.findViewById(R.id.poster_image);
                playButton = itemView.findViewById(R.id.play_button);
                downloadButton = itemView.findViewById(R.id.download_button);
                //Listener for selecting the media file
                itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The position is NO_POSITION while the row is being removed or laid out
                        // again, so the tap is dropped rather than indexing items with -1.
                        int position = getAdapterPosition();

                        if (position != RecyclerView.NO_POSITION)
                        {
                            ListItem item = items.get(position);

                            // Looked up anew on each tap. A non-null result whose c() is true
                            // takes the queue-menu path instead of the listener.
                            d_2 castSession = b_2.c(context).b().c();

                            if (castSession != null && castSession.c())
                            {
                                // Offer the episode to the connected Cast session
                                AppUtils.showAddToQueueMenu(context, itemView, AppUtils.buildMediaInfo(context, settings, item.episode));
                            }

                            else
                            {
                                // The position passed here becomes the selected index in the view
                                // model.
                                listener.onEpisodeClick(item.episode, position);
                            }
                        }

                        return;
                    }
                });
                //Listener for starting the media file
                playButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Play taps follow exactly the same path as row taps.
                        int position = getAdapterPosition();

                        if (position != RecyclerView.NO_POSITION)
                        {
                            ListItem item = items.get(position);

                            d_2 castSession = b_2.c(context).b().c();

                            if (castSession != null && castSession.c())
                            {
                                // Offer the episode to the connected Cast session
                                AppUtils.showAddToQueueMenu(context, itemView, AppUtils.buildMediaInfo(context, settings, item.episode));
                            }

                            else
                            {
                                listener.onEpisodeClick(item.episode, position);
                            }
                        }

                        return;
                    }
                });
                //Listener for downloading the media file
                downloadButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Download taps skip the session check and always go to onDownloadClick.
                        int position = getAdapterPosition();

                        if (position != RecyclerView.NO_POSITION)
                        {
                            ListItem item = items.get(position);

                            listener.onDownloadClick(item.episode);
                        }

                        return;
                    }
                });

                return;
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created before any view exists. The same adapter and its items are reused each time
        // onCreateView runs for this fragment instance.
        adapter = new EpisodeAdapter(activity, clickListener);

        return;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.episode_list_fragment, container, false);

        // Set up the recycler view that displays episodes
        recyclerView = view.findViewById(R.id.recycler_view_episode);
        recyclerView.setAdapter(adapter);
        // Item changes may change the list's size, so the RecyclerView re-measures when its
        // content changes.
        recyclerView.setHasFixedSize(false);

        return (view);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        return;
    }
    @Override
    public boolean isRequired()
    {
        return (false);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Get a reference to the SelectionViewModel for maintaining the selected episodes.
        selectionViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
    }
}
