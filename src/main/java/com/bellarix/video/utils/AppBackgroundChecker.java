package com.bellarix.video.utils;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.errors.BackgroundCheckErrorConsumer;
import app.util2.ForegroundLockScreenConsumer;

import hq.c_2;

import java.util.ArrayList;

/**
 * AppBackgroundChecker class for checking app is in background
 */
public class AppBackgroundChecker implements DefaultLifecycleObserver {

    /**
     * UserApiDelegate reference type
     */
    public app.repository.UserApiDelegate repository = null;

    /**
     * reference type boolean to know the status of activity whether it is in background or not
     */
    public boolean inBackground = false;
    /**
     * Subscription reference
     */
    public c_2 subscription = null;

    public static AppBackgroundChecker instance;

    /**
     * Create the list
     */
    public ArrayList startedOwners = new ArrayList<>();

    /**
     * Constructor
     */
    public AppBackgroundChecker(app.repository.UserApiDelegate repo) {

        // for assigning the repository
        repository = repo;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // add every owner which calls onStart
        startedOwners.add(owner.getLifecycle());
        Log.i("AppBackgroundChecker", "onStart" + owner.getLifecycle());

        // inBackground starts false, so the first launch never fetches. Later, only the first
        // owner to start after all owners stopped triggers the fetch.
        if(inBackground && startedOwners.size() == 1) {
            subscription = repository.fetchViewingSettings().e(new ForegroundLockScreenConsumer(this, owner), new BackgroundCheckErrorConsumer());
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // remove the onStarted call because it was stopped
        startedOwners.remove(owner.getLifecycle());
        Log.i("AppBackgroundChecker", "onStop"+owner.getLifecycle() + " " + startedOwners.size());


        // if the list is empty - app is in the background
        if(startedOwners.isEmpty())
        {
            Log.i("AppBackgroundChecker", "i ma in background");

            inBackground = true;
        }
    }
}
