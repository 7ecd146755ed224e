/*
 * One-method contract returning a p4.w_2 built from a query string.
 */
package app.content;

public interface StatementProvider {
    p4.w_2 createStatement(String query);
}
