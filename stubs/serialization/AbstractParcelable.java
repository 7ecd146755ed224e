package serialization;

/** Stand-in: Play services' AbstractSafeParcelable under another renamed name (see parcelio.AbstractParcelable). */
public abstract class AbstractParcelable extends parcelio.AbstractParcelable {
}
