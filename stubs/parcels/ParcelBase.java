package parcels;

/** Stand-in: Play services' AbstractSafeParcelable under another renamed name (see parcelio.AbstractParcelable). */
public abstract class ParcelBase extends parcelio.AbstractParcelable {
}
