package experiments;

/**
 * Stand-in for Firebase A/B Testing's AbtException (experiments service, not in the build): the
 * experiments could not be updated.
 */
public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
