/*
 * Single-method interface whose observe() returns a p4.w_2 to its caller.
 */
package app.content;

public interface ObservableSupplier {
    p4.w_2 observe();
}
