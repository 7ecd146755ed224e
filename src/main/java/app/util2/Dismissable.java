/*
 * Single-method contract for objects that can be closed through dismiss.
 */
package app.util2;

public interface Dismissable {
    public void dismiss();
}
