/*
 * Interface with two methods: one reports a level, and one flushes.
 */
package logging.api;

/** A log destination: the lowest level it prints, and flush to write out what it holds. */
public interface LogSink {
    int getLevel();

    void flush();
}
