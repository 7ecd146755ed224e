/*
 * A RandomSource constructed with argument 0 that adds nothing else.
 */
package security.random;

public final class SecureRandomSource extends RandomSource {
    public SecureRandomSource() {
        super(0);
    }
}
