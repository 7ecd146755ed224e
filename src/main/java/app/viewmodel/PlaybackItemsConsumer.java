/*
 * Turns a download-list response for EpisodeViewModel into j9.b1_2 objects and publishes them,
 * wrapped in an Event, on downloadItemsLive. For each download it takes currentEpisode's
 * ContentEntity and, when hasEpisodes is true, looks up the episode name. It builds a Bundle of
 * extras and wraps the title and extras in a j9.c1_2. It then builds a j9.b1_2 from the URL, that
 * j9.c1_2, the download id and a fixed MIME string. The download subscription is disposed before
 * the result is examined.
 */
package app.viewmodel;

import android.os.Bundle;

import app.events.DownloadResponse;
import app.model.ContentEntity;
import app.model.EpisodesEntity;
import app.data.ListItem;
import app.util.event.Event;
import app.util.event.ResultHolder;

import java.util.ArrayList;

public final class PlaybackItemsConsumer implements io.reactivex.functions.Consumer {
    public final EpisodeViewModel viewModel;

    public PlaybackItemsConsumer(EpisodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object input) throws Exception {
        ResultHolder result = (ResultHolder) input;
        // Disposal comes first here, unlike the handlers that begin by clearing a loading flag,
        // and no loading state is touched.
        this.viewModel.disposeSafely(this.viewModel.downloadDisposable);
        DownloadResponse response;
        if (result.isSuccess()) {
            response = (DownloadResponse) result.value;
        } else {
            this.viewModel.postError((Throwable) result.value);
            response = null;
        }
        if (response != null) {
            if (response.statusCode == 0) {
                if (!response.hasError) {
                    ArrayList<DownloadResponse.DownloadItem> downloads = response.downloads;
                    ArrayList<j9.b1_2> mediaItems = new ArrayList<j9.b1_2>();
                    for (DownloadResponse.DownloadItem download : downloads) {
                        // These values are read again for each download but not changed by the
                        // loop, so every item gets the same content id and base title.
                        ContentEntity content = this.viewModel.currentEpisode.getValue();
                        Boolean hasSeason = this.viewModel.hasEpisodes.get();
                        EpisodesEntity episode = null;
                        if (hasSeason.booleanValue()) {
                            String videoId = download.videoDownloadId;
                            // The scan has no break, so if several list items share the id, the
                            // last one wins.
                            for (ListItem listItem : this.viewModel.episodeList.getValue()) {
                                if (listItem.episode.id.equals(videoId)) {
                                    episode = listItem.episode;
                                }
                            }
                        }
                        String title = content.title;
                        if (episode != null) {
                            // Example: content title "Show" and episode name "Pilot" give "Show -
                            // Pilot"; without a matched episode the title stays "Show".
                            title = title + " - " + episode.name;
                        }
                        // Extras carried with the playable item for offline download handling
                        Bundle extras = new Bundle();
                        extras.putString("contentId", content.id);
                        extras.putLong("size", download.contentSize);
                        extras.putBoolean("hasSeason", hasSeason.booleanValue());
                        // Season items also carry episode and season ids, so the current season
                        // must be set. The episode id is the download id, which matched episodes
                        // share.
                        if (hasSeason.booleanValue()) {
                            extras.putString("episodeId", download.videoDownloadId);
                            extras.putString("seasonId", this.viewModel.currentSeason.getValue().id);
                        }
                        extras.putString("title", title);
                        extras.putString("id", download.videoDownloadId);
                        // The extras store the download's streamingType under mime, whereas the
                        // built item is given the fixed string video/mp4 further down.
                        extras.putString("mime", download.streamingType);
                        extras.putString("remoteId", download.remoteId);
                        extras.putString("videoId", download.videoDownloadId);
                        extras.putString("keyType", download.keyType);
                        extras.putString("keyDetails", "");

                        j9.c1_2.a_2 metadataBuilder = new j9.c1_2.a_2();
                        metadataBuilder.a = title;
                        metadataBuilder.E = extras;

                        j9.c1_2 metadata = new j9.c1_2(metadataBuilder);

                        j9.b1_2.a_2 itemBuilder = new j9.b1_2.a_2();
                        itemBuilder.c(download.url);
                        itemBuilder.j = metadata;

                        itemBuilder.a = download.videoDownloadId;

                        itemBuilder.c = "video/mp4";

                        // A new builder is created for each download, so nothing set for one item
                        // carries over to the next.
                        j9.b1_2 mediaItem = itemBuilder.a();
                        mediaItems.add(mediaItem);
                    }
                    // setValue replaces the whole list at once and must be called on the main
                    // thread; an empty downloads list still publishes an empty list.
                    this.viewModel.downloadItemsLive.setValue(new Event<>(mediaItems));
                } else {
                    this.viewModel.postMessage(response.message);
                }
            } else {
                this.viewModel.postCode((int) response.statusCode);
            }
        }
    }
}
