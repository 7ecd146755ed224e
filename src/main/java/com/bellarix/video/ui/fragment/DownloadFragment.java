/*
 * Lists downloaded items from the downloads table and opens a player for a chosen download from a
 * background thread. onCreate starts a HandlerThread, whose Handler passes each message to
 * DownloadMessageHandler. onActivityCreated maps the DAO's LiveData through ResultMapper and
 * publishes the result into the model's downloadList. For message code 7, the handler loads the
 * downloads for a content id, finds the position of a video id and starts UpcomingPlayerActivity
 * with the list and that position. Item click and action events go to observers built with this
 * fragment.
 */
package com.bellarix.video.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.binding.ProgressListBinding;
import app.codec.CryptoUtils;
import app.mappers.ResultMapper;
import app.model.DownloadEntity;
import app.ui.observers.BaseFragment;
import app.ui.observers.DownloadMessageObserver;
import app.ui.observers.RemoveDownloadObserver;
import app.util.event.ResultHolder;
import app.util2.AppUtils;
import app.viewmodel.BaseViewModel;

import com.bellarix.video.R;
import com.bellarix.video.UpcomingPlayerActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadFragment extends BaseFragment {
    public ProgressListBinding downloadBinding;
    public BaseViewModel downloadViewModel;
    /**
     * Started in onCreate and stopped with quitSafely in onDestroy, so messages that are already
     * due are still handled before the thread ends.
     */
    public DownloadHandlerThread handlerThread = null;
    /**
     * Runs on handlerThread's looper rather than the main thread, so the database lookup in
     * DownloadMessageHandler happens off the UI thread.
     */
    public Handler handler = null;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Rebuilt on each onActivityCreated from the DAO's getAll; observing it with the view
        // lifecycle owner ties it to the current view.
        LiveData<ResultHolder<List<DownloadEntity>>> resultOnOldApi = Transformations.map(downloadViewModel.repository.database.downloadsDao.getAll(), new ResultMapper());
        //observe the mapped data and publish the list, or an empty list when there is none
        resultOnOldApi.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                // Both branches run on the main thread. The empty list is set at once, and the
                // posted list is delivered on a later pass of the main loop.
                downloadViewModel.downloadList.postValue((List) result.value);
            } else {
                downloadViewModel.downloadList.setValue(Collections.emptyList());
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlerThread = new DownloadHandlerThread();
        handlerThread.start();
        //handler to handle the message on the download thread
        handler = new Handler(handlerThread.getLooper(), new DownloadMessageHandler(this));
        downloadViewModel = (BaseViewModel) AppUtils.getViewModel(this, BaseViewModel.class, AppUtils.createRoomViewModelFactory(activity));
        // Shares the model with BaseFragment through its viewModel field.
        viewModel = downloadViewModel;
        CryptoUtils.logScreenView(activity, "DownloadFragment", "download");
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        downloadBinding = (ProgressListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_donwload_layout, container, false, null);
        downloadBinding.setViewModel(downloadViewModel);
        return downloadBinding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handlerThread.quitSafely();
    }

    @Override
    public final boolean isRequired() {
        // Returns false and, unlike DetailsFragment, leaves the activity running.
        return false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        downloadViewModel.itemActionEvent.removeObservers(getViewLifecycleOwner());// remove the previous observer
        downloadViewModel.itemClickEvent.removeObservers(getViewLifecycleOwner());// remove the previous observer
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        downloadBinding.setLifecycleOwner(getViewLifecycleOwner());
        downloadViewModel.itemClickEvent.observe(getViewLifecycleOwner(), new DownloadMessageObserver(this));
        downloadViewModel.itemActionEvent.observe(getViewLifecycleOwner(), new RemoveDownloadObserver(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    public static final class DownloadHandlerThread extends HandlerThread {
        /**
         * The thread name is the simple class name, "DownloadHandlerThread".
         */
        public static final String threadName = DownloadHandlerThread.class.getSimpleName();

        public DownloadHandlerThread() {
            super(threadName);
        }
    }

    public static final class DownloadMessageHandler implements Handler.Callback {
        /**
         * Held weakly so that a queued message does not keep a destroyed fragment alive. A cleared
         * reference makes handleMessage return without doing anything.
         */
        public WeakReference<DownloadFragment> fragmentRef = null;

        public DownloadMessageHandler(DownloadFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final boolean handleMessage(Message msg) {
            // Only code 7 is acted on. Every message, handled or not, is reported as consumed by
            // returning true.
            if (msg.what == 7) {
                Bundle data = msg.getData();
                DownloadFragment fragment = fragmentRef.get();
                if (fragment == null) {
                    return true;
                }
                BaseViewModel downloadViewModel = fragment.downloadViewModel;
                String contentId = data.getString("contentId");
                // The lookup runs on the handler thread, and a null or empty result skips the
                // launch.
                ArrayList<DownloadEntity> list = downloadViewModel.repository.database.downloadLookup.findByContentId(contentId);
                if (list != null && list.size() > 0) {
                    String videoId = data.getString("videoId");
                    // The index counts up from -1 and stops at the first videoId match. With
                    // videos A, B, C and videoId B, it ends at 1. With no match, it ends at the
                    // last position, 2 here. Every item.videoId must be non-null, or equals
                    // throws.
                    int index = -1;
                    for (DownloadEntity item : list) {
                        index += 1;
                        if (item.videoId.equals(videoId)) {
                            break;
                        }
                    }
                    // Read again after the lookup, because the fragment or its activity may have
                    // gone while the query ran.
                    DownloadFragment current = fragmentRef.get();
                    if (current == null || current.activity == null) {
                        return true;
                    }
                    Intent intent = new Intent(current.activity, UpcomingPlayerActivity.class);
                    Bundle extras = new Bundle();
                    extras.putSerializable("downloadList", list);
                    extras.putInt("index", index);
                    intent.putExtras(extras);
                    current.activity.startActivity(intent);
                }
            }
            return true;
        }
    }

}
