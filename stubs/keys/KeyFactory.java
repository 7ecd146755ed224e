package keys;

/**
 * Stand-in for the Kochava tracker SDK's logger under its renamed name (attribution service): the
 * same logger as tj.a_2, which hands out the class loggers that key the SDK's jobs.
 */
public class KeyFactory extends tj.a_2 {
}
