/*
 * An immutable pair of strings with a millisecond timestamp; the constructor takes the timestamp
 * first.
 */
package app.tracker;

public final class TimedPair
{
	public final String first;
	public final String second;
	public final long timestampMillis;

	public TimedPair(long timestampMillis, String first, String second)
	{
		this.first = first;
		this.second = second;
		this.timestampMillis = timestampMillis;
	}
}
