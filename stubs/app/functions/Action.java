// Stand-in for RxJava's Action (renamed): a piece of work without a value.
package app.functions;

public interface Action {
    void run() throws Exception;
}
