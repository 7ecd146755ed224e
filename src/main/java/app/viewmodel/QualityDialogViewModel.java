/*
 * Backs the video quality dialog. The constructor takes the repository, calls observeVideoQuality
 * and keeps the handle returned by e in disposable, with ModelConsumer kind 3 and
 * StreamErrorLogger as the two callbacks. onQualityAction reacts only to the cancel and confirm
 * buttons and posts Event(true) on dismissEvent for both; on confirm it first stores the chosen
 * label in the repository.
 */
package app.viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.viewmodel.ErrorDispatcher;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import com.bellarix.video.R;

public final class QualityDialogViewModel extends ViewModel {

    public UserApiDelegate videoRepository = null;
    public MutableLiveData<Event<Boolean>> dismissEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> dismiss = dismissEvent;
    public MutableLiveData<Event<Boolean>> dismissLive = dismissEvent;
    public ObservableInt selectedIndex = new ObservableInt(-1);
    /**
     * Kept between confirms: if no radio id matches, as with the initial -1, confirm saves the
     * previous label, which is "SD" the first time.
     */
    public String selectedQuality = "SD";
    public hq.c_2 disposable = null;

    public QualityDialogViewModel(ResultCallbackHolder repository) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        videoRepository = (UserApiDelegate) repository;
        disposable = videoRepository.observeVideoQuality().e(new ModelConsumer(this, 3), new StreamErrorLogger());
    }

    public final void onQualityAction(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn) {
            dismissEvent.setValue(new Event<>(true));
        } else if (id == R.id.confirm_btn) {
            // The checked button, which the dialog writes into selectedIndex, picks the quality.
            if (selectedIndex.a == R.id.sd_checked) {
                selectedQuality = "SD";
            } else if (selectedIndex.a == R.id.hd_checked) {
                selectedQuality = "HD";
            } else if (selectedIndex.a == R.id.fhd_checked) {
                selectedQuality = "FHD";
            }
            videoRepository.setVideoQuality(selectedQuality);
            dismissEvent.setValue(new Event<>(true));
        }
    }
}
