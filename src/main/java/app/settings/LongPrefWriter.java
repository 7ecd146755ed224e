package app.settings;

import pp.q_2;

/**
 * A function that receives the current state of the UserSettings store
 * and simply sets a long attribute in the UserSettings store
 */
public final class LongPrefWriter implements io.reactivex.functions.Function {

  public final UserSettings settings;
  // The long value to set on the provided attribute
  public final long timestamp;

  public LongPrefWriter(UserSettings settings, long timestamp) {
    this.settings = settings;
    this.timestamp = timestamp;
  }

  @Override public Object apply(Object o) {
    q3.d_2 actual = (q3.d_2) o;
    q3.a_2 edit = actual.c();
    edit.e(settings.subscriptionEndDate, timestamp);
    return q_2.d(edit);
  }

}
