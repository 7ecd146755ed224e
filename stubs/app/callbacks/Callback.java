// Stand-in (renamed library callback): the code only stores it in a CallbackHolder.
package app.callbacks;

public interface Callback {
}
