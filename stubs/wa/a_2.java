// Stand-in for ExoPlayer 2.16's DefaultLoadErrorHandlingPolicy (minified name).
package wa;

public class a_2 {
    public final int minimumLoadableRetryCount = 3;
}
