package k0;

import tq.d_2;

/** Stand-in for Compose's MonotonicFrameClock (minified name): runs a block with the next frame's time; b_2.a is its context key. */
public interface y0_2 {
    Object s(br.l_2 onFrame, d_2 continuation);

    final class b_2 {
        public static final Object a = new Object();

        private b_2() {
        }
    }
}
