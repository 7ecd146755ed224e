/*
 * Failure callback with an empty body, for tasks whose errors need no response.
 */
package com.bellarix.video.ui;

import td.e_2;

public final class FailureIgnorer implements e_2 {

    @Override
    public final void onFailure(Exception exc) {
        // Failures are ignored.
    }
}
