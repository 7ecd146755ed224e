// Stand-in for ExoPlayer 2.16's ErrorMessageProvider (minified name).
package kb;

import android.util.Pair;

public interface i<T extends Throwable> {
    Pair<Integer, String> a(T error);
}
