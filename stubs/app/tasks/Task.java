// Stand-in for Play services' Task (renamed): the outcome of an asynchronous call.
package app.tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();
}
