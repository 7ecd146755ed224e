// Stand-in for ExoPlayer 2.16's StyledPlayerControlViewLayoutManager (minified h0_2): i sets the controls' UX state.
package com.google.android.exoplayer2.ui;

public class h0_2 {
    public int uxState;

    public void i(int state) {
        uxState = state;
    }
}
