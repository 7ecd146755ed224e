/*
 * A read-only session view: the current and previous SessionState, both declared non-null, plus
 * two flags and a timestamp.
 */
package app.session;

import androidx.annotation.NonNull;

import sessionstate.SessionState;

public interface StateInfo
{
	@NonNull
	SessionState getState();

	@NonNull
	SessionState getLastState();

	boolean isActive();

	boolean isValid();

	long getTimestamp();
}
