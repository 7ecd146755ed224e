/*
 * Declares one abstract method that takes a query string and returns a p4.w_2.
 */
package app.content;

public abstract class ContentSearchDao {
    public abstract p4.w_2 createStatement(String query);
}
