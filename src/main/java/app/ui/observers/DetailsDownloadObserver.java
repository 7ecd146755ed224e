/*
 * For each media item in a non-empty list event from the details screen, logs a "download"
 * analytics event and applies a download requirement chosen from the view model. It then either
 * asks the download service to remove the item's existing download or builds the objects for a new
 * download dialog. ContentHelper holds the shared state: its downloads map, keyed by URI, decides
 * which branch runs. Its dialogHelper field is released and then replaced by a new
 * DownloadDialogHelper, so only the last item in the list keeps a dialog helper.
 */
package app.ui.observers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bellarix.video.DetailActivity;
import com.bellarix.video.playerhelper.ExoplayerDownloadService;
import com.bellarix.video.ui.fragment.DetailsFragment;

import java.util.HashMap;
import java.util.List;

import app.download.ContentHelper;
import app.download.DownloadComponents;
import app.model.ContentEntity;
import app.util.event.Event;

public final class DetailsDownloadObserver implements Observer {
    public final DetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) ((Event) obj).getContent();
        if (list != null && list.size() > 0) {
            DetailsFragment detailsFragment = this.fragment;
            detailsFragment.getClass();
            // Each item is handled on its own: in a two-item list, the first may start a removal
            // while the second builds a new dialog. After a removal, continue moves straight on to
            // the next item.
            for (j9.b1_2 mediaItem : (List<j9.b1_2>) list) {
                String string = mediaItem.e.b2.getString("title", "");
                // The title comes from the details view model, so every item in one list is logged
                // under the same title, while episodename varies per item.
                ContentEntity content = detailsFragment.detailsViewModel.contentDetails.getValue();
                AppCompatActivity appCompatActivity = detailsFragment.activity;
                String str = content.title;
                Bundle bundle = new Bundle();
                bundle.putString("title", str);
                bundle.putString("episodename", string);
                FirebaseAnalytics.getInstance(appCompatActivity).a(bundle, "download");
                AppCompatActivity appCompatActivity2 = detailsFragment.activity;
                j9.n_2 renderersFactory = new j9.n_2(appCompatActivity2);
                renderersFactory.c = 2;
                // soundEnabled.a selects the value passed into requirements: true gives 2 and
                // false gives 0. It is set on the shared download manager before either branch, so
                // it is applied for removals as well as new downloads.
                boolean wifiOnly = detailsFragment.detailsViewModel.soundEnabled.a;
                na.a_2 requirements = new na.a_2(wifiOnly ? 2 : 0);
                DownloadComponents.downloadManager.e(requirements);
                ContentHelper contentHelper = detailsFragment.contentHelper;
                FragmentManager supportFragmentManager = ((DetailActivity) detailsFragment.activity).getSupportFragmentManager();
                HashMap<Uri, ma.e_2> downloads = contentHelper.downloads;
                j9.b1_2.f_2 playbackProperties = mediaItem.b;
                playbackProperties.getClass();
                // The key is the item's Uri, which matches the map's key type. A null result means
                // no tracked download and falls through to the new-download path.
                ma.e_2 download = downloads.get(playbackProperties.a);
                // Existing download: remove it instead of starting a new one
                if (download != null && download.b != 4) {
                    Context context = contentHelper.context;
                    // The removal intent carries the stored download's id. A download whose b
                    // equals 4 skips this branch and goes through the dialog path like a new item.
                    String contentId = download.a.a;
                    context.startService(new Intent(context, ExoplayerDownloadService.class)
                            .setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                            .putExtra("foreground", false).putExtra("content_id", contentId));
                    continue;
                }
                ContentHelper.DownloadDialogHelper dialogHelper = contentHelper.dialogHelper;
                boolean enabled = true;
                // The previous helper is released before it is replaced. Its handler gets message
                // 3 at most once, guarded by the j flag, and any open dialog is dismissed.
                if (dialogHelper != null) {
                    ma.h_2.e_2 internalHandler = dialogHelper.downloadHelper.i;
                    if (internalHandler != null && !internalHandler.j) {
                        internalHandler.j = true;
                        internalHandler.g.sendEmptyMessage(3);
                    }
                    androidx.fragment.app.DialogFragment dialog = dialogHelper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                Context context = contentHelper.context;
                ib.x_2 dataSourceFactory = contentHelper.dataSourceFactory;
                // Default parameters built for this context are copied into a builder, its v flag
                // is set to true, and the builder is frozen into the parameters given to the new
                // helper.
                hb.c_2.c_3 defaultParameters = new hb.c_2.d_2(context).g();
                hb.c_2.d_2 parametersBuilder = new hb.c_2.d_2(defaultParameters);
                parametersBuilder.v = true;
                hb.c_2.c_3 parameters = new hb.c_2.c_3(parametersBuilder);
                j9.b1_2.f_2 properties = mediaItem.b;
                properties.getClass();
                int progressive;
                // When the static check returns 4, progressive becomes 1, no media source is built
                // and mediaSource stays null.
                if (kb.h0_2.F(properties.a, properties.b) == 4) {
                    progressive = 1;
                } else {
                    progressive = 0;
                }
                // enabled becomes false only when a media source must be built but contentHelper
                // has no dataSourceFactory; that value is then passed to l_2.q.
                if (progressive == 0 && dataSourceFactory == null) {
                    enabled = false;
                }
                androidx.appcompat.widget.l_2.q(enabled);
                oa.w_2 mediaSource;
                if (progressive != 0) {
                    mediaSource = null;
                } else {
                    m7.s_2 extractorsFactory = r9.l_2.I0;
                    oa.m_2 mediaSourceFactory = new oa.m_2(dataSourceFactory, extractorsFactory);
                    mediaSourceFactory.i(null);
                    mediaSource = mediaSourceFactory.f(mediaItem);
                }
                j9.s1_2[] renderers = renderersFactory.a(kb.h0_2.m(null), new yf.a_2(), new cr.i(), new android.support.v4.media.a_2(),
                        new android.support.v4.media.b_2());
                j9.t1_2[] capabilities = new j9.t1_2[renderers.length];
                for (int index = 0; index < renderers.length; index++) {
                    capabilities[index] = renderers[index].i();
                }
                ma.h_2 downloadHelper = new ma.h_2(mediaItem, mediaSource, parameters, capabilities);
                // Storing the new helper on contentHelper lets a later item or event find it and
                // release it through the block above.
                contentHelper.dialogHelper = contentHelper.new DownloadDialogHelper(supportFragmentManager, downloadHelper, mediaItem);
            }
        }
    }

    public DetailsDownloadObserver(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }
}
