/*
 * Abstract receiving base for the cast context interface; it passes null to its superclass and
 * defines DEFAULT_CODE as 0.
 */
package app.cast.framework;

import com.google.android.gms.internal.cast.zzb;

public abstract class CastContextStub extends zzb implements CastContext {
  public static final int DEFAULT_CODE;

  static {
    DEFAULT_CODE = 0;
  }

  protected CastContextStub() {
    super(null);
  }
}
