/*
 * Holds a SecureRandom and its Provider, both null until assigned; the int argument is ignored.
 */
package security.random;

import java.security.Provider;
import java.security.SecureRandom;

public class RandomSource {
    public SecureRandom random = null;

    public Provider provider = null;

    public RandomSource(int i) {
    }
}
