/*
 * Abstract receiving base for the cast session interface; it passes null to its superclass and
 * defines DEFAULT_CODE as 0.
 */
package app.cast.framework;

import com.google.android.gms.internal.cast.zzb;

public abstract class CastSessionStub extends zzb implements CastSession {
  public static final int DEFAULT_CODE;

  static {
    DEFAULT_CODE = 0;
  }

  protected CastSessionStub() {
    super(null);
  }
}
