// Stand-in for Play services' OnCompleteListener (renamed).
package app.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
