/*
 * Callbacks for the lifecycle of a session of type T: starting, started or start failed; resuming,
 * resumed or resume failed; ending and ended; and suspended. Each session and session id argument
 * is annotated non-null. Failures and endings carry an int error, and suspension carries an int
 * reason.
 */
package app.cast.framework;

import androidx.annotation.RecentlyNonNull;

public interface SessionListener<T extends Session> {
  void onSessionEnded(@RecentlyNonNull T session, int error);
  
  void onSessionEnding(@RecentlyNonNull T session);
  
  void onSessionResumeFailed(@RecentlyNonNull T session, int error);
  
  void onSessionResumed(@RecentlyNonNull T session, boolean wasSuspended);
  
  void onSessionResuming(@RecentlyNonNull T session, @RecentlyNonNull String sessionId);
  
  void onSessionStartFailed(@RecentlyNonNull T session, int error);
  
  void onSessionStarted(@RecentlyNonNull T session, @RecentlyNonNull String sessionId);
  
  void onSessionStarting(@RecentlyNonNull T session);
  
  void onSessionSuspended(@RecentlyNonNull T session, int reason);
}
