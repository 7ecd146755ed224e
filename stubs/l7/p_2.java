package l7;

/**
 * Stand-in for the Facebook SDK's callback of a login (FacebookCallback), under its minified name:
 * b takes the result of a login, a the error that ended it.
 */
public interface p_2<T> {
    void b(T result);

    void a(s_2 error);
}
