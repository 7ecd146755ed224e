/*
 * Groups the callback type through which request tasks receive their ResultHolder.
 */
package app.repository;

import app.util.event.ResultHolder;

public interface ResultCallbackHolder {

    interface ResultCallback<V> {
        void onResult(ResultHolder<V> result);
    }
}
