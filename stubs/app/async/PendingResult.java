// Stand-in for a Play services pending result (renamed): the code only hands it on.
package app.async;

public interface PendingResult {
}
