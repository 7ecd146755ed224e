/*
 * Sets up a view model whose public LiveData fields are mostly aliases: only four MutableLiveData
 * instances are created, plus two event fields, and the rest are assigned to them. Posting to any
 * alias therefore reaches observers of every other field bound to the same instance. The
 * repository holder passed in is cast to ReelsRepository and kept for later use.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;
import download.DownloadItem;
import app.util.event.Event;

import java.util.List;

public final class BaseViewModel extends MessageViewModel {
    public ReelsRepository repository;
    /**
     * Starts as FALSE, so observers see a not-loading state until something sets it.
     */
    public MutableLiveData isLoading;
    public MutableLiveData<Event<String>> errorMessage;
    public MutableLiveData messageLive;
    public MutableLiveData<Event<Integer>> codeEvents;
    public MutableLiveData codeLive;
    public MutableLiveData<List<DownloadItem>> listLive;
    public MutableLiveData resultLive;
    public MutableLiveData<List<DownloadItem>> downloadList;
    public MutableLiveData<List<DownloadItem>> downloads;
    public MutableLiveData<List<DownloadItem>> listLiveAlias;
    public MutableLiveData resultLiveAlias;
    public MutableLiveData<Event<String>> errorMessageAlias;
    public MutableLiveData itemActionEvent = new MutableLiveData<>();
    public MutableLiveData itemClickEvent = new MutableLiveData<>();

    public BaseViewModel(ResultCallbackHolder repository) {
        this.repository = null;
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        // Each untyped field shares the LiveData instance of the typed field before it
        this.errorMessage = new MutableLiveData<Event<String>>();
        this.messageLive = this.errorMessage;
        this.codeEvents = new MutableLiveData<Event<Integer>>();
        this.codeLive = this.codeEvents;
        this.listLive = new MutableLiveData<List<DownloadItem>>();
        this.resultLive = this.listLive;
        // The four list fields, plus resultLive and resultLiveAlias, all reference the one
        // instance made for listLive; assigning a new object to one field later does not rebind
        // the others.
        this.downloadList = this.downloads = this.listLiveAlias = this.listLive;
        this.resultLiveAlias = this.resultLive;
        this.errorMessageAlias = this.errorMessage;
        this.repository = (ReelsRepository) repository;
    }
}
