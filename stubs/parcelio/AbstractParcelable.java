package parcelio;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stand-in: Play services' AbstractSafeParcelable under its renamed name (the real class from
 * play-services-basement); serialization.AbstractParcelable, parcels.ParcelBase and qc.ParcelBase
 * are the same class under other names.
 */
public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
