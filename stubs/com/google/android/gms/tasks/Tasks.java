package com.google.android.gms.tasks;

import td.d0_2;

/**
 * Stand-in for Play services' Tasks under the minified members the code calls: d = forResult,
 * c = forException. The served play-services-tasks names these otherwise and returns its own Task
 * type, while the code works with td.i / td.d0_2.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <T> d0_2<T> d(T result) {
        d0_2<T> task = new d0_2<>();
        task.trySetResult(result);
        return task;
    }

    public static <T> d0_2<T> c(Exception exception) {
        d0_2<T> task = new d0_2<>();
        task.trySetException(exception);
        return task;
    }
}
