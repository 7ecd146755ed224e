/*
 * A checked exception type that adds no fields or constructors to Exception.
 */
package cast.internal;

public final class CastCommandException extends Exception {
}
