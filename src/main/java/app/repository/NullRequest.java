/*
 * Implements ResultCallbackHolder with no state, and both constructors ignore their input.
 */
package app.repository;

public final class NullRequest implements ResultCallbackHolder {

    public NullRequest() {
    }

    public NullRequest(int i) {
    }
}
